/*
 * Adapts a zero-argument function so that calling it yields Unit: invoke runs target once and
 * drops whatever it returns. flags only picks an arm of the switch, and all thirty arms (cases 0
 * to 28 plus default) make the same call, so every flags value behaves alike. Exceptions from
 * target pass through unchanged.
 */
package app.actions;

public final class InvokeDelegate implements wd.Function0 {
    /**
     * Set at construction and never changed; negative or large values go to default, which does
     * the same as the numbered arms.
     */
    public final int flags;
    /**
     * Not checked for null here, so a null target shows up as a NullPointerException only when
     * invoke runs.
     */
    public final wd.Function0 target;

    /**
     * The argument order is target first, then flags.
     */
    public InvokeDelegate(wd.Function0 target, int flags) {
        super();
        this.flags = flags;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.flags) {
            case 0:
                // Each arm calls target exactly once per invoke, so any side effects happen once
                // per call.
                this.target.invoke();

                // Returning Unit instead of target's result hides any value the target computes.
                return jd.Unit.INSTANCE;
            case 1:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 2:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 3:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 4:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 5:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 6:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 7:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 8:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 9:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 10:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 11:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 12:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 13:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 14:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 15:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 16:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 17:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 18:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 19:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 20:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 21:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 22:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 23:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 24:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 25:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 26:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 27:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            case 28:
                this.target.invoke();

                return jd.Unit.INSTANCE;
            // Covers flags below 0 and above 28.
            default:
                this.target.invoke();

                // Gives the same result as every numbered arm: Unit after one call to target.
                return jd.Unit.INSTANCE;
        }
    }

}
