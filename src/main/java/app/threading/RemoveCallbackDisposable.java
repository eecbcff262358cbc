/*
 * Disposable handle whose e() removes any pending posts of the stored callback from the owner's
 * handler, so a posted but not yet run callback never runs.
 */
package app.threading;

import Pe.K_2;
import Pe.y0_2;

public final class RemoveCallbackDisposable implements K_2 {
    public final HandlerHost owner;
    public final y0_2 callback;

    public RemoveCallbackDisposable(HandlerHost handlerHost, y0_2 callback) {
        this.owner = handlerHost;
        this.callback = callback;
    }

    @Override
    public final void e() {
        this.owner.handler.removeCallbacks(this.callback);
    }
}
