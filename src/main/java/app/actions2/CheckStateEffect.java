/*
 * Coroutine body that, when run, moves a map UI state to MapIdle if a second state currently holds
 * Navigation. create copies the two captured states into a fresh instance bound to the given
 * continuation, invoke runs that instance with Unit, and invokeSuspend does the check once and
 * finishes without suspending.
 */
package app.actions2;

import Qc.MapUiState;
import Qc.Navigation;

import Rc.MapIdle;

import a0.MutableState;

import jd.Unit;

import nd.Continuation;

import od.CoroutineSingletons;

import pd.SuspendLambda;

import app.support.AppUtils;

import wd.Function2;

public final class CheckStateEffect extends SuspendLambda implements Function2 {
    public final MutableState state; public final MutableState stateSource; 
    public CheckStateEffect(MutableState s, MutableState src, Continuation c) { super(2, c); this.state = s; this.stateSource = src; }
    @Override public final Continuation create(Object o, Continuation c) { return new CheckStateEffect(state, stateSource, c); }
    @Override public Object invoke(Object p, Object c) { return ((CheckStateEffect) create(p, (Continuation) c)).invokeSuspend(Unit.INSTANCE); }
    @Override public Object invokeSuspend(Object o) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before either state is read.
        AppUtils.throwIfFailure(o);
        MapUiState flow = (MapUiState) stateSource.getValue();
        // Any other MapUiState leaves the target state untouched.
        if (flow instanceof Navigation) {
            MapIdle gen = MapIdle.INSTANCE;
            state.setValue(gen);
        }
        return Unit.INSTANCE;
    }
}
