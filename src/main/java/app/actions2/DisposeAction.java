/*
 * A single DisposableEffectResult that undoes one of fifteen kinds of registration when its effect
 * is disposed. kind picks the branch. first is the object that holds the registration, and second
 * is the item registered, a callback or a companion state. Each branch casts the pair to the types
 * it expects, so a mismatched pair fails with ClassCastException. Most branches remove a listener,
 * while a few complete, clear or update state instead.
 */
package app.actions2;

import E.PendingRequest;
import E.PendingRequestHandle;
import E.RequestCallback;

import F.AttachListenerHolder;

import F3.ActivityObserver;

import I.NativeAdEngine;

import I1.ViewCompat;
import I1.ViewTagApi;

import M.CallbackRegistry;

import M0.ConfigChangeListener;
import M0.LowMemoryListener;

import Rc.MapSearchState;

import a0.DisposableEffectResult;
import a0.MutableState;
import a0.State;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.WeakHashMap;

import s3.StateSource;

import t3.Listener;
import t3.Registry;

import wd.Function1;

import z.ActionRegistry;
import z.ActiveValue;
import z.AnimatedState;
import z.AnimationHost;
import z.BindingKey;
import z.StateProvider;

public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object first; public final Object second;
    public DisposeAction(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; }
    @Override public void dispose() { Object ctx = this.second; Object host = this.first; switch (kind) {
        case 0: { ((Context) host).unregisterReceiver((EventReceiver) ctx); break; }
        // Reference-counted: only the release that drops count to zero detaches the insets
        // listener, the insets animation callback and the attach-state listener, so earlier
        // releases leave the view wired.
        case 1: { AttachListenerHolder h = (AttachListenerHolder) host; if (--h.count == 0) { WeakHashMap tags = ViewCompat.tags; View v = (View) ctx; ViewTagApi.setOnApplyWindowInsetsListener(v, null); ViewCompat.setWindowInsetsAnimationCallback(v, null); v.removeOnAttachStateChangeListener(h.listener); } break; }
        case 2: { ((LifecycleOwner) host).getLifecycle().removeObserver((ActivityObserver) ctx); break; }
        case 3: { ((NativeAdEngine) host).listeners.remove(ctx); break; }
        // If a request is pending, the callback, when present, receives a handle wrapping it, and
        // the state is then cleared to null; if none is pending, nothing happens.
        case 4: { MutableState state = (MutableState) host; PendingRequest p = (PendingRequest) state.getValue(); if (p != null) { PendingRequestHandle toAdd = new PendingRequestHandle(p); RequestCallback cb = (RequestCallback) ctx; if (cb != null) { cb.complete(toAdd); } state.setValue(null); } break; }
        case 5: { ((CallbackRegistry) host).callbacks.remove((Function1) ctx); break; }
        case 6: { ((Context) host).getApplicationContext().unregisterComponentCallbacks((ConfigChangeListener) ctx); break; }
        case 7: { ((Context) host).getApplicationContext().unregisterComponentCallbacks((LowMemoryListener) ctx); break; }
        // Only non-empty text, for example "ab" of length 2, sets MapSearchState(true) on the
        // companion state; empty text leaves it alone.
        case 8: { if (((CharSequence) ((MutableState) host).getValue()).length() > 0) { ((MutableState) ctx).setValue(new MapSearchState(true)); } break; }
        case 9: { ((StateSource) host).dispatcher.removeObserver((Listener) ctx); break; }
        // Hands every StateSource in the current list to the registry's handler, in list order.
        case 10: { for (StateSource item : (List<StateSource>) ((State) host).getValue()) { ((Registry) ctx).getHandler().handle(item); } break; }
        case 11: { ((AnimationHost) host).registry.remove((AnimatedState) ctx); break; }
        case 12: { ((ActionRegistry) host).listeners.remove((ActionRegistry) ctx); break; }
        // Removes the binding keyed by the provider's current active value; a null value removes
        // nothing.
        case 13: { ActionRegistry registry = (ActionRegistry) host; StateProvider provider = (StateProvider) ctx; ActiveValue value = (ActiveValue) provider.state.getValue(); if (value != null) { BindingKey key = value.key; registry.bindings.remove(key); } break; }
        // Any kind other than 0 to 13, including negative ones, removes the given key directly.
        default: { ((ActionRegistry) host).bindings.remove((BindingKey) ctx); break; }
    } }
}
