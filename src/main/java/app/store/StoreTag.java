package app.store;

/**
 * marker
 */
public interface StoreTag {
}
