/*
 * Dismiss callback with two modes chosen by kind. Kind 0 clears the presenter's dialog field. Any
 * other kind gives the WebAdPresenter's dialog a new kind-0 listener, so that dialog's next
 * dismissal clears the field.
 */
package ad.ui;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final BaseAdPresenter presenter;

    public DialogDismissListener(BaseAdPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.kind) {
            case 0:
                this.presenter.dialog = null;
                break;
            default:
                // Non-zero kinds require a WebAdPresenter; any other presenter type fails this
                // cast.
                WebAdPresenter viewPresenter = (WebAdPresenter) this.presenter;
                DialogInterface.OnDismissListener listener =
                        new DialogDismissListener(viewPresenter, 0);
                viewPresenter.dialog.setOnDismissListener(listener);
                break;
        }
    }
}
