/*
 * A no-argument action on a focus owner, where kind picks the call. Kind 0 calls b(8, true, true)
 * on the owner cast to androidx.compose.ui.focus.b_2. Any other kind passes the owner to r0.g_2.a.
 * Every path returns jd.C_2.a.
 */
package app.map;

public final class FocusAction implements wd.a_2 {
    public final int kind;
    public final r0.g_2 focusOwner;

    public FocusAction(r0.g_2 focusOwner, int kind) {
        this.kind = kind;
        this.focusOwner = focusOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((androidx.compose.ui.focus.b_2) this.focusOwner).b(8, true, true);
                return jd.C_2.a;
            default:
                r0.g_2.a(this.focusOwner);
                return jd.C_2.a;
        }
    }
}
