/*
 * Marker interface with no methods; implementers are cast to VisibilityListener when notified.
 */
package ad.banner;

public interface StateChangeListener {
}
