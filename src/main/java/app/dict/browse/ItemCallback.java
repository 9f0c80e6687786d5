package app.dict.browse;

/**
 * Marker interface with no methods to implement.
 */
public interface ItemCallback {
}
