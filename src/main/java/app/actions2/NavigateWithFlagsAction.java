/*
 * Composable lambda that redraws one media UI section chosen by kind: 0 the playback controls, 1
 * the media screen, 2 the sources row, 3 the category row, and any other value the tabs section.
 * All five receive the same captured navigation state, enabled flag and both view models, plus the
 * flags passed through ComposeUtils.updateChangedFlags with bit 0 set.
 */
package app.actions2;

import Bc.DialerViewModel;
import Bc.PlayerViewModel;

import D0.ComposeScreensKt;

import Dd.PlayerUiHelpers;

import N5.MainScreens;

import a0.ComposeUtils;
import a0.Composer;

import jd.Unit;

import s3.ContentState;

import wd.Function2;

public final class NavigateWithFlagsAction implements Function2 {
    public final int kind;
    public final ContentState navController; public final DialerViewModel dialerViewModel; public final boolean enabled; public final PlayerViewModel playerViewModel; public final int flags;
    /**
     * This constructor always uses kind 0 and takes the dialer model before the player model, the
     * reverse of the other constructor.
     */
    public NavigateWithFlagsAction(ContentState n, boolean e, DialerViewModel d, PlayerViewModel b, int f) { this.kind = 0; this.navController = n; this.enabled = e; this.dialerViewModel = d; this.playerViewModel = b; this.flags = f; }
    /**
     * Takes an explicit kind, so values 1 and up select the later branches.
     */
    public NavigateWithFlagsAction(ContentState n, boolean e, PlayerViewModel vm, DialerViewModel d, int f, int kind) { this.kind = kind; this.navController = n; this.enabled = e; this.playerViewModel = vm; this.dialerViewModel = d; this.flags = f; }
    @Override public Object invoke(Object comp, Object i) { int kind = this.kind; Composer c = (Composer) comp; int p = ((Integer) i).intValue(); switch (kind) {
        case 0: { PlayerUiHelpers.PlaybackControls(ComposeUtils.updateChangedFlags(flags|1), dialerViewModel, playerViewModel, c, navController, enabled); break; }
        case 1: { ComposeScreensKt.MediaScreen(ComposeUtils.updateChangedFlags(flags|1), dialerViewModel, playerViewModel, c, navController, enabled); break; }
        case 2: { MainScreens.MediaSourcesRow(ComposeUtils.updateChangedFlags(flags|1), dialerViewModel, playerViewModel, c, navController, enabled); break; }
        case 3: { MainScreens.MediaCategoryRow(ComposeUtils.updateChangedFlags(flags|1), dialerViewModel, playerViewModel, c, navController, enabled); break; }
        default: { MainScreens.MediaTabsSection(ComposeUtils.updateChangedFlags(flags|1), dialerViewModel, playerViewModel, c, navController, enabled); break; }
    } return Unit.INSTANCE; }
}
