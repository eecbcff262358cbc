/*
 * Reads a float from controller on demand; flags picks between two reads: controller.h() for flags
 * 0, 1, 5 and 6, and getValue() converted through Number.floatValue() for 2, 3, 4, 7, 8, 9 and any
 * other value.
 */
package app.actions;

public final class StateValueGetter implements wd.Function0 {
    public final int flags;
    public final K4.h_2 controller;

    public StateValueGetter(K4.h_2 controller, int flags) {
        super();
        this.flags = flags;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.flags) {
            case 0:
                return this.controller.h();
            case 1:
                return this.controller.h();
            case 2:
                // getValue() must return a Number: an Integer 3 gives 3.0f, a non-Number throws
                // ClassCastException and null throws NullPointerException.
                return ((Number) this.controller.getValue()).floatValue();
            case 3:
                return ((Number) this.controller.getValue()).floatValue();
            case 4:
                return ((Number) this.controller.getValue()).floatValue();
            case 5:
                return this.controller.h();
            case 6:
                return this.controller.h();
            case 7:
                return ((Number) this.controller.getValue()).floatValue();
            case 8:
                return ((Number) this.controller.getValue()).floatValue();
            case 9:
                return ((Number) this.controller.getValue()).floatValue();
            default:
                return ((Number) this.controller.getValue()).floatValue();
        }
    }

}
