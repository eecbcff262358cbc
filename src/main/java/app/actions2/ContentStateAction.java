/*
 * Composable lambda that draws MapScreen with arguments captured at construction. The Composer
 * arrives as the first invoke argument, and the stored flags are passed through
 * ComposeUtils.updateChangedFlags with bit 0 set. Each call therefore renders the same screen with
 * the same modifier, view model, callbacks, colors and shape.
 */
package app.actions2;

import D0.ComposeScreensKt;

import Qc.MapSearchViewModel;

import a0.ComposeUtils;
import a0.Composer;

import jd.Unit;

import m0.Modifier;

import s3.ContentState;

import wd.Function0;
import wd.Function2;

import y.ColumnLayout;
import y.ShapeDefinition;

public final class ContentStateAction implements Function2 {
    public final Modifier modifier; public final boolean enabled; public final ContentState navController; public final MapSearchViewModel viewModel; public final Function0 onClick; public final Function0 onLongClick; public final ColumnLayout colors; public final ShapeDefinition theme; public final int flags;
    /**
     * Parameter order differs from field order: callers pass modifier, navigation state, view
     * model and enabled flag, then layout, shape, both callbacks and flags.
     */
    public ContentStateAction(Modifier mod, ContentState n, MapSearchViewModel vm, boolean e, ColumnLayout co, ShapeDefinition t, Function0 c, Function0 l, int f) { this.modifier = mod; this.navController = n; this.viewModel = vm; this.enabled = e; this.colors = co; this.theme = t; this.onClick = c; this.onLongClick = l; this.flags = f; }
    @Override public Object invoke(Object comp, Object i) { Composer c = (Composer) comp; int p = ((Integer) i).intValue(); ComposeScreensKt.MapScreen(modifier, navController, viewModel, enabled, colors, theme, onClick, onLongClick, c, ComposeUtils.updateChangedFlags(flags|1)); return Unit.INSTANCE; }
}
