/*
 * Two static method handles are resolved once, when the class initializes, and each public method
 * calls one of them with its arguments in the same order. A lookup failure surfaces as
 * ExceptionInInitializerError on the first use of the class, so no call ever runs against an
 * unresolved handle. Errors and runtime exceptions from Text propagate as they are, and any other
 * throwable comes back wrapped in RuntimeException.
 */
package W;

import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Material 3 Text under its shrunk name: b takes a String, c an AnnotatedString. Both forward
 * their arguments, change flags and default mask unchanged to the compiled Text, whose JVM name
 * is not a Java identifier, so it is reached through a method handle.
 */
public final class m2_2 {
    /**
     * Both handles are final statics shared by every call, so the name and type lookups happen
     * only once.
     */
    private static final MethodHandle TEXT_STRING;
    private static final MethodHandle TEXT_ANNOTATED;

    static {
        try {
            // findStatic matches the name and the whole type exactly, so each type below must list
            // every parameter in order, including the Composer and the three trailing ints.
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            // The type has 21 parameters: the Text arguments, then the Composer, the two
            // change-flag ints and the default mask.
            TEXT_STRING = lookup.findStatic(TextKt.class, "Text--4IGK_g", MethodType.methodType(void.class,
                    String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class,
                    FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class,
                    boolean.class, int.class, int.class, Function1.class, TextStyle.class, Composer.class,
                    int.class, int.class, int.class));
            // This is the same type as above with the first parameter an AnnotatedString and a Map
            // for inlineContent inserted after minLines, which makes 22 parameters.
            TEXT_ANNOTATED = lookup.findStatic(TextKt.class, "Text-IbK3jfQ", MethodType.methodType(void.class,
                    AnnotatedString.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class,
                    FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class,
                    boolean.class, int.class, int.class, Map.class, Function1.class, TextStyle.class, Composer.class,
                    int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // After this the class stays unusable, and later uses of m2_2 throw
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private m2_2() {
    }

    /**
     * The changed, changed1 and defaults values must be the ones the caller computed for Text,
     * because they reach it without adjustment.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            // invokeExact requires the static argument types and the void result of this call site
            // to match the handle's type exactly, and a widened or boxed argument would throw
            // WrongMethodTypeException.
            TEXT_STRING.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                    composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // invokeExact is declared to throw Throwable, so checked exceptions have to be wrapped
            // here.
            throw new RuntimeException(e);
        }
    }

    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Map<String, InlineTextContent> inlineContent, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        try {
            // inlineContent is passed as a raw Map, which is the erased type the handle expects in
            // that slot.
            TEXT_ANNOTATED.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
                    letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                    (Map) inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
