package R5;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/** rememberLauncherForActivityResult under its shrunk name. */
public final class q0_2 {

    private q0_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ManagedActivityResultLauncher A(ActivityResultContract contract, Function1 onResult, Composer composer,
            int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }

    // A serializer's nullable form (kotlinx.serialization's .nullable)
    public static <T> kotlinx.serialization.KSerializer<T> t(kotlinx.serialization.KSerializer<T> serializer) {
        return (kotlinx.serialization.KSerializer<T>) kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }
}
