/*
 * Holds one shared i0.b_2, built once at class load around MapItemContent.INSTANCE.
 */
package app.map;

public abstract class ComposableSingletons {
    public static final i0.b_2 composable;

    static {
        MapItemContent composable2 = MapItemContent.INSTANCE;
        composable = new i0.b_2(1014188711, composable2, false);
    }
}
