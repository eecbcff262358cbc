/*
 * The static block runs once when the class loads; headerLambda wraps SlotContent.overlaySlot and
 * footerLambda wraps SlotContent.placeholderSlot.
 */
package app.actions;

// Composable lambdas created once and shared.
public abstract class FooterLambdaHolder {
    public static final i0.b_2 footerLambda;
    public static final i0.b_2 headerLambda;

    static {
        headerLambda = new i0.b_2(-10111964, SlotContent.overlaySlot, false);
        footerLambda = new i0.b_2(-261685424, SlotContent.placeholderSlot, false);
    }

}
