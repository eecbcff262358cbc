/*
 * Coroutine body that pushes an InitState built with false into a captured SettingsState and
 * finishes in one pass. invoke makes a fresh copy bound to the caller's continuation through
 * create and runs it with Unit.
 */
package app.actions2;

import Ic.InitState;
import Ic.SettingsState;

import jd.Unit;

import nd.Continuation;

import od.CoroutineSingletons;

import pd.SuspendLambda;

import app.support.AppUtils;

import wd.Function2;

public final class CollectStateEffect extends SuspendLambda implements Function2 {
    public final SettingsState state; 
    public CollectStateEffect(SettingsState s, Continuation c) { super(2, c); this.state = s; }
    @Override public final Continuation create(Object o, Continuation c) { return new CollectStateEffect(state, c); }
    @Override public Object invoke(Object p, Object c) { return ((CollectStateEffect) create(p, (Continuation) c)).invokeSuspend(Unit.INSTANCE); }
    @Override public Object invokeSuspend(Object o) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before anything is emitted.
        AppUtils.throwIfFailure(o);
        InitState flow = new InitState(false);
        state.emit(flow);
        return Unit.INSTANCE;
    }
}
