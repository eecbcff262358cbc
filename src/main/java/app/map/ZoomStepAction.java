/*
 * A no-argument action whose kind picks one of three jobs. Kind 0 computes an h1.e_2 from amount
 * and the MapUiState in target. Kind 1 writes amount into target. Any other kind reports whether
 * the last visible item of the G.C_2 list state lies within amount of the end.
 */
package app.map;

import java.util.List;
import map.search.MapUiState;
import map.search.None;

public final class ZoomStepAction implements wd.a_2 {
    public final int kind;
    public final int amount;
    public final Object target;

    public ZoomStepAction(int amount, a0.W_2 target, int kind) {
        this.kind = kind;
        this.amount = amount;
        this.target = target;
    }

    /**
     * This constructor fixes kind at 2 and always uses the list-end check.
     */
    public ZoomStepAction(G.C_2 target, int amount) {
        this.kind = 2;
        this.target = target;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                double d = (double) this.amount * 0.3;
                MapUiState value = (MapUiState) ((a0.W_2) this.target).getValue();
                // Example: with amount 100 and a state that is not None, the result is 30.0 - 5 =
                // 25.0. With None, nothing is subtracted and the result is 30.0. The int cast
                // drops fractions, so an amount of 10 subtracts 0.
                return new h1.e_2((float) (d - (value instanceof None ? 0 : (int) (((double) this.amount) * 0.05))));
            case 1:
                ((a0.W_2) this.target).setValue(Integer.valueOf(this.amount));
                return jd.C_2.a;
            default:
                G.s_2 state = ((G.C_2) this.target).h();
                int totalItemsCount = state.m;
                G.t_2 lastVisibleItem = (G.t_2) kd.n_2.Q0((List) state.j);
                int index = lastVisibleItem != null ? lastVisibleItem.a : 0;
                // Example: with 20 items and amount 3, a last index of 16 gives 17 > 17, which is
                // false. A last index of 17 gives 18 > 17, which is true. With no visible items,
                // the index defaults to 0. The boolean result is boxed as the return value.
                return index + 1 > totalItemsCount - this.amount;
        }
    }
}
