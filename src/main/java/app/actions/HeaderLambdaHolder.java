/*
 * Both fields are built once when the class loads: collapsedLambda wraps
 * IconCaptionContent.INSTANCE and expandedLambda wraps SlotContent.imageSlot, each with its own
 * fixed int and false.
 */
package app.actions;

// Composable lambdas created once and shared.
public abstract class HeaderLambdaHolder {
    public static final i0.b_2 collapsedLambda;
    public static final i0.b_2 expandedLambda;

    static {
        collapsedLambda = new i0.b_2(-467184416, IconCaptionContent.INSTANCE, false);
        expandedLambda = new i0.b_2(1623530343, SlotContent.imageSlot, false);
    }

}
