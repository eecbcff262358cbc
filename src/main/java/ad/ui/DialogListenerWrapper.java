/*
 * Keeps a click listener and a dismiss listener in atomic references and forwards dialog events to
 * them. A click dismisses the dialog and then calls the click delegate. A dismissal calls the
 * dismiss delegate and then clears both references, so later events reach neither delegate. Both
 * kinds run the same steps.
 */
package ad.ui;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicReference;

public final class DialogListenerWrapper implements DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener {

    public final int kind;
    public AtomicReference clickListenerRef;
    public AtomicReference dismissListenerRef;

    /**
     * The references stay null here, so they must be assigned before a kind-0 wrapper receives any
     * event.
     */
    public DialogListenerWrapper() {
        this.kind = 0;
    }

    public DialogListenerWrapper(ButtonClickListener button,
                                 AdBanner2 callback) {
        this.kind = 1;
        this.clickListenerRef = new AtomicReference();
        this.dismissListenerRef = new AtomicReference();
        // The button is later cast to DialogInterface.OnClickListener and the callback to
        // OnDismissListener, so each must implement that interface or the handler's cast fails.
        this.clickListenerRef.set(button);
        this.dismissListenerRef.set(callback);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                // The dialog is dismissed before the delegate runs, whether or not a delegate is
                // set.
                dialog.dismiss();
                DialogInterface.OnClickListener delegate =
                        (DialogInterface.OnClickListener) this.clickListenerRef.get();
                if (delegate != null) {
                    delegate.onClick(dialog, which);
                    return;
                }
                return;
            default:
                dialog.dismiss();
                DialogInterface.OnClickListener listener =
                        (DialogInterface.OnClickListener) this.clickListenerRef.get();
                if (listener != null) {
                    listener.onClick(dialog, which);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.kind) {
            case 0:
                AtomicReference dismissRef = this.dismissListenerRef;
                DialogInterface.OnDismissListener delegate =
                        (DialogInterface.OnDismissListener) dismissRef.get();
                if (delegate != null) {
                    delegate.onDismiss(dialog);
                }
                // Clearing after forwarding drops the wrapper's hold on both delegates, so a
                // second dismissal calls neither.
                dismissRef.set(null);
                this.clickListenerRef.set(null);
                return;
            default:
                AtomicReference dismissRef2 = this.dismissListenerRef;
                DialogInterface.OnDismissListener listener =
                        (DialogInterface.OnDismissListener) dismissRef2.get();
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
                dismissRef2.set(null);
                this.clickListenerRef.set(null);
                return;
        }
    }
}
