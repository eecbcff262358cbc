/*
 * Collects small top-level helpers that append text to a StringBuilder or SpannableStringBuilder,
 * pass the result to a logger, throw a NullPointerException when an int flag is zero, or forward
 * values to SDK builders and formatters. The helpers share no state. Those taking a StringBuilder
 * mutate the caller's builder, so after a call it holds everything that was appended. The
 * file-level JvmName annotation fixes the class name Java callers use to reach these functions as
 * static methods.
 */
@file:JvmName("a_2")

package com.ironsource.adapters.ironsource

import strings.StringFormatter
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.RelativeLayout
import com.google.gson.n_2
import com.ironsource.mediationsdk.logger.IronLog
import com.ironsource.sdk.utils.Logger
import com.mbridge.msdk.c.g_2
import com.mbridge.msdk.c.h_2
import com.mbridge.msdk.foundation.controller.c_2
import com.mbridge.msdk.foundation.same.report.k
import com.mbridge.msdk.foundation.tools.af
import com.mbridge.msdk.foundation.tools.ak
import com.vungle.warren.p0_2
import com.vungle.warren.model.A_2
import com.ironsource.sdk.g.f_2
import kotlin.jvm.internal.l
import messages.MessageFormatter
import mapping.MappingContinuation
import params.ParamSpec
import shapes.ShapeDefinition
import ui.Composer
import java.util.ArrayList

fun appendAndLogVerbose(builder: StringBuilder, firstAppend: String, secondAppend: String, logger: IronLog)
{
    // Both strings go onto the caller's builder, and the whole builder is logged at verbose level,
    // including any text it already held.
    builder.append(firstAppend)
    builder.append(secondAppend)
    logger.verbose(builder.toString())
}

fun logThrowableMessage(t: Throwable, builder: StringBuilder, tag: String)
{
    // A null message is appended as the text "null".
    builder.append(t.message)
    af.a(tag, builder.toString())
}

fun checkNotNull(flag: Int, className: String)
{
    // Zero means the checked value was absent. The exception is passed to l.k and then thrown, so
    // the function returns normally only for a non-zero flag.
    if (flag == 0) {
        val e = NullPointerException(StringFormatter.l(className, " must not be null"))
        l.k(e, l::class.java.name)
        throw e
    }
}

fun logConcatenated(firstPart: String, secondPart: String, logTag: String)
{
    val message = StringBuilder(firstPart).append(secondPart).toString()
    af.a(logTag, message)
}

fun dpToPixels(dp: Float): Int
{
    return ak.a(c_2.m().c(), dp)
}

fun multiplyAndAdd(mainVal: Int, multiplier: Int, offset: Int, padding: Int): Int
{
    // For example, (3, 4, 5, 6) gives 3 * 4 + 5 + 6 = 23; large inputs wrap on Int overflow.
    return mainVal * multiplier + offset + padding
}

fun logAndCreateAdapter(prefix: String, key: String, suffix: String, tag: String, adapterName: String): f_2
{
    // Logs prefix, key and suffix joined together before constructing the adapter from
    // adapterName.
    val logLabel = StringBuilder(prefix).append(key).append(suffix).toString()
    Logger.i(tag, logLabel)
    return f_2(adapterName)
}

fun buildWithConfig(builder: h_2): g_2
{
    val config = c_2.m().k()
    return builder.b(config)
}

fun buildSameReport(instance: String): k
{
    return k.a_2(instance).a()
}

fun castFailure(index: Int, remaining: ArrayList<*>): ClassCastException
{
    // Touches the element so a missing entry fails before the exception is built.
    remaining[index]!!.javaClass
    // The exception carries no message and is returned rather than thrown, so the caller decides
    // whether to throw it.
    return ClassCastException()
}

fun configureAndBuild(argId: Int, moduleInfo: Composer, moduleName: Boolean): Any?
{
    // p, then T, then J are called in this order on the same Composer, and J's result is returned.
    moduleInfo.p(moduleName)
    moduleInfo.T(argId)
    return moduleInfo.J()
}

fun putAndConvert(index: Int, metadata: n_2, key: String, newVal: Int): String
{
    // Stores the value built from index under key in metadata, then returns a string built
    // separately from newVal; the two numbers play no part in each other's result.
    val typeObj = MessageFormatter.b(index)
    metadata.y(key, typeObj)
    return MessageFormatter.a(newVal)
}

fun concatIntString(count: Int, defaultVal: String): String
{
    // For example, (3, "px") gives "3px".
    return count.toString() + defaultVal
}

fun appendBooleanAndString(content: String, builder: StringBuilder, flag: Boolean): String
{
    // The boolean is appended as "true" or "false", ahead of content.
    builder.append(flag)
    builder.append(content)
    return builder.toString()
}

fun appendIntAndChar(builder: StringBuilder, number: Int, letter: Char): String
{
    // For example, a builder holding "a" with 12 and 'b' gives "a12b".
    builder.append(number)
    builder.append(letter)
    return builder.toString()
}

fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String
{
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}

fun buildLongString(value: Long, prefix: String, suffix: String): StringBuilder
{
    // Returns the builder rather than a String, so callers can keep appending.
    val sb = StringBuilder(prefix).append(value).append(suffix)
    return sb
}

fun concatThreeStrings(initialTag: String, errorMsg: String, stackTrace: String): StringBuilder
{
    return StringBuilder(initialTag).append(errorMsg).append(stackTrace)
}

fun concatFiveStrings(s1: String, s2: String, s3: String, s4: String, s5: String): StringBuilder
{
    val sb = StringBuilder(s1).append(s2).append(s3).append(s4).append(s5)
    return sb
}

fun validateFiveInts(val1: Int, val2: Int, val3: Int, val4: Int, val5: Int)
{
    // Each of the five values goes through MappingContinuation.E, in argument order.
    MappingContinuation.E(val1)
    MappingContinuation.E(val2)
    MappingContinuation.E(val3)
    MappingContinuation.E(val4)
    MappingContinuation.E(val5)
}

fun applyStyleSpan(styleFlag: Int, spannable: SpannableStringBuilder, start: Int, end: Int, flags: Int)
{
    spannable.setSpan(StyleSpan(styleFlag), start, end, flags)
}

fun requireNotNull(flag: Int, message: String)
{
    // Follows the same pattern as checkNotNull, but the message comes from l.j(message).
    if (flag == 0) {
        val e = NullPointerException(l.j(message))
        l.k(e, l::class.java.name)
        throw e
    }
}

fun logIntWithPrefix(number: Int, baseText: String, logTag: String)
{
    // For example, "count=" and 4 log "count=4".
    val concatenatedMessage = StringBuilder(baseText).append(number).toString()
    af.a(logTag, concatenatedMessage)
}

fun applyUnderlineSpan(builder: SpannableStringBuilder, start: Int, end: Int, flag: Int)
{
    builder.setSpan(UnderlineSpan(), start, end, flag)
}

fun recordEventTime(entry: n_2, tag: String, callback: p0_2, advert: A_2)
{
    // The timestamp is written under tag before the callback is given advert.
    entry.x(tag, System.currentTimeMillis())
    callback.d(advert)
}

fun logExceptionError(exception: Exception, builder: StringBuilder, logTag: String)
{
    // Logged through af.b, whereas logThrowableMessage uses af.a.
    builder.append(exception.message)
    af.b(logTag, builder.toString())
}

fun checkParams(origin: Number, measure: ShapeDefinition?, constraint: String, type: ParamSpec?, offset: String)
{
    origin.toInt()
    // measure is checked against constraint, then type against offset, in that order.
    l.g(measure, constraint)
    l.g(type, offset)
}

fun addRuleWithHash(input: String, offset: Int, params: RelativeLayout.LayoutParams, rule: Int)
{
    // An offset beyond the input length throws StringIndexOutOfBoundsException. For example,
    // "id_7" with offset 3 gives "7", whose hash code 55 becomes the anchor id for rule.
    val substring = input.substring(offset)
    val hashCode = substring.hashCode()
    params.addRule(rule, hashCode)
}

fun logConcatenatedError(firstPart: String, secondPart: String, logTag: String)
{
    val errorMessage = StringBuilder(firstPart).append(secondPart).toString()
    af.b(logTag, errorMessage)
}

fun logThrowableWithPrefix(prefix: String, logTag: String, throwable: Throwable)
{
    // The throwable's toString, which is its class name plus its message, is appended rather than
    // the message alone.
    val message = StringBuilder(prefix).append(throwable).toString()
    af.b(logTag, message)
}
