/*
 * Coroutine exception handler that, on Android versions below API 28, forwards each uncaught
 * coroutine exception to the thread pre-handler obtained reflectively from
 * Thread.getUncaughtExceptionPreHandler, and does nothing on newer versions. The reflective lookup
 * runs on the first call, and its outcome, a method or null, is cached in _preHandler so later
 * calls skip it. _preHandler starts as the handler itself to mark that no lookup has been done
 * yet.
 */
package app.threading;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtExceptionPreHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds itself until the reflective lookup has run, then the found method or null.
    private volatile Object _preHandler = this;

    public UncaughtExceptionPreHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        Object preHandler;
        if (Build.VERSION.SDK_INT < 28) {
            Method method;
            Object obj = _preHandler;
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    Method getUncaughtExceptionPreHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", (Class<?>[]) null);
                    // Only a public static method is used, because it is invoked with a null
                    // receiver; any other shape, or any failure during the lookup, is cached as
                    // null.
                    if (Modifier.isPublic(getUncaughtExceptionPreHandler.getModifiers()) && Modifier.isStatic(getUncaughtExceptionPreHandler.getModifiers())) {
                        method = getUncaughtExceptionPreHandler;
                    } else {
                        method = null;
                    }
                } catch (Throwable th) {
                    method = null;
                }
                _preHandler = method;
            }
            if (method != null) {
                try {
                    preHandler = method.invoke(null, (Object[]) null);
                } catch (ReflectiveOperationException e) {
                    // A failure of the reflective call itself is rethrown unchanged through
                    // sneakyThrow rather than wrapped.
                    throw sneakyThrow(e);
                }
            } else {
                preHandler = null;
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            // A null result, or one that is not an UncaughtExceptionHandler, leaves nothing to
            // call, so the exception is then not forwarded.
            if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) preHandler;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
