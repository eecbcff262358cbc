package app.ads;

/**
 * Marker interface (no methods).
 */
public interface AdMarker {
}
