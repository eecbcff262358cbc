/*
 * Lists the two ways an ad can be shown, as a dialog or inline.
 */
package app.ads.task;

public enum AdDisplayMode {
    DIALOG,
    INLINE
}
