/*
 * Replays one of two calls, chosen by which constructor was used. The DoorStatus constructor sets
 * classId 0 and leads to d_2.K, while the action constructor sets classId 1 and leads to
 * PlaybackTask.render. The two int fields swap roles between these branches, which matters
 * whenever either constructor or branch is edited.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import jalrinia.PlaybackTask;
import key.connect.car.remote.core.data.response.DoorStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParameterizedComposable implements Function2 {

    public final int classId;
    public final Object payload;
    public final int $intArg;
    public final int $flags;
    public final boolean isEnabled;

    public ParameterizedComposable(boolean z, int i, DoorStatus doorStatus, int i2) {
        this.classId = 0;
        this.isEnabled = z;
        this.$intArg = i;
        this.payload = doorStatus;
        this.$flags = i2;
    }

    public ParameterizedComposable(boolean z, Function0 action, int i, int i2) {
        this.classId = 1;
        this.isEnabled = z;
        this.payload = action;
        this.$intArg = i;
        this.$flags = i2;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int i = this.classId;
        // The incoming Integer is only null-checked. Any classId other than 0, including the 1 set
        // by the action constructor, takes the default branch.
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        switch (i) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                int index = this.$intArg;
                DoorStatus doorStatus = (DoorStatus) this.payload;
                com.bumptech.glide.d_2.K(isEnabled, index, doorStatus, composer, updateChangedFlags);
                return unit;
            }
            default: {
                // In this branch $intArg is the changed mask that gets the lowest bit and
                // updateChangedFlags, and $flags is passed through untouched as the last argument.
                // Branch 0 uses the two fields the other way round, which matches the parameter
                // order of each constructor.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$intArg | 1);
                Function0 action = (Function0) this.payload;
                int flags = this.$flags;
                PlaybackTask.render(isEnabled, action, composer, updateChangedFlags, flags);
                return unit;
            }
        }
    }
}
