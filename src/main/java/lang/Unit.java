package lang;

/** Kotlin's Unit under the name the decompiled Java files use: Unit.INSTANCE is kotlin.Unit.INSTANCE. */
public final class Unit {
	public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

	private Unit() {
	}
}
