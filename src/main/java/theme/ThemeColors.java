/*
 * Defines the app's fixed palette as static color longs, each converted once by
 * ColorUtils.toColorLong. It also builds gradient lists of ColorCopy stops through
 * MapFactory.listOf. All of these values are computed during class initialization, so reading any
 * field, including through the two getters, runs every conversion in declaration order.
 */
package theme;

import java.util.List;

import collections.MapFactory;

import graphics.ColorCopy;
import graphics.ColorUtils;

public abstract class ThemeColors {
	/**
	 * Some entries share an input: themeColor07 with themeColor11, and themeColor13 with
	 * themeColor18. TextStyles colors one style from themeColor03 and passes the same literal as
	 * themeColor23 for another.
	 */
	public static final long themeColor01 = ColorUtils.toColorLong(4279637526L);
	public static final long themeColor02 = ColorUtils.toColorLong(4282554879L);
	public static final long themeColor03 = ColorUtils.toColorLong(4278220287L);
	public static final long themeColor04 = ColorUtils.toColorLong(4294923872L);
	public static final long themeColor05 = ColorUtils.toColorLong(4294967295L);
	public static final long themeColor06 = ColorUtils.toColorLong(4282957177L);
	public static final long themeColor07 = ColorUtils.toColorLong(4282203453L);
	public static final long themeColor08 = ColorUtils.toColorLong(4280756007L);
	public static final long themeColor09 = ColorUtils.toColorLong(4287795858L);
	public static final long themeColor10 = ColorUtils.toColorLong(4280427042L);
	public static final long themeColor11 = ColorUtils.toColorLong(4282203453L);
	public static final long themeColor12 = ColorUtils.toColorLong(4283782485L);
	public static final long themeColor13 = ColorUtils.toColorLong(4281742902L);
	public static final long themeColor14 = ColorUtils.toColorLong(4285164138L);
	public static final long themeColor15 = ColorUtils.toColorLong(4283742463L);
	public static final long themeColor16 = ColorUtils.toColorLong(4282665959L);
	public static final long themeColor17 = ColorUtils.toColorLong(2147521532L);
	public static final long themeColor18 = ColorUtils.toColorLong(4281742902L);
	public static final long themeColor19 = ColorUtils.toColorLong(4283321934L);
	public static final long themeColor20 = ColorUtils.toColorLong(2400786713L);
	public static final long themeColor21 = ColorUtils.toColorLong(4287139742L);
	public static final long themeColor22 = ColorUtils.toColorLong(4292535536L);
	public static final long themeColor23 = ColorUtils.toColorLong(4286614426L);

	static {
		ColorUtils.toColorLong(4278190080L);
	}

	/**
	 * Each gradient is an ordered list of stops from first to last; this list and the next four
	 * have two stops each.
	 */
	public static final List<ColorCopy> backgroundGradient = MapFactory.listOf(
			new ColorCopy(ColorUtils.toColorLong(4280492835L)),
			new ColorCopy(ColorUtils.toColorLong(4278190080L))
	);
	public static final List<ColorCopy> surfaceGradient = MapFactory.listOf(
			new ColorCopy(ColorUtils.toColorLong(4280099117L)),
			new ColorCopy(ColorUtils.toColorLong(4278190080L))
	);
	/**
	 * The second stop is passed through ColorCopy.withAlpha with 0.15 before it is wrapped.
	 */
	public static final List<ColorCopy> progressGradient = MapFactory.listOf(
			new ColorCopy(ColorUtils.toColorLong(4283527068L)),
			new ColorCopy(ColorCopy.withAlpha(ColorUtils.toColorLong(4282746084L), 0.15f))
	);
	/**
	 * Both stops go through withAlpha, the first with 0.15 and the second with 0.09.
	 */
	public static final List<ColorCopy> buttonGradient = MapFactory.listOf(
			new ColorCopy(ColorCopy.withAlpha(ColorUtils.toColorLong(4293388263L), 0.15f)),
			new ColorCopy(ColorCopy.withAlpha(ColorUtils.toColorLong(4291282887L), 0.09f))
	);
	public static final List<ColorCopy> accentGradient = MapFactory.listOf(
			new ColorCopy(ColorUtils.toColorLong(4287995903L)),
			new ColorCopy(ColorUtils.toColorLong(4278196735L))
	);
	/**
	 * Three stops, the first and last built from the same input, so the gradient begins and ends
	 * on one color.
	 */
	public static final List<ColorCopy> warningGradient = MapFactory.listOf(
			new ColorCopy(ColorUtils.toColorLong(4279572263L)),
			new ColorCopy(ColorUtils.toColorLong(4280954449L)),
			new ColorCopy(ColorUtils.toColorLong(4279572263L))
	);
	/**
	 * Eight stops that begin and end on the same input, with two inputs repeated in the middle.
	 */
	public static final List<ColorCopy> shimmerGradient = MapFactory.listOf(
			new ColorCopy(ColorUtils.toColorLong(4283198103L)),
			new ColorCopy(ColorUtils.toColorLong(4279245874L)),
			new ColorCopy(ColorUtils.toColorLong(4279905095L)),
			new ColorCopy(ColorUtils.toColorLong(4279905095L)),
			new ColorCopy(ColorUtils.toColorLong(4281289074L)),
			new ColorCopy(ColorUtils.toColorLong(4281289074L)),
			new ColorCopy(ColorUtils.toColorLong(4281289074L)),
			new ColorCopy(ColorUtils.toColorLong(4283198103L))
	);

	/**
	 * These accessors return the static values, so calling either one also forces class
	 * initialization.
	 */
	public static long getThemeColor02() {
		return themeColor02;
	}

	public static long getThemeColor23() {
		return themeColor23;
	}
}
