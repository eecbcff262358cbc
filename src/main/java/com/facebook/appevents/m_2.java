package com.facebook.appevents;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.util.MathHelpersKt;

/** Compose's sp and float lerp under their shrunk names; a TextUnit is its packed long. */
public final class m_2 {

    private m_2() {
    }

    public static long A(int value) {
        return TextUnitKt.getSp(value);
    }

    /** A text unit packed from its unit type bits (0x100000000 sp, 0x200000000 em) and value. */
    public static long H(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }

    public static float F(float start, float stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }
}
