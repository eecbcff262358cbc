/*
 * Play/pause button handler gated by a data-pass flag. Without the pass, it builds a
 * SubscriptionArg, serializes it to JSON, URI-encodes it into the subscription_screen route, logs,
 * reports, and navigates there. With the pass, it toggles playback on the radio or player view
 * model, depending on the current music mode.
 */
package app.actions2;

import Bc.MusicType;
import Bc.PlayPause;
import Bc.PlayPauseAction;
import Bc.PlayerViewModel;
import Bc.RadioViewModel;

import Vf.AppLogger;

import a0.MutableState;

import a4.ErrorReporter;

import app.carui.SubscriptionArg;

import android.net.Uri;

import cd.MeasurementUnitSerializer;

import ef.Json;

import jd.Unit;

import s3.ContentState;

import wd.Function0;

public final class SubscriptionNavigateAction implements Function0 {
    public final boolean hasDataPass; public final ContentState navController; public final RadioViewModel radioViewModel; public final MutableState modeState; public final PlayerViewModel playerViewModel;
    public SubscriptionNavigateAction(boolean p, ContentState n, RadioViewModel b, PlayerViewModel c, MutableState s) { this.hasDataPass = p; this.navController = n; this.radioViewModel = b; this.playerViewModel = c; this.modeState = s; }
    @Override public Object invoke() {
        if (!hasDataPass) {
            // The argument values are fixed, so every gated tap opens the subscription screen with
            // the same parameters.
            SubscriptionArg subscriptionArg = new SubscriptionArg("DRIVING", "USER_ACTION", null, 60);
            Json json = MeasurementUnitSerializer.json;
            String route = json.encodeToString(SubscriptionArg.Companion.serializer(), subscriptionArg);
            // Uri.encode escapes the JSON so that its quotes and braces survive as one query
            // parameter value.
            String route2 = "subscription_screen?parametersArg=" + Uri.encode(route);
            AppLogger.INSTANCE.info("key.connect.car.remote.app.navigation.DataPassNavigation");
            ErrorReporter.report();
            navController.navigate(route2,null);
        } else {
            // The mode is read on each tap, so the toggle follows the mode current at that moment.
            MusicType flow = (MusicType) modeState.getValue();
            if (flow == MusicType.Radio) {
                PlayPause action = new PlayPause();
                radioViewModel.dispatch(action);
            } else {
                PlayPauseAction action = new PlayPauseAction(null, 3);
                playerViewModel.dispatch(action);
            }
        }
        return Unit.INSTANCE;
    }
}
