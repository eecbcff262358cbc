package kotlin.jvm.internal;

/** Kotlin's Ref.BooleanRef under its shrunk name: a boolean a lambda may set (field c). */
public final class u_2 {
    public boolean c;
}
