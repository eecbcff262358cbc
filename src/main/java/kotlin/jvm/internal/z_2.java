package kotlin.jvm.internal;

import kotlin.reflect.KClass;

/** Kotlin's Reflection under its shrunk name: a.b(jClass) is getOrCreateKotlinClass. */
public final class z_2 {
    public static final z_2 a = new z_2();

    private z_2() {
    }

    @SuppressWarnings("rawtypes")
    public KClass b(Class jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
