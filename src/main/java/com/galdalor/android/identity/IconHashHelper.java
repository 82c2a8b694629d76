/*
 * Static helpers for call sequences that repeat: appending fixed runs of values to a
 * StringBuilder, joining a prefix with a value, hash-step arithmetic, resolving deferred text
 * against a context, writing to a Parcel, and resuming a coroutine Continuation with a wrapped
 * success or failure. The methods keep no state of their own. Those that take a StringBuilder
 * append to it and leave it changed for the caller.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.text.DeferredTextExtensionsKt;
import android.content.Context;
import android.os.Parcel;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galdalor.android.client.gen2.accesscontrolclient3.model.CustomerCategory;
import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.retail.journey.rtc.chat.LiveChatScreen;
import com.galdalor.android.utils.net.response.Response;
import com.galdalor.deferredresources.DeferredText;

import java.util.Arrays;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Shared helpers for string building, hashing, parcel writing and continuation resuming.
 */
public abstract class IconHashHelper {

    /**
     * Appends the values in argument order; a null Boolean is written as the text "null" through
     * StringBuilder.append(Object).
     */
    public static void appendBooleans(StringBuilder stringBuilder, Boolean bool, String separator, Boolean bool2, String suffix) {
        stringBuilder.append(bool);
        stringBuilder.append(separator);
        stringBuilder.append(bool2);
        stringBuilder.append(suffix);
    }

    public static void appendStringsWithBoolean(StringBuilder stringBuilder, String first, String second, Boolean bool, String suffix) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(bool);
        stringBuilder.append(suffix);
    }

    public static void appendStrings(StringBuilder stringBuilder, String first, String second, String third, String fourth) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        stringBuilder.append(fourth);
    }

    /**
     * When obj is null, Intrinsics.checkNotNullParameter throws and names paramName. Otherwise the
     * result is true when obj's runtime class is cls or a subtype of it.
     */
    public static boolean checkAssignable(Object obj, String paramName, Class cls) {
        Intrinsics.checkNotNullParameter(obj, paramName);
        return cls.isAssignableFrom(obj.getClass());
    }

    /**
     * A linear mapping: for value 5, origin 2, mult 3 and add 1 the result is (5 - 2) * 3 + 1 =
     * 10.
     */
    public static float scaleOffset(float value, float origin, float mult, float add) {
        return ((value - origin) * mult) + add;
    }

    /**
     * One step of a running hash, shared by the three hash helpers. For a hashCode of 7, dimen 3
     * and multiplier 31 it returns (7 + 3) * 31 = 310, and int overflow wraps silently.
     */
    public static int hashIconResource(IconResource drawableProvider, int dimen, int multiplier) {
        return (drawableProvider.hashCode() + dimen) * multiplier;
    }

    public static int hashTextAppearance(TextAppearance textStyle2, int dimen, int multiplier) {
        return (textStyle2.hashCode() + dimen) * multiplier;
    }

    public static int hashDeferredText(DeferredText deferredText, int dimen, int multiplier) {
        return (deferredText.hashCode() + dimen) * multiplier;
    }

    /**
     * message is only the label the null check reports; the text is resolved to a String with the
     * screen's context.
     */
    public static String resolveText(LiveChatScreen screen, String message, DeferredText deferredText) {
        Context context = screen.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, message);
        return DeferredTextExtensionsKt.resolveToString(deferredText, context);
    }

    public static String concatChar(String prefix, char value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * The concat helpers each build a new string of prefix then value, so concatInt("id=", 42)
     * gives "id=42".
     */
    public static String concatInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatIntWithSuffix(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concatErrorDataModel(String prefix, ErrorDataModel errorDataModel) {
        return new StringBuilder(prefix).append(errorDataModel).toString();
    }

    /**
     * Unlike the void append helpers, the methods ending in Char return the builder's whole
     * content, including anything it held before the call.
     */
    public static String appendIntChar(StringBuilder stringBuilder, int value, char c1) {
        stringBuilder.append(value);
        stringBuilder.append(c1);
        return stringBuilder.toString();
    }

    public static String appendValueModelChar(StringBuilder stringBuilder, ValueModel valueModel, char c1) {
        stringBuilder.append(valueModel);
        stringBuilder.append(c1);
        return stringBuilder.toString();
    }

    public static String appendObjectChar(StringBuilder stringBuilder, Object obj, char c1) {
        stringBuilder.append(obj);
        stringBuilder.append(c1);
        return stringBuilder.toString();
    }

    public static String appendStringsThree(StringBuilder stringBuilder, String first, String second, String third) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        return stringBuilder.toString();
    }

    public static String appendMapString(StringBuilder stringBuilder, Map map, String suffix) {
        stringBuilder.append(map);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    /**
     * Only the first count entries of args reach the format. With args {a, b, c} and count 2, only
     * a and b are used. copyOf pads with nulls when count exceeds args.length, and a negative
     * count throws NegativeArraySizeException.
     */
    public static String formatArgs(Object[] args, int count, String format, String message) {
        String formatted = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(formatted, message);
        return formatted;
    }

    /**
     * Before building, it sets the response code from errorCodes. The returned builder holds the
     * prefix, the class as Class.toString prints it, and the suffix, and it stays open for more
     * appends.
     */
    public static StringBuilder setResponseCodeAndBuild(ErrorCodes errorCodes, Response response, String prefix, Class cls, String suffix) {
        response.setResponseCode(errorCodes.getCode());
        return new StringBuilder(prefix).append(cls).append(suffix);
    }

    /**
     * Returns the builder rather than a string, so the caller can keep appending.
     */
    public static StringBuilder concatIntSuffix(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Calls reportUnreachable first and then returns the exception instead of throwing it, so the
     * caller must throw it.
     */
    public static KotlinNothingValueException throwUnreachable() {
        CoroutineSuspendHelper.reportUnreachable();
        return new KotlinNothingValueException();
    }

    /**
     * Writes i first and then the enum's name, so a reader must read them back in that order.
     * name() throws NullPointerException on a null category.
     */
    public static void writeCategory(Parcel parcel, int i, CustomerCategory customerCategory) {
        parcel.writeInt(i);
        parcel.writeString(customerCategory.name());
    }

    /**
     * Writes i, then the Boolean as 1 for true and 0 for false. Unboxing a null Boolean throws
     * NullPointerException.
     */
    public static void writeBoolean(Parcel parcel, int i, Boolean bool) {
        parcel.writeInt(i);
        int value = !bool ? 0 : 1;
        parcel.writeInt(value);
    }

    /**
     * Resolves the text with the view's own context before setting it.
     */
    public static void setDeferredText(TextView view, String message, DeferredText deferredText) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, message);
        view.setText(deferredText.resolve(context));
    }

    /**
     * Wraps obj in ResultState2.Success and passes it through Result3.wrap before resuming the
     * continuation.
     */
    public static void resumeWithSuccess(Object obj, Continuation continuation1) {
        continuation1.resumeWith(Result3.wrap(new ResultState2.Success(obj)));
    }

    /**
     * The error message set on response is the builder's content followed by obj's class. The
     * continuation then resumes with a Failure carrying response2, which need not be the same
     * object as response.
     */
    public static void resumeWithError(Object obj, StringBuilder stringBuilder, Response response, Response response2, Continuation continuation1) {
        stringBuilder.append(obj.getClass());
        response.setErrorMessage(stringBuilder.toString());
        continuation1.resumeWith(Result3.wrap(new ResultState2.Failure(response2)));
    }

    /**
     * Appends in argument order, like appendBooleans but for deferred texts, which are written
     * through their toString.
     */
    public static void appendDeferredTexts(StringBuilder stringBuilder, DeferredText deferredText, String separator, DeferredText deferredText2, String suffix) {
        stringBuilder.append(deferredText);
        stringBuilder.append(separator);
        stringBuilder.append(deferredText2);
        stringBuilder.append(suffix);
    }
}
