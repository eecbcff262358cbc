/*
 * A holder whose kind field picks which of five functions its invoke calls. Four stored Object
 * arguments are cast to that function's types and passed along with the composer and a derived
 * int. The general constructor takes any kind. The typed AssistantModel constructor fixes kind at
 * 4, which falls to the default branch and calls AssistantContentKt.AssistantContent.
 */
package app.map;

import app.assistant2.AssistantModel;
import app.assistantui.AssistantContentKt;
import app.carui.SubscriptionArg;
import app.directions.model.GasStationModelResponse;
import app.plans.PlanType;
import app.screens.ComposeScreensKt;
import app.support.AppScreensKt;
import app.util4.AppUtils;
import java.util.List;
import key.connect.car.remote.core.domain.entity.CarMeasurementUnit;

public final class MultiActionLambda implements wd.n_2 {
    /**
     * Branch selector for invoke: 0 calls showDistanceRow, 1 calls SettingsItem, 2 calls
     * IntroScreen, 3 calls m_2.d, and any other value calls AssistantContent.
     */
    public final int kind;
    /**
     * arg1 to arg4 are untyped, and each branch casts them on its own. If an argument has the
     * wrong type for the kind, invoke throws ClassCastException.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int changed;

    public MultiActionLambda(Object arg1, Object arg2, Object arg3, Object arg4, int changed, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changed = changed;
    }

    /**
     * The third parameter is stored in arg4 and the fourth in arg3. The default branch passes arg4
     * and then arg3, so they reach AssistantContent in the order given here.
     */
    public MultiActionLambda(AssistantModel arg1, a0.W_2 arg2, wd.k arg4, wd.k arg3, int changed) {
        this.kind = 4;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Every branch sets the lowest bit of changed, passes it through a0.d_2.c0 as the final
        // argument, and returns jd.C_2.a.
        switch (this.kind) {
            case 0:
                a0.p_2 composer0 = (a0.p_2) composerValue;
                int int0 = ((Integer) changedValue).intValue();
                int value0 = a0.d_2.c0(this.changed | 1);
                // For kind 0, arg1 must be a GasStationModelResponse, arg2 a CarMeasurementUnit,
                // arg3 a jd.l and arg4 a wd.k.
                AppUtils.showDistanceRow((GasStationModelResponse) this.arg1, (CarMeasurementUnit) this.arg2, (jd.l) this.arg3, (wd.k) this.arg4, composer0, value0);
                return jd.C_2.a;
            case 1:
                a0.p_2 composer1 = (a0.p_2) composerValue;
                int int1 = ((Integer) changedValue).intValue();
                int s3_ContentScopeHtml = a0.d_2.c0(this.changed | 1);
                // For kind 1, two strings are followed by an L.e_2 and a wd.a_2 callback.
                String title = (String) this.arg1;
                String label = (String) this.arg2;
                L.e_2 TextButton2 = (L.e_2) this.arg3;
                wd.a_2 enabled = (wd.a_2) this.arg4;
                AppScreensKt.SettingsItem(title, label, TextButton2, enabled, composer1, s3_ContentScopeHtml);
                return jd.C_2.a;
            case 2:
                a0.p_2 composer2 = (a0.p_2) composerValue;
                int int2 = ((Integer) changedValue).intValue();
                int value2 = a0.d_2.c0(this.changed | 1);
                // For kind 2, arg1 is an s3.z_2, the same type that LocationCameraLambda holds as
                // navController.
                s3.z_2 AndroidMap_androidKt = (s3.z_2) this.arg1;
                PlanType state0 = (PlanType) this.arg2;
                jd.r_2 state1 = (jd.r_2) this.arg3;
                SubscriptionArg plan = (SubscriptionArg) this.arg4;
                ComposeScreensKt.IntroScreen(AndroidMap_androidKt, state0, state1, plan, composer2, value2);
                return jd.C_2.a;
            case 3:
                a0.p_2 composer3 = (a0.p_2) composerValue;
                int int3 = ((Integer) changedValue).intValue();
                int value3 = a0.d_2.c0(this.changed | 1);
                // For kind 3, arg1 to arg4 are cast to m0.o_2, wd.a_2, List and i0.b_2 in that
                // order.
                m0.o_2 height = (m0.o_2) this.arg1;
                wd.a_2 modifier = (wd.a_2) this.arg2;
                List onDismiss = (List) this.arg3;
                i0.b_2 onDrag = (i0.b_2) this.arg4;
                com.facebook.appevents.m_2.d(height, modifier, onDismiss, onDrag, composer3, value3);
                return jd.C_2.a;
            // The default branch covers kind 4 and also any other value outside 0 to 3.
            default:
                a0.p_2 composer4 = (a0.p_2) composerValue;
                int int4 = ((Integer) changedValue).intValue();
                int value4 = a0.d_2.c0(this.changed | 1);
                AssistantModel AndroidMap_androidKt2 = (AssistantModel) this.arg1;
                a0.W_2 modifier2 = (a0.W_2) this.arg2;
                wd.k onDragStart = (wd.k) this.arg4;
                wd.k onDragEnd = (wd.k) this.arg3;
                AssistantContentKt.AssistantContent(AndroidMap_androidKt2, modifier2, onDragStart, onDragEnd, composer4, value4);
                return jd.C_2.a;
        }
    }
}
