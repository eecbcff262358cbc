package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose's clip and stringResource under their shrunk names. */
public final class d_2 {

    private d_2() {
    }

    public static Modifier W(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static String q0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
