/*
 * Builds twenty-one shared TextStyle constants once, during class initialization. Each style
 * gathers a text color, a font family, a weight, a size and a line height and passes them with a
 * trailing int to TextStyleOutline.create. Font families come from AdParserBase.createFont wrapped
 * by MainScreens.combineTextStyles; sizes and most line heights come from m_2.A, and some line
 * heights from m_2.H. Most colors come from Theme.colorScheme, so that class is initialized first.
 * Blocks run top to bottom and none reads another style.
 */
package theme;

import androidx.compose.ui.text.TextStyle;
import text.TextStyleOutline;

import font.FontWeight;
import font.TypefaceFamily;

import app.ui.MainScreens;

import fontres.AdParserBase;

import graphics.ColorUtils;

public abstract class TextStyles {
	/**
	 * These are assigned only in the static block below, in the same order as declared here,
	 * textStyle01 first.
	 */
	public static final TextStyle textStyle01;
	public static final TextStyle textStyle02;
	public static final TextStyle textStyle03;
	public static final TextStyle textStyle04;
	public static final TextStyle textStyle05;
	public static final TextStyle textStyle06;
	public static final TextStyle textStyle07;
	public static final TextStyle textStyle08;
	public static final TextStyle textStyle09;
	public static final TextStyle textStyle10;
	public static final TextStyle textStyle11;
	public static final TextStyle textStyle12;
	public static final TextStyle textStyle13;
	public static final TextStyle textStyle14;
	public static final TextStyle textStyle15;
	public static final TextStyle textStyle16;
	public static final TextStyle textStyle17;
	public static final TextStyle textStyle18;
	public static final TextStyle textStyle19;
	public static final TextStyle textStyle20;
	public static final TextStyle textStyle21;

	static {
		// textStyle01 is bold, with size A(14) and a zero line height; the trailing 16777176
		// appears wherever the line-height argument is 0.
		long textColor = Theme.colorScheme.getTextColor();
		TypefaceFamily fontFamily = MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296269, null, 14));
		FontWeight fontWeight = FontWeight.BOLD;
		long fontSize = com.facebook.appevents.m_2.A(14);
		// sp and ls are 0 and go in as the sixth and seventh arguments; ls is reused later by
		// textStyle09 and textStyle15.
		int sp = 0;
		long ls = 0;
		textStyle01 = TextStyleOutline.create(textColor,  fontSize, fontWeight,  fontFamily, 0, sp, ls, 16777176);

		long textColor1 = Theme.colorScheme.getTextColor();
		TypefaceFamily fontFamily1 = MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296269, null, 14));
		// Same inputs as textStyle01 except for the MEDIUM weight.
		FontWeight fontWeight1 = FontWeight.MEDIUM;
		long fontSize1 = com.facebook.appevents.m_2.A(14);
		int sp1 = 0;
		long ls1 = 0;
		textStyle02 = TextStyleOutline.create(textColor1,  fontSize1, fontWeight1,  fontFamily1, 0, sp1, ls1, 16777176);

		long textColor2 = Theme.colorScheme.getTextColor();
		TypefaceFamily fontFamily2 = MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296269, null, 14));
		FontWeight fontWeight2 = FontWeight.NORMAL;
		long fontSize2 = com.facebook.appevents.m_2.A(16);
		// First block with a non-zero line height; from here on the trailing argument becomes id,
		// 16646104, whenever a line height is supplied.
		long lineHeight = com.facebook.appevents.m_2.A(24);
		int id = 16646104;
		// sp2 stays 0 and is passed by every later block.
		int sp2 = 0;
		textStyle03 = TextStyleOutline.create(textColor2,  fontSize2, fontWeight2,  fontFamily2, 0, sp2, lineHeight, id);

		long textColor3 = Theme.colorScheme.getTextColor();
		TypefaceFamily fontFamily3 = MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296269, null, 14));
		FontWeight fontWeight3 = FontWeight.NORMAL;
		long fontSize3 = com.facebook.appevents.m_2.A(18);
		// An explicit 0 line height keeps this block on 16777176, like textStyle01.
		long lineHeight1 = 0;
		textStyle04 = TextStyleOutline.create(textColor3,  fontSize3, fontWeight3,  fontFamily3, 0, sp2, lineHeight1, 16777176);

		long textColor5 = Theme.colorScheme.getTextColor();
		TypefaceFamily fontFamily5 =  MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296269, null, 14));
		FontWeight fontWeight5 = FontWeight.NORMAL;
		long fontSize5 = com.facebook.appevents.m_2.A(14);
		// Size 14 with line height 22, using id for the trailing argument.
		long lineHeight5= com.facebook.appevents.m_2.A(22);
		textStyle05 = TextStyleOutline.create(textColor5,  fontSize5, fontWeight5,  fontFamily5, 0, sp2, lineHeight5, id);



		long textColor6 = Theme.colorScheme.getTextColor();
		TypefaceFamily fontFamily6 = MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296269, null, 14));
		FontWeight fontWeight6 = FontWeight.NORMAL;
		long fontSize6 = com.facebook.appevents.m_2.A(12);
		// The line height comes from m_2.H with a float 18 instead of from m_2.A; textStyle19 is
		// built from exactly the same inputs.
		long lineHeight6= com.facebook.appevents.m_2.H(4294967296L,18f);
		textStyle06 = TextStyleOutline.create(textColor6,  fontSize6, fontWeight6,  fontFamily6, 0, sp2, lineHeight6, id);



		long textColor7 = Theme.colorScheme.getTextColor();
		TypefaceFamily fontFamily7 = MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296269, null, 14));
		FontWeight fontWeight7 = FontWeight.NORMAL;
		long fontSize7 = com.facebook.appevents.m_2.A(20);
		// textStyle07 pairs size 20 with m_2.H at 30f; textStyle10 pairs the same size with A(30),
		// bold weight and a different createFont argument.
		long lineHeight7= com.facebook.appevents.m_2.H(4294967296L,30f);
		textStyle07 = TextStyleOutline.create(textColor7,  fontSize7, fontWeight7,  fontFamily7, 0, sp2, lineHeight7, id);




		long textColor8 = Theme.colorScheme.getTextColor();
		TypefaceFamily fontFamily8 = MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296267, null, 14));
		FontWeight fontWeight8= FontWeight.LIGHT;
		long fontSize8 = com.facebook.appevents.m_2.A(40);
		long lineHeight8= com.facebook.appevents.m_2.A(45);
		textStyle08 = TextStyleOutline.create(textColor8,  fontSize8, fontWeight8,  fontFamily8, 0, sp2, lineHeight8, id);



		long textColor9 = Theme.colorScheme.getTextColor();
		TypefaceFamily fontFamily9 = MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296269, null, 14));
		FontWeight fontWeight9= FontWeight.NORMAL;
		long fontSize9 = com.facebook.appevents.m_2.A(16);
		// Reuses ls, still 0 from the first block, so this style pairs size 16 with 16777176.
		textStyle09 = TextStyleOutline.create(textColor9,  fontSize9, fontWeight9,  fontFamily9, 0, sp2, ls, 16777176);


		long textColor10 = Theme.colorScheme.getTextColor();
		TypefaceFamily fontFamily10 =  MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296266, null, 14));
		FontWeight fontWeight10= FontWeight.BOLD;
		long fontSize10 = com.facebook.appevents.m_2.A(20);
		long lineHeight10= com.facebook.appevents.m_2.A(30);
		textStyle10 = TextStyleOutline.create(textColor10,  fontSize10, fontWeight10,  fontFamily10, 0, sp2, lineHeight10, id);


		long textColor11 = Theme.colorScheme.getTextColor();
		TypefaceFamily fontFamily11 = MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296262, null, 14));
		FontWeight fontWeight11= FontWeight.MEDIUM;
		long fontSize11 = com.facebook.appevents.m_2.A(18);
		// The line height equals the font size here, both A(18).
		long lineHeight11 = com.facebook.appevents.m_2.A(18);

		textStyle11 = TextStyleOutline.create(textColor11,  fontSize11, fontWeight11,  fontFamily11, 0, sp2, lineHeight11, id);



		// The color comes from a literal rather than the theme, the same input ThemeColors uses
		// for themeColor23, so this style does not follow colorScheme.
		long textColor12 = ColorUtils.toColorLong(4286614426L);
		TypefaceFamily fontFamily12 =  MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296263, null, 14));
		FontWeight fontWeight12= FontWeight.BOLD;
		long fontSize12 = com.facebook.appevents.m_2.A(14);
		long lineHeight12 = com.facebook.appevents.m_2.A(18);
		textStyle12 = TextStyleOutline.create(textColor12,  fontSize12, fontWeight12,  fontFamily12, 0, sp2, lineHeight12, id);




		long textColor13 = Theme.colorScheme.getTextColor();
		TypefaceFamily fontFamily13 = MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296266, null, 14));
		FontWeight fontWeight13= FontWeight.BOLD;
		long fontSize13= com.facebook.appevents.m_2.A(16);
		long lineHeight13 = com.facebook.appevents.m_2.A(22);
		textStyle13 = TextStyleOutline.create(textColor13,  fontSize13, fontWeight13,  fontFamily13, 0, sp2, lineHeight13, id);

		long textColor14 = Theme.colorScheme.getTextColor();
		TypefaceFamily fontFamily14 = MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296269, null, 14));
		FontWeight fontWeight14= FontWeight.MEDIUM;
		long fontSize14= com.facebook.appevents.m_2.A(12);
		long lineHeight14 = com.facebook.appevents.m_2.A(26);
		textStyle14 = TextStyleOutline.create(textColor14,  fontSize14, fontWeight14,  fontFamily14, 0, sp2, lineHeight14, id);





		long textColor15 =Theme.colorScheme.getTextColor();
		TypefaceFamily fontFamily15 = MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296269, null, 14));
		FontWeight fontWeight15= FontWeight.NORMAL;
		long fontSize15= com.facebook.appevents.m_2.A(12);
		// Like textStyle09, this takes its zero line height from ls and is followed by 16777176.
		textStyle15 = TextStyleOutline.create(textColor15,  fontSize15, fontWeight15,  fontFamily15, 0, sp2, ls, 16777176);




		long textColor16 =Theme.colorScheme.getTextColor();
		TypefaceFamily fontFamily16 = MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296269, null, 14));
		FontWeight fontWeight16= FontWeight.MEDIUM;
		long fontSize16= com.facebook.appevents.m_2.A(17);
		long lineHeight16 = com.facebook.appevents.m_2.H(4294967296L,24f);

		TextStyleOutline.create(textColor16,  fontSize16, fontWeight16,  fontFamily16, 0, sp2, lineHeight16, id);


		// From here on, each textStyleN is built from the locals numbered N+1, e.g. textStyle16
		// from textColor17; match a block by the field it assigns, not by the suffix.
		long textColor17 =Theme.colorScheme.getTextColor();
		TypefaceFamily fontFamily17 = MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296268, null, 14));
		FontWeight fontWeight17= FontWeight.MEDIUM;
		long fontSize17= com.facebook.appevents.m_2.A(20);
		long lineHeight17 = com.facebook.appevents.m_2.H(4294967296L,24f);
		textStyle16 = TextStyleOutline.create(textColor17,  fontSize17, fontWeight17,  fontFamily17, 0, sp2, lineHeight17, id);


		long textColor18 =Theme.colorScheme.getTextColor();
		TypefaceFamily fontFamily18 = MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296269, null, 14));
		FontWeight fontWeight18= FontWeight.BOLD;
		long fontSize18= com.facebook.appevents.m_2.A(24);
		long lineHeight18 = com.facebook.appevents.m_2.H(4294967296L,32f);
		textStyle17 = TextStyleOutline.create(textColor18,  fontSize18, fontWeight18,  fontFamily18, 0, sp2, lineHeight18, id);


		// The only style colored from ThemeColors, so that class is initialized when this block
		// runs.
		long textColor19 = ThemeColors.themeColor03;
		TypefaceFamily fontFamily19 =  MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296266, null, 14));
		FontWeight fontWeight19= FontWeight.BOLD;
		long fontSize19= com.facebook.appevents.m_2.A(30);
		long lineHeight19 = com.facebook.appevents.m_2.A(46);
		textStyle18 = TextStyleOutline.create(textColor19,  fontSize19, fontWeight19,  fontFamily19, 0, sp2, lineHeight19, id);



		long textColor20 =Theme.colorScheme.getTextColor();
		TypefaceFamily fontFamily20 = MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296269, null, 14));

		FontWeight fontWeight20= FontWeight.NORMAL;
		long fontSize20= com.facebook.appevents.m_2.A(12);
		long lineHeight20 = com.facebook.appevents.m_2.H(4294967296L,18f);
		textStyle19 = TextStyleOutline.create(textColor20,  fontSize20, fontWeight20,  fontFamily20, 0, sp2, lineHeight20, id);



		// The smallest size in the set, 10, with the same m_2.H line height of 18f as textStyle06
		// and textStyle19.
		long textColor21 =Theme.colorScheme.getTextColor();
		TypefaceFamily fontFamily21 = MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296267, null, 14));

		FontWeight fontWeight21= FontWeight.NORMAL;
		long fontSize21= com.facebook.appevents.m_2.A(10);
		long lineHeight21 = com.facebook.appevents.m_2.H(4294967296L,18f);
		textStyle20 = TextStyleOutline.create(textColor21,  fontSize21, fontWeight21,  fontFamily21, 0, sp2, lineHeight21, id);



		// Same color source, size, weight and m_2.H line height as textStyle17; only the
		// createFont argument differs.
		long textColor22 =Theme.colorScheme.getTextColor();
		TypefaceFamily fontFamily22 = MainScreens.combineTextStyles(
				AdParserBase.createFont(2131296266, null, 14));

		FontWeight fontWeight22= FontWeight.BOLD;
		long fontSize22= com.facebook.appevents.m_2.A(24);
		long lineHeight22 = com.facebook.appevents.m_2.H(4294967296L,32f);
		textStyle21 = TextStyleOutline.create(textColor22,  fontSize22, fontWeight22,  fontFamily22, 0, sp2, lineHeight22, id);

	}
}
