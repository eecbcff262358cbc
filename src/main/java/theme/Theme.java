/*
 * Holds one shared ColorScheme, which TextStyles reads for most of its text colors.
 */
package theme;

public abstract class Theme {



	public static final ColorScheme colorScheme = new ColorScheme();
}
