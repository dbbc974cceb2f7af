/*
 * Holds one value computed on first use: get reads the volatile field, locks the instance, checks
 * again and calls the subclass's compute only if the value is still null.
 */
package identifier;

/**
 * A lazily computed value, initialized once with double-checked locking.
 */
public abstract class LazyValue {

    /**
     * Volatile, so a thread that sees a non-null value also sees the object fully built.
     */
    public volatile Object value;
    public final int kind;

    public LazyValue(int kind) {
        this.kind = kind;
    }

    /**
     * Arguments reach compute only on the call that fills the value; a null result is not cached,
     * so compute runs again on the next call. Every kind takes the same path.
     */
    public final Object get(Object... args) {
        switch (kind) {
            case 0:
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            value = compute(args);
                        }
                    }
                }
                return value;
            default:
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            value = compute(args);
                        }
                    }
                }
                return value;
        }
    }

    public abstract Object compute(Object... args);
}
