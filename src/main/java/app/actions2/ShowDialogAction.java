/*
 * Composable lambda that redraws one radio list section for the captured RadioViewModel: kind 0
 * the favorites, kind 1 the channel list, and any other kind the countries. Each section gets the
 * captured dismiss callback and the flags passed through ComposeUtils.updateChangedFlags with bit
 * 0 set.
 */
package app.actions2;

import Bc.RadioViewModel;

import N5.MainScreens;

import a0.ComposeUtils;
import a0.Composer;

import jd.Unit;

import wd.Function1;
import wd.Function2;

public final class ShowDialogAction implements Function2 {
    public final int kind;
    public final RadioViewModel radioViewModel; public final Function1 onDismiss; public final int flags;
    public ShowDialogAction(RadioViewModel n, Function1 d, int f, int kind) { this.kind = kind; this.radioViewModel = n; this.onDismiss = d; this.flags = f; }
    @Override public Object invoke(Object comp, Object i) { int kind = this.kind; Composer c = (Composer) comp; int p = ((Integer) i).intValue(); switch (kind) {
        case 0: { MainScreens.FavoritesSection(radioViewModel, onDismiss, c, ComposeUtils.updateChangedFlags(flags|1)); break; }
        case 1: { MainScreens.ChannelListSection(radioViewModel, onDismiss, c, ComposeUtils.updateChangedFlags(flags|1)); break; }
        default: { MainScreens.CountriesSection(radioViewModel, onDismiss, c, ComposeUtils.updateChangedFlags(flags|1)); break; }
    } return Unit.INSTANCE; }
}
