/*
 * Callbacks a view implementation provides: destroy, load a URL with a force flag, and finish.
 */
package ad.ui;

public interface ViewCallbacks {
    void destroy();
    void loadUrl(String url, boolean force);
    void finish();
}
