/*
 * Composable lambda that redraws the main screen content with everything captured at construction:
 * navigation state, enabled flag, the dialer, player and radio view models, settings state,
 * layout, shape and both callbacks. Each invoke takes the Composer from its first argument and
 * passes the captured flags through ComposeUtils.updateChangedFlags with bit 0 set, so repeated
 * calls render identically.
 */
package app.actions2;

import Bc.DialerViewModel;
import Bc.PlayerViewModel;
import Bc.RadioViewModel;

import C6.ComposeHelpers;

import Ic.SettingsState;

import a0.ComposeUtils;
import a0.Composer;

import jd.Unit;

import s3.ContentState;

import wd.Function0;
import wd.Function2;

import y.ColumnLayout;
import y.ShapeDefinition;

public final class ScreenContentAction implements Function2 {
    public final boolean enabled; public final ContentState navController; public final PlayerViewModel playerViewModel; public final DialerViewModel dialerViewModel; public final Function0 onClick; public final Function0 onLongClick; public final ColumnLayout colors; public final ShapeDefinition theme; public final SettingsState state; public final RadioViewModel radioViewModel; public final int flags;
    /**
     * Parameter order differs from field order: the settings state comes fourth, between the
     * dialer and player models.
     */
    public ScreenContentAction(ContentState n, boolean e, DialerViewModel d, SettingsState s, PlayerViewModel b, RadioViewModel r, ColumnLayout co, ShapeDefinition t, Function0 c, Function0 l, int f) { this.navController = n; this.enabled = e; this.dialerViewModel = d; this.state = s; this.playerViewModel = b; this.radioViewModel = r; this.colors = co; this.theme = t; this.onClick = c; this.onLongClick = l; this.flags = f; }
    @Override public Object invoke(Object comp, Object i) { Composer c = (Composer) comp; int p = ((Integer) i).intValue(); ComposeHelpers.MainScreenContent(navController, enabled, dialerViewModel, state, playerViewModel, radioViewModel, colors, theme, onClick, onLongClick, c, ComposeUtils.updateChangedFlags(flags|1)); return Unit.INSTANCE; }
}
