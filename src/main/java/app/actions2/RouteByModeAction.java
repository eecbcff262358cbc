/*
 * Skip-button handler whose target depends on the current music mode. In Radio mode, channel
 * events go to the RadioViewModel; otherwise, channel actions go to the PlayerViewModel. Kind 0
 * steps to the next channel and any other kind to the previous one.
 */
package app.actions2;

import Bc.MusicType;
import Bc.NextChannelAction;
import Bc.NextChannelEvent;
import Bc.PlayerViewModel;
import Bc.PreviousChannelAction;
import Bc.PreviousChannelEvent;
import Bc.RadioViewModel;

import a0.MutableState;

import jd.Unit;

import wd.Function0;

public final class RouteByModeAction implements Function0 {
    public final int kind;
    public final RadioViewModel radioViewModel; public final PlayerViewModel playerViewModel; public final MutableState modeState;
    public RouteByModeAction(RadioViewModel nav, PlayerViewModel b, MutableState s, int kind) { this.kind = kind; this.radioViewModel = nav; this.playerViewModel = b; this.modeState = s; }
    @Override public Object invoke() { switch (kind) {
        case 0: {
            // The mode is read at click time, so a mode switch made after construction is honored.
            MusicType flow = (MusicType) modeState.getValue();
            if (flow == MusicType.Radio) {
                NextChannelEvent event = new NextChannelEvent();
                radioViewModel.dispatch(event);
            } else {
                NextChannelAction action = new NextChannelAction();
                playerViewModel.dispatch(action);
            }
            break;
        }
        default: {
            // Same routing as kind 0, but stepping backwards.
            MusicType flow = (MusicType) modeState.getValue();
            if (flow == MusicType.Radio) {
                PreviousChannelEvent event = new PreviousChannelEvent();
                radioViewModel.dispatch(event);
            } else {
                PreviousChannelAction action = new PreviousChannelAction();
                playerViewModel.dispatch(action);
            }
            break;
        }
    } return Unit.INSTANCE; }
}
