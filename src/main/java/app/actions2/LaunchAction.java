/*
 * Click handler with two modes, chosen by which public constructor built it. Kind 0 reports a
 * selected radio country to the callback, then asks the radio view model to fetch that country's
 * channels using the captured Context. Kind 1 appends a dialer key to the typed number, reports
 * the new number, and asks the dialer view model to find a matching contact.
 */
package app.actions2;

import Bc.DialerViewModel;
import Bc.FetchChannelAction;
import Bc.FindMatchContact;
import Bc.RadioViewModel;

import a0.MutableState;

import android.content.Context;

import jd.Unit;

import key.connect.car.remote.core.data.response.RadioCountryModel;

import wd.Function0;
import wd.Function1;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final Object first; public final Object second; public final Function1 callback; public final Object sink;
    /**
     * The fields are shared across kinds, so first, second and sink hold different types per kind,
     * and invoke casts them to match.
     */
    private LaunchAction(Function1 cb, Object p1, Object p2, Object p3, int kind) { this.kind = kind; this.callback = cb; this.first = p1; this.second = p2; this.sink = p3; }
    public LaunchAction(Function1 cb, RadioCountryModel c, RadioViewModel vm, Context ctx) { this(cb, (Object) c, vm, ctx, 0); }
    public LaunchAction(MutableState number, String digit, Function1 cb, DialerViewModel vm3) { this(cb, (Object) number, digit, vm3, 1); }
    @Override public Object invoke() { switch (kind) {
        case 0: {
            RadioCountryModel country = (RadioCountryModel) first;
            callback.invoke(country);
            FetchChannelAction action = new FetchChannelAction((Context) sink, country);
            ((RadioViewModel) second).dispatch(action);
            break;
        }
        default: {
            MutableState state = (MutableState) first;
            // Digits are only appended while the number has at most 11 characters.
            if (((String) state.getValue()).length() > 11) break;
            state.setValue(((String) state.getValue()) + ((String) second));
            callback.invoke(state.getValue());
            FindMatchContact action = new FindMatchContact((String) state.getValue());
            ((DialerViewModel) sink).dispatch(action);
            break;
        }
    } return Unit.INSTANCE; }
}
