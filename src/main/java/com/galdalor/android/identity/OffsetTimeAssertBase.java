/*
 * Fluent assertions for an OffsetTime actual value held by TemporalAssertBase. Each check passes
 * info and actual to FieldMatcher's verifier, rejects a null or empty argument through
 * Preconditions, and then compares. On success it returns myself for chaining; otherwise it throws
 * the error built by AssertionErrorFactory. String overloads parse their text with
 * OffsetTime.parse and then call the matching OffsetTime overload.
 */
package com.galdalor.android.identity;

import java.time.OffsetTime;
import java.time.temporal.Temporal;

public abstract class OffsetTimeAssertBase extends TemporalAssertBase {
    /**
     * Message raised by assertTimeNotNull when the OffsetTime being compared against is null.
     */
    public static final String NULL_OFFSET_TIME_PARAMETER_MESSAGE = "The OffsetTime to compare actual with should not be null";

    public OffsetTimeAssertBase(OffsetTime time, Class<?> cls) {
        super(time, cls);
    }

    /**
     * The hasSame helpers read local fields only and never look at offsets, so 10:15+01:00 and
     * 10:15+05:00 have the same hour and minute.
     */
    private static boolean hasSameHour(OffsetTime time, OffsetTime time2) {
        return time.getHour() == time2.getHour();
    }

    private static boolean hasSameHourAndMinute(OffsetTime time, OffsetTime time2) {
        return hasSameHour(time, time2) && hasSameMinute(time, time2);
    }

    /**
     * The helpers build up in the order hour, minute, second, with nanos added by hasSameTime, so
     * each stricter helper stops at the first field that differs.
     */
    private static boolean hasSameHourMinuteSecond(OffsetTime time, OffsetTime time2) {
        return hasSameHourAndMinute(time, time2) && hasSameSecond(time, time2);
    }

    private static boolean hasSameMinute(OffsetTime time, OffsetTime time2) {
        return time.getMinute() == time2.getMinute();
    }

    private static boolean hasSameNano(OffsetTime time, OffsetTime time2) {
        return time.getNano() == time2.getNano();
    }

    private static boolean hasSameSecond(OffsetTime time, OffsetTime time2) {
        return time.getSecond() == time2.getSecond();
    }

    private static boolean hasSameTime(OffsetTime time, OffsetTime time2) {
        return hasSameHourMinuteSecond(time, time2) && hasSameNano(time, time2);
    }

    /**
     * Every string is parsed before the array is returned; a malformed entry throws
     * DateTimeParseException, and no array comes back.
     */
    private static Object[] parseTimes(String... strArr) {
        OffsetTime[] offsetTimeArr = new OffsetTime[strArr.length];
        for (int i = 0; i < strArr.length; i++) {
            offsetTimeArr[i] = OffsetTime.parse(strArr[i]);
        }
        return offsetTimeArr;
    }

    public OffsetTimeAssertBase hasHour(OffsetTime time) {
        FieldMatcher.getInstance().verify(info, actual);
        assertTimeNotNull(time);
        if (hasSameHour((OffsetTime) actual, time)) {
            return (OffsetTimeAssertBase) myself;
        }
        throw AssertionErrorFactory.getInstance().create(info, ShouldHaveSameHour.create((Temporal) actual, time));
    }

    /**
     * Unlike the hasSame helpers, OffsetTime.isAfter compares instants: 10:00+02:00 is 08:00 UTC,
     * so it is not after 09:00+00:00 and this check throws.
     */
    public OffsetTimeAssertBase isAfter2(OffsetTime time) {
        FieldMatcher.getInstance().verify(info, actual);
        assertTimeNotNull(time);
        if (((OffsetTime) actual).isAfter(time)) {
            return (OffsetTimeAssertBase) myself;
        }
        throw AssertionErrorFactory.getInstance().create(info, ShouldBeAfterError.create(actual, time));
    }

    /**
     * Throws only when actual is strictly before the argument, so an equal instant passes.
     */
    public OffsetTimeAssertBase isAfterOrEqualTo(OffsetTime time) {
        FieldMatcher.getInstance().verify(info, actual);
        assertTimeNotNull(time);
        if (((OffsetTime) actual).isBefore(time)) {
            throw AssertionErrorFactory.getInstance().create(info, ShouldBeBeforeError.shouldBeBefore(actual, time));
        }
        return (OffsetTimeAssertBase) myself;
    }

    /**
     * Null text is rejected before parsing, so a null gives the Preconditions message rather than
     * a parse error.
     */
    public OffsetTimeAssertBase isAfterOrEqualToString(String str) {
        assertStringNotNull(str);
        return isAfterOrEqualTo(parse(str));
    }

    public OffsetTimeAssertBase isAfterString(String str) {
        assertStringNotNull(str);
        return isAfter2(parse(str));
    }

    /**
     * Passes only when actual is strictly before the argument; an equal instant throws.
     */
    public OffsetTimeAssertBase isBefore2(OffsetTime time) {
        FieldMatcher.getInstance().verify(info, actual);
        assertTimeNotNull(time);
        if (!((OffsetTime) actual).isBefore(time)) {
            throw AssertionErrorFactory.getInstance().create(info, ShouldNotBeBeforeError.create(actual, time));
        }
        return (OffsetTimeAssertBase) myself;
    }

    /**
     * Throws only when actual is strictly after the argument, so an equal instant passes.
     */
    public OffsetTimeAssertBase isBeforeOrEqualTo(OffsetTime time) {
        FieldMatcher.getInstance().verify(info, actual);
        assertTimeNotNull(time);
        if (((OffsetTime) actual).isAfter(time)) {
            throw AssertionErrorFactory.getInstance().create(info, ShouldNotBeAfterError.create(actual, time));
        }
        return (OffsetTimeAssertBase) myself;
    }

    public OffsetTimeAssertBase isBeforeOrEqualToString(String str) {
        assertStringNotNull(str);
        return isBeforeOrEqualTo(parse(str));
    }

    public OffsetTimeAssertBase isBeforeString(String str) {
        assertStringNotNull(str);
        return isBefore2(parse(str));
    }

    public OffsetTimeAssertBase isBetween(OffsetTime time, OffsetTime time2) {
        // The range check is delegated to DashboardFetchContinuation.checkRange; the two trailing
        // flags are true here and false in isStrictlyBetween, which is the only difference between
        // the two methods.
        DashboardFetchContinuation.checkRange(info, (Comparable) actual, time, time2, true, true);
        return (OffsetTimeAssertBase) myself;
    }

    /**
     * Both bounds are parsed first, so a malformed bound throws DateTimeParseException before
     * actual is examined.
     */
    public OffsetTimeAssertBase isBetweenString(String str, String str2) {
        return isBetween(parse(str), parse(str2));
    }

    public OffsetTimeAssertBase isEqualToIgnoringNano(OffsetTime time) {
        FieldMatcher.getInstance().verify(info, actual);
        assertTimeNotNull(time);
        // Only hour, minute and second are compared: 10:15:30.5 and 10:15:30.9 pass at any
        // offsets.
        if (hasSameHourMinuteSecond((OffsetTime) actual, time)) {
            return (OffsetTimeAssertBase) myself;
        }
        throw AssertionErrorFactory.getInstance().create(info, SameTimeIgnoringNanosError.createForOffsetTime((OffsetTime) actual, time));
    }

    public OffsetTimeAssertBase isEqualToIgnoringSeconds(OffsetTime time) {
        FieldMatcher.getInstance().verify(info, actual);
        assertTimeNotNull(time);
        // Seconds and nanos are ignored, so 10:15:00 and 10:15:59 pass.
        if (hasSameHourAndMinute((OffsetTime) actual, time)) {
            return (OffsetTimeAssertBase) myself;
        }
        throw AssertionErrorFactory.getInstance().create(info, ShouldHaveSameHourAndMinute.createForOffsetTime((OffsetTime) actual, time));
    }

    public OffsetTimeAssertBase isEqualToString(String str) {
        assertStringNotNull(str);
        // Goes through the inherited isEqualTo, so equality here follows that method rather than
        // the hasSame helpers.
        return (OffsetTimeAssertBase) isEqualTo(parse(str));
    }

    public OffsetTimeAssertBase isExactlyEqualTo(OffsetTime time) {
        FieldMatcher.getInstance().verify(info, actual);
        assertTimeNotNull(time);
        // Here, exact means all four local fields match; offsets are still not compared.
        if (hasSameTime((OffsetTime) actual, time)) {
            return (OffsetTimeAssertBase) myself;
        }
        throw AssertionErrorFactory.getInstance().create(info, ShouldBeExactlyEqualError.create((OffsetTime) actual, time));
    }

    public OffsetTimeAssertBase isInStrings(String... strArr) {
        // A null or empty array is rejected before any string is parsed.
        assertArrayValid(strArr);
        return (OffsetTimeAssertBase) isIn(parseTimes(strArr));
    }

    public OffsetTimeAssertBase isNotEqualToString(String str) {
        assertStringNotNull(str);
        return (OffsetTimeAssertBase) isNotEqualTo(parse(str));
    }

    public OffsetTimeAssertBase isNotInStrings(String... strArr) {
        assertArrayValid(strArr);
        return (OffsetTimeAssertBase) isNotIn(parseTimes(strArr));
    }

    public OffsetTimeAssertBase isStrictlyBetween(OffsetTime time, OffsetTime time2) {
        DashboardFetchContinuation.checkRange(info, (Comparable) actual, time, time2, false, false);
        return (OffsetTimeAssertBase) myself;
    }

    public OffsetTimeAssertBase isStrictlyBetweenString(String str, String str2) {
        return isStrictlyBetween(parse(str), parse(str2));
    }

    private static void assertStringNotNull(String str) {
        Preconditions.checkArgument(str != null, "The String representing the OffsetTime to compare actual with should not be null");
    }

    private void assertArrayValid(Object[] objArr) {
        // The null check comes first so that a null array fails with its own message instead of a
        // NullPointerException from reading length.
        Preconditions.checkArgument(objArr != null, "The given OffsetTime array should not be null");
        Preconditions.checkArgument(objArr.length > 0, "The given OffsetTime array should not be empty");
    }

    private static void assertTimeNotNull(OffsetTime time) {
        Preconditions.checkArgument(time != null, NULL_OFFSET_TIME_PARAMETER_MESSAGE);
    }

    @Override
    public OffsetTime parse(String str) {
        return OffsetTime.parse(str);
    }
}
