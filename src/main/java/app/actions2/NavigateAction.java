/*
 * Button handler that sends one player command to the captured PlayerViewModel: kind 0 goes to the
 * previous channel, kind 1 to the next channel, and any other kind refreshes. Previous and next
 * create a new action per click, while refresh reuses a shared instance.
 */
package app.actions2;

import Bc.NextChannelAction;
import Bc.PlayerViewModel;
import Bc.PreviousChannelAction;
import Bc.RefreshAction;

import jd.Unit;

import wd.Function0;

public final class NavigateAction implements Function0 {
    public final int kind; public final PlayerViewModel navigator;
    public NavigateAction(PlayerViewModel n, int kind) { this.kind = kind; this.navigator = n; }
    @Override public Object invoke() { switch (kind) {
        case 0: { PreviousChannelAction action = new PreviousChannelAction(); navigator.dispatch(action); break; }
        case 1: { NextChannelAction action = new NextChannelAction(); navigator.dispatch(action); break; }
        default: { RefreshAction action = RefreshAction.INSTANCE; navigator.dispatch(action); break; }
    } return Unit.INSTANCE; }
}
