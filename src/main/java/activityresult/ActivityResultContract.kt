package activityresult

import android.content.Context
import android.content.Intent
import app.delegate.DelegatingAdapter

/**
 * Both type parameters may be nullable, so null can be a valid input or a valid parsed output.
 */
abstract class ActivityResultContract<I : Any?, O : Any?> {
    /**
     * Builds the intent for the given input.
     *
     * @param context the calling context.
     * @param input the type-specific input.
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Maps a result code and the returned intent to the output.
     *
     * @param resultCode the returned result code.
     * @param intent the returned data intent.
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Returns null by default; subclasses may return a result directly.
     *
     * @param context the calling context.
     * @param input the type-specific input.
     */
    open fun getSynchronousResult(context: Context, input: I): DelegatingAdapter<O>? {
        // Subclasses override this only when they can answer without building or returning an
        // intent.
        return null
    }
}
