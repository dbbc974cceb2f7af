package messages;

public final class ErrorMessages {

    /**
     * The value's class name followed by the message, e.g. "java.math.BigDecimal" and the reason.
     */
    public static String withType(Object value, String message) {
        return value.getClass().getName().concat(message);
    }
}
