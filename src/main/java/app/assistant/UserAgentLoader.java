/*
 * Returns the default user agent string of a WebView built for the given context. The WebView
 * exists only to read its settings and is destroyed in the finally block, so it is released even
 * if reading the string throws.
 */
package app.assistant;

import android.content.Context;
import android.webkit.WebView;
import app.support.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UserAgentLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserAgentLoader(this.context, continuation);
    }

    public UserAgentLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserAgentLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(obj);
        // Android requires a WebView to be created and used on the UI thread, so this coroutine
        // has to run on the main dispatcher.
        WebView webView = new WebView(this.context);
        try {
            // The coroutine's result is this string rather than Unit, so whoever awaits it
            // receives the user agent.
            return webView.getSettings().getUserAgentString();
        } finally {
            webView.destroy();
        }
    }
}
