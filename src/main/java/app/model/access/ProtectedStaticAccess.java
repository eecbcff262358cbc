/*
 * Singleton access-modifier value named protected_static, with its isPublicApi flag set true,
 * whose e() renders it as protected followed by an inline static marker and whose m() returns
 * a0_2.f.
 */
package app.model.access;

import Md.a0_2;
import Md.e0_2;

public final class ProtectedStaticAccess extends e0_2 {
    public static final ProtectedStaticAccess PROTECTED_STATIC = new ProtectedStaticAccess("protected_static", true);

    public ProtectedStaticAccess(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }

    @Override
    public final String e() {
        return "protected/*protected static*/";
    }

    @Override
    public final e0_2 m() {
        return a0_2.f;
    }
}
