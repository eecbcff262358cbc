/*
 * Contract for driving a shown ad: its lifecycle (pause, resume, reload, destroy), shown and
 * hidden callbacks, URL handling, status and failure reporting.
 */
package app.ads;

public interface AdController {
    void destroy();

    void fail(FailureReason reason);

    int getStatus();

    void onHidden();

    void onShown();

    void openUrl(String url);

    void pause();

    void reload();

    void resume();

    void showUrl(String url);
}
