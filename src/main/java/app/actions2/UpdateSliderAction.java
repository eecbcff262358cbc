/*
 * Slider change handler that stores the rounded slider position into an int state and caps it at
 * the current maximum. It then applies the result as the stream volume through
 * AppUiKt.setStreamVolumeClamped with the captured Context. The three kinds run the same steps.
 */
package app.actions2;

import R5.AppUiKt;

import android.content.Context;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import jd.Unit;

import wd.Function1;

import app.ui.util.MathKt;

public final class UpdateSliderAction implements Function1 {
    public final int kind;
    public final ParcelableSnapshotMutableIntState value; public final ParcelableSnapshotMutableIntState maxValue; public final Context context;
    public UpdateSliderAction(ParcelableSnapshotMutableIntState v, ParcelableSnapshotMutableIntState m, Context c, int kind) { this.kind = kind; this.value = v; this.maxValue = m; this.context = c; }
    @Override public Object invoke(Object x) { int kind = this.kind; float f = ((Float) x).floatValue(); switch (kind) {
        // Example: a slider value that rounds to 12, with a maximum of 10, is stored as 10 before
        // it is applied; values at or below the maximum pass through unchanged.
        case 0: { value.setIntValue(MathKt.roundToInt(f)); int v = value.getIntValue(); int m = maxValue.getIntValue(); if (v > m) { value.setIntValue(maxValue.getIntValue()); } AppUiKt.setStreamVolumeClamped(value.getIntValue(), context); break; }
        case 1: { value.setIntValue(MathKt.roundToInt(f)); int v = value.getIntValue(); int m = maxValue.getIntValue(); if (v > m) { value.setIntValue(maxValue.getIntValue()); } AppUiKt.setStreamVolumeClamped(value.getIntValue(), context); break; }
        default: { value.setIntValue(MathKt.roundToInt(f)); int v = value.getIntValue(); int m = maxValue.getIntValue(); if (v > m) { value.setIntValue(maxValue.getIntValue()); } AppUiKt.setStreamVolumeClamped(value.getIntValue(), context); break; }
    } return Unit.INSTANCE; }
}
