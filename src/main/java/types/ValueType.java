package types;

/**
 * Kind of a token: the operator, structural, value and function kinds of the yp expression engine
 * all implement it.
 */
public interface ValueType {
}
