/*
 * Computes a value on demand from one stored int: flags 0 passes 100 minus state to a0.d_2.P, so
 * state 30 gives P(70); flags 1 to 3 pass state unchanged; any other flags build a ListState from
 * state.
 */
package app.actions;

import app.lists.ListState;

public final class DeferredValue implements wd.Function0 {
    public final int flags;
    public final int state;

    public DeferredValue(int state, int flags) {
        super();
        this.flags = flags;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.flags) {
            case 0:
                return a0.d_2.P(100 - this.state);
            case 1:
                return a0.d_2.P(this.state);
            case 2:
                return a0.d_2.P(this.state);
            case 3:
                return a0.d_2.P(this.state);
            default:
                return new ListState(this.state);
        }
    }

}
