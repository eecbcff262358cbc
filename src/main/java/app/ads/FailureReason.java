/*
 * Failure categories passed to AdEventListener.onFailed and reported through AdRegistry.
 */
package app.ads;

public enum FailureReason {
    RESPONSE,
    NETWORK_NOT_READY,
    NETWORK,
    UNKNOWN,
    AD_STOCK_OUT,
    VIDEO
}
