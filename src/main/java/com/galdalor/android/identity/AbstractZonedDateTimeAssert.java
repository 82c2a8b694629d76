/*
 * Assertions on a ZonedDateTime actual value. Ordering and equality checks go through the
 * comparisons field, while the hasSame* checks compare calendar fields only after moving the other
 * value into actual's zone. Every String variant parses ISO date-time text with parse and then
 * forwards to the matching ZonedDateTime variant. The comparisons field is filled in the
 * constructor and filled again on the object returned by usingDefaultComparator, so both objects
 * keep the comparator built by createComparisonStrategy. Each assertion returns myself, so calls
 * can be chained.
 */
package com.galdalor.android.identity;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import org.assertj.core.util.CheckReturnValue;

public abstract class AbstractZonedDateTimeAssert extends TemporalAssertBase {
    public static final String NULL_DATE_TIME_PARAMETER_MESSAGE = "The ZonedDateTime to compare actual with should not be null";

    public AbstractZonedDateTimeAssert(ZonedDateTime actual, Class<?> selfType) {
        super(actual, selfType);
        // Assigned after the super constructor has run, so isBefore, isEqualTo and the other
        // comparisons use the comparator built below.
        this.comparisons = this.createComparisonStrategy();
    }

    /**
     * The fields are checked in a chain: year, then month, day, hour, minute and second. Each
     * value's own local fields are read, which is why callers first move other into actual's zone.
     * Example: 2020-01-01T10:59 and 2020-01-01T10:00 match up to the hour but not up to the
     * minute.
     */
    private static boolean sameDateTimeUpToHour(ZonedDateTime zonedDateTimeToCompare, ZonedDateTime otherZonedDateTime) {
        return sameDate(zonedDateTimeToCompare, otherZonedDateTime) && zonedDateTimeToCompare.getHour() == otherZonedDateTime.getHour();
    }

    /**
     * Nanoseconds are never compared, so 10:00:05.1 and 10:00:05.9 on the same date match up to
     * the second.
     */
    private static boolean sameDateTimeUpToSecond(ZonedDateTime zonedDateTimeToCompare, ZonedDateTime otherZonedDateTime) {
        return sameDateTimeUpToMinute(zonedDateTimeToCompare, otherZonedDateTime) && zonedDateTimeToCompare.getSecond() == otherZonedDateTime.getSecond();
    }

    private static boolean sameDateTimeUpToMinute(ZonedDateTime zonedDateTimeToCompare, ZonedDateTime otherZonedDateTime) {
        return sameDateTimeUpToHour(zonedDateTimeToCompare, otherZonedDateTime) && zonedDateTimeToCompare.getMinute() == otherZonedDateTime.getMinute();
    }

    /**
     * Runs before parse, so a String variant never hands null text to ZonedDateTime.parse.
     */
    private static void checkStringNotNull(String zonedDateTimeToCompareString) {
        ArgumentChecks.checkArgument(zonedDateTimeToCompareString != null, "The String representing the ZonedDateTime to compare actual with should not be null");
    }

    private static void checkDateTimeNotNull(ZonedDateTime zonedDateTimeToCompare) {
        ArgumentChecks.checkArgument(zonedDateTimeToCompare != null, NULL_DATE_TIME_PARAMETER_MESSAGE);
    }

    /**
     * Wraps the shared TimelineOrderComparator instance together with its description.
     * ComparableAssertions then uses this wrapper for ordering and equality.
     */
    private ComparableAssertions createComparisonStrategy() {
        TimelineOrderComparator timelineOrderComparator = TimelineOrderComparator.getInstance();
        return new ComparableAssertions(new ComparatorWrapper2(timelineOrderComparator, timelineOrderComparator.getDescription()));
    }

    /**
     * Returns a new array of the same length with each element at the same instant in actual's
     * zone. Null elements stay null.
     */
    private ZonedDateTime[] convertToActualZones(ZonedDateTime... zonedDateTimesToCompare) {
        ZonedDateTime[] zonedDateTimes = new ZonedDateTime[zonedDateTimesToCompare.length];
        for(int i = 0; i < zonedDateTimesToCompare.length; ++i) {
            zonedDateTimes[i] = this.toActualZone(zonedDateTimesToCompare[i]);
        }

        return zonedDateTimes;
    }

    /**
     * The null check comes first because the length check reads array.length.
     */
    private void checkArrayNotEmpty(Object[] array) {
        ArgumentChecks.checkArgument(array != null, "The given ZonedDateTime array should not be null");
        ArgumentChecks.checkArgument(array.length > 0, "The given ZonedDateTime array should not be empty");
    }

    /**
     * Parses the strings in order. Malformed text makes ZonedDateTime.parse throw
     * DateTimeParseException, which ends the loop.
     */
    private ZonedDateTime[] parseAll(String... dates) {
        ZonedDateTime[] zonedDateTimes = new ZonedDateTime[dates.length];
        for(int i = 0; i < dates.length; ++i) {
            zonedDateTimes[i] = this.parse(dates[i]);
        }

        return zonedDateTimes;
    }

    private static boolean sameYear(ZonedDateTime zonedDateTimeToCompare, ZonedDateTime otherZonedDateTime) {
        return zonedDateTimeToCompare.getYear() == otherZonedDateTime.getYear();
    }

    private static boolean sameYearAndMonth(ZonedDateTime zonedDateTimeToCompare, ZonedDateTime otherZonedDateTime) {
        return sameYear(zonedDateTimeToCompare, otherZonedDateTime) && zonedDateTimeToCompare.getMonth() == otherZonedDateTime.getMonth();
    }

    private static boolean sameDate(ZonedDateTime zonedDateTimeToCompare, ZonedDateTime otherZonedDateTime) {
        return sameYearAndMonth(zonedDateTimeToCompare, otherZonedDateTime) && zonedDateTimeToCompare.getDayOfMonth() == otherZonedDateTime.getDayOfMonth();
    }

    /**
     * Keeps the instant and only changes the zone. Example: if actual is at +02:00, then
     * 2020-01-01T10:00Z becomes 2020-01-01T12:00+02:00. When actual is null, other is returned
     * unchanged.
     */
    private ZonedDateTime toActualZone(ZonedDateTime zonedDateTime) {
        if (zonedDateTime == null) {
            return null;
        } else {
            return this.actual == null ? zonedDateTime : zonedDateTime.withZoneSameInstant(((ZonedDateTime)this.actual).getZone());
        }
    }

    /**
     * Each String variant follows the same steps: check for null, parse, then delegate to the
     * ZonedDateTime method of the same name.
     */
    public AbstractZonedDateTimeAssert isBeforeString(String other) {
        checkStringNotNull(other);
        return this.isBefore(this.parse(other));
    }

    public AbstractZonedDateTimeAssert isBefore(ZonedDateTime other) {
        checkDateTimeNotNull(other);
        // other is not moved to actual's zone here; the comparator alone decides the ordering.
        this.comparisons.assertIsBefore(this.info, (Comparable)this.actual, other);
        return (AbstractZonedDateTimeAssert)this.myself;
    }

    public AbstractZonedDateTimeAssert isAfterString(String other) {
        checkStringNotNull(other);
        return this.isAfter(this.parse(other));
    }

    public AbstractZonedDateTimeAssert isAfter(ZonedDateTime other) {
        checkDateTimeNotNull(other);
        this.comparisons.assertIsAfter(this.info, (Comparable)this.actual, other);
        return (AbstractZonedDateTimeAssert)this.myself;
    }

    public AbstractZonedDateTimeAssert isBeforeOrEqualToString(String other) {
        checkStringNotNull(other);
        return this.isBeforeOrEqualTo(this.parse(other));
    }

    public AbstractZonedDateTimeAssert isBeforeOrEqualTo(ZonedDateTime other) {
        checkDateTimeNotNull(other);
        this.comparisons.assertIsBeforeOrEqualTo(this.info, (Comparable)this.actual, other);
        return (AbstractZonedDateTimeAssert)this.myself;
    }

    public AbstractZonedDateTimeAssert isAfterOrEqualToString(String other) {
        checkStringNotNull(other);
        return this.isAfterOrEqualTo(this.parse(other));
    }

    public AbstractZonedDateTimeAssert isAfterOrEqualTo(ZonedDateTime other) {
        checkDateTimeNotNull(other);
        this.comparisons.assertIsAfterOrEqualTo(this.info, (Comparable)this.actual, other);
        return (AbstractZonedDateTimeAssert)this.myself;
    }

    /**
     * Neither bound is null-checked here; both are parsed before the range check runs.
     */
    public AbstractZonedDateTimeAssert isBetweenStrings(String zonedDateTimeStart, String zonedDateTimeEnd) {
        return this.isBetween(this.parse(zonedDateTimeStart), this.parse(zonedDateTimeEnd));
    }

    public AbstractZonedDateTimeAssert isBetween(ZonedDateTime start, ZonedDateTime end) {
        // The two true flags make both bounds inclusive, so an actual equal to start or to end
        // passes.
        this.comparisons.assertIsBetween(this.info, (Comparable)this.actual, start, end, true, true);
        return (AbstractZonedDateTimeAssert)this.myself;
    }

    @Override
    public AbstractZonedDateTimeAssert isEqualTo(Object expected) {
        // comparisons is used only when both sides are non-null. Any case with a null on either
        // side falls back to the base class isEqualTo.
        if (this.actual != null && expected != null) {
            this.comparisons.assertEqual(this.info, this.actual, expected);
        } else {
            super.isEqualTo(expected);
        }

        return (AbstractZonedDateTimeAssert)this.myself;
    }

    public AbstractZonedDateTimeAssert isEqualToString(String other) {
        checkStringNotNull(other);
        return this.isEqualTo(this.parse(other));
    }

    public AbstractZonedDateTimeAssert hasSameDate(ZonedDateTime other) {
        // actual must be non-null before its fields are read. The other argument is checked after
        // it.
        FieldMatcher.getInstance().assertNotNull(this.info, this.actual);
        checkDateTimeNotNull(other);
        // Without this step, equal instants could fail. For example, 2020-01-01T23:30Z compared
        // against an actual of 2020-01-02T01:30+02:00 reads as a different date until it is
        // converted.
        ZonedDateTime actualZonedDateTime = this.toActualZone(other);
        if (!sameDate((ZonedDateTime)this.actual, actualZonedDateTime)) {
            throw AssertionErrorFactory.getInstance().failure(this.info, SameDateErrorMessage.create(this.actual, actualZonedDateTime));
        } else {
            return (AbstractZonedDateTimeAssert)this.myself;
        }
    }

    public AbstractZonedDateTimeAssert hasSameDateAndHour(ZonedDateTime other) {
        FieldMatcher.getInstance().assertNotNull(this.info, this.actual);
        checkDateTimeNotNull(other);
        ZonedDateTime actualZonedDateTime = this.toActualZone(other);
        if (!sameDateTimeUpToHour((ZonedDateTime)this.actual, actualZonedDateTime)) {
            throw AssertionErrorFactory.getInstance().failure(this.info, SameHourErrorMessage.create(this.actual, actualZonedDateTime));
        } else {
            return (AbstractZonedDateTimeAssert)this.myself;
        }
    }

    public AbstractZonedDateTimeAssert hasSameDateTimeUpToSecond(ZonedDateTime other) {
        FieldMatcher.getInstance().assertNotNull(this.info, this.actual);
        checkDateTimeNotNull(other);
        ZonedDateTime actualZonedDateTime = this.toActualZone(other);
        if (!sameDateTimeUpToSecond((ZonedDateTime)this.actual, actualZonedDateTime)) {
            throw AssertionErrorFactory.getInstance().failure(this.info, SameSecondErrorMessage.create(this.actual, actualZonedDateTime));
        } else {
            return (AbstractZonedDateTimeAssert)this.myself;
        }
    }

    public AbstractZonedDateTimeAssert hasSameDateTimeUpToMinute(ZonedDateTime other) {
        FieldMatcher.getInstance().assertNotNull(this.info, this.actual);
        checkDateTimeNotNull(other);
        ZonedDateTime actualZonedDateTime = this.toActualZone(other);
        if (!sameDateTimeUpToMinute((ZonedDateTime)this.actual, actualZonedDateTime)) {
            throw AssertionErrorFactory.getInstance().failure(this.info, SameMinuteErrorMessage.create(this.actual, actualZonedDateTime));
        } else {
            return (AbstractZonedDateTimeAssert)this.myself;
        }
    }

    /**
     * The non-empty check exists only in the String form; isIn hands its array straight to
     * isInValues.
     */
    public AbstractZonedDateTimeAssert isInStrings(String... zonedDateTimesAsString) {
        this.checkArrayNotEmpty(zonedDateTimesAsString);
        return this.isIn(this.parseAll(zonedDateTimesAsString));
    }

    public AbstractZonedDateTimeAssert isIn(ZonedDateTime... values) {
        // Each candidate is first moved into actual's zone, and then isInValues checks membership.
        return (AbstractZonedDateTimeAssert)this.isInValues(this.convertToActualZones(values));
    }

    @Override
    public AbstractZonedDateTimeAssert isNotEqualTo(Object expected) {
        if (this.actual != null && expected != null) {
            this.comparisons.assertNotEqual(this.info, this.actual, expected);
        } else {
            super.isNotEqualTo(expected);
        }

        return (AbstractZonedDateTimeAssert)this.myself;
    }

    public AbstractZonedDateTimeAssert isNotEqualToString(String other) {
        checkStringNotNull(other);
        return this.isNotEqualTo(this.parse(other));
    }

    public AbstractZonedDateTimeAssert isNotInStrings(String... zonedDateTimesAsString) {
        this.checkArrayNotEmpty(zonedDateTimesAsString);
        return this.isNotIn(this.parseAll(zonedDateTimesAsString));
    }

    public AbstractZonedDateTimeAssert isNotIn(ZonedDateTime... values) {
        return (AbstractZonedDateTimeAssert)this.isNotInValues(this.convertToActualZones(values));
    }

    public AbstractZonedDateTimeAssert isStrictlyBetweenStrings(String start, String end) {
        return this.isStrictlyBetween(this.parse(start), this.parse(end));
    }

    public AbstractZonedDateTimeAssert isStrictlyBetween(ZonedDateTime start, ZonedDateTime end) {
        // The two false flags make both bounds exclusive, so an actual equal to start or to end
        // fails.
        this.comparisons.assertIsBetween(this.info, (Comparable)this.actual, start, end, false, false);
        return (AbstractZonedDateTimeAssert)this.myself;
    }

    @Override
    public ZonedDateTime parse(String isoDateString) {
        // ISO_DATE_TIME requires an offset and accepts an optional bracketed zone id, as in
        // 2020-01-01T10:00:00+01:00[Europe/Paris]. Text without an offset fails with
        // DateTimeParseException.
        return ZonedDateTime.parse(isoDateString, DateTimeFormatter.ISO_DATE_TIME);
    }

    @Override
    @CheckReturnValue
    public AbstractZonedDateTimeAssert usingDefaultComparator() {
        // The base call may swap the comparison setup, so comparisons is rebuilt on the returned
        // object to restore the timeline comparator.
        AbstractZonedDateTimeAssert newObject = (AbstractZonedDateTimeAssert)super.usingDefaultComparator();
        newObject.comparisons = this.createComparisonStrategy();
        return newObject;
    }
}
