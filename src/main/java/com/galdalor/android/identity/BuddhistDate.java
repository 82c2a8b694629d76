/*
 * Represents a date in the Thai Buddhist calendar by wrapping an ISO date, so every calculation
 * runs on the ISO date and only the year is shifted. The Buddhist year is the ISO year plus 543,
 * and the year, era, year-of-era and proleptic-month fields are worked out from that shifted year.
 * Arithmetic and `with` operations build a new ISO date and wrap it again through withIsoDate. Two
 * forms of serialization exist: Java serialization writes a ChronoSerialForm tagged 7 in place of
 * this object, and write/read exchange a year int followed by month and day bytes.
 */
package com.galdalor.android.identity;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import org.threeten.bp.chrono.ThaiBuddhistEra;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public final class BuddhistDate extends ChronoDateBase {
    private static final long serialVersionUID = -8722293800195731463L;

    /**
     * The wrapped ISO date and the only state of this object; the constructor rejects null, and
     * equals compares only this value.
     */
    private final IsoDate date;

    public static BuddhistDate from(TemporalSource temporal) {
        return BuddhistChronology.INSTANCE.dateFrom(temporal);
    }

    private long prolepticMonth() {
        // Counts months from Buddhist year 0, with months numbered from zero; for ISO March 2024
        // this gives (2024 + 543) * 12 + 3 - 1 = 30806.
        return (((long) this.date.getYear()) + 543) * 12 + this.date.getMonthValue() + -1;
    }

    // The Buddhist calendar year is the ISO year plus 543.
    private int buddhistYear() {
        return this.date.getYear() + 543;
    }

    public static BuddhistDate now() {
        return nowFromClock(DateClock.systemDefault());
    }

    public static BuddhistDate nowFromClock(DateClock clock) {
        // Takes the current ISO date from the clock and wraps it, with no year conversion, because
        // the Buddhist year is derived when it is read.
        return new BuddhistDate(IsoDate.now(clock));
    }

    public static BuddhistDate nowInZone(ZoneId2 zoneId2) {
        return nowFromClock(DateClock.inZone(zoneId2));
    }

    public static BuddhistDate of(int i, int i2, int i3) {
        return BuddhistChronology.INSTANCE.dateOf(i, i2, i3);
    }

    public static ChronoDate read(DataInput dataInput) throws IOException {
        // Reads the year as an int and then month and day as single bytes, the same order and
        // widths that write emits.
        return BuddhistChronology.INSTANCE.dateOf(dataInput.readInt(), (int) dataInput.readByte(), (int) dataInput.readByte());
    }

    private BuddhistDate withIsoDate(IsoDate isoDate) {
        // Returns this when the ISO date is unchanged, so plus and with calls that have no effect
        // allocate nothing and return the same instance.
        return isoDate.equals(this.date) ? this : new BuddhistDate(isoDate);
    }

    private Object writeReplace() {
        // Java serialization writes a ChronoSerialForm carrying type tag 7 and this date in place
        // of this object's own fields.
        return new ChronoSerialForm((byte) 7, this);
    }

    public long toEpochDay() {
        return this.date.toEpochDay();
    }

    public DatePeriod until(ChronoDate end) {
        // The two calendars differ only by a constant year offset, so the ISO difference in years,
        // months and days is reused unchanged and relabelled with the Buddhist chronology.
        IsoPeriod period = this.date.until(end);
        return getChronology().period(period.getYears(), period.getMonths(), period.getDays());
    }

    public BuddhistChronology getChronology() {
        return BuddhistChronology.INSTANCE;
    }

    public BuddhistDate plusYears(long j) {
        return withIsoDate(this.date.plusYears(j));
    }

    public BuddhistDate plusMonths(long j) {
        return withIsoDate(this.date.plusMonths(j));
    }

    public BuddhistDate plusDays(long j) {
        return withIsoDate(this.date.plusDays(j));
    }

    public BuddhistDate(IsoDate isoDate) {
        Requirements.requireNonNull(isoDate, "date");
        this.date = isoDate;
    }

    public ThaiBuddhistEra getEra() {
        return (ThaiBuddhistEra) super.getEra();
    }

    public BuddhistDate minus(long j, DateUnit unit) {
        return (BuddhistDate) super.minus(j, unit);
    }

    public BuddhistDate minus(TraceTransform traceTransform) {
        return (BuddhistDate) super.minus(traceTransform);
    }

    public BuddhistDate plus(long j, DateUnit unit) {
        return (BuddhistDate) super.plus(j, unit);
    }

    public BuddhistDate plus(TraceTransform traceTransform) {
        return (BuddhistDate) super.plus(traceTransform);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BuddhistDate) {
            return this.date.equals(((BuddhistDate) obj).date);
        }
        return false;
    }

    /**
     * Fields that are not ChronoField compute their own value from this date; of the ChronoFields,
     * PROLEPTIC_MONTH, ERA, YEAR and YEAR_OF_ERA come from the Buddhist year, and the rest are
     * read from the ISO date unchanged.
     */
    public long getLong(DateField field) {
        if (!(field instanceof ChronoField)) {
            return field.getFrom(this);
        }
        ChronoField chronoField = (ChronoField) field;
        if (chronoField != ChronoField.PROLEPTIC_MONTH) {
            if (chronoField != ChronoField.ERA) {
                if (chronoField == ChronoField.YEAR) {
                    return buddhistYear();
                }
                if (chronoField != ChronoField.YEAR_OF_ERA) {
                    return this.date.getLong(field);
                }
                int buddhistYear = buddhistYear();
                // Before Buddhist year 1, year-of-era counts backwards from 1, so Buddhist year 0
                // gives 1 and Buddhist year -5 gives 6.
                if (buddhistYear < 1) {
                    buddhistYear = 1 - buddhistYear;
                }
                return (long) buddhistYear;
            } else if (buddhistYear() < 1) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return prolepticMonth();
        }
    }

    public BuddhistDate with(DateTimeAdjuster dateTimeAdjuster) {
        return (BuddhistDate) super.with(dateTimeAdjuster);
    }

    /**
     * Mixes the chronology id's hash into the ISO date's hash so that the result is not simply the
     * wrapped date's hash.
     */
    public int hashCode() {
        return getChronology().getId().hashCode() ^ this.date.hashCode();
    }

    /**
     * Returns this when the field already has the requested value; otherwise the year fields are
     * turned back into an ISO year by subtracting 543, and all other ChronoFields are set on the
     * ISO date directly.
     */
    public BuddhistDate with(DateField field, long j) {
        if (!(field instanceof ChronoField)) {
            return (BuddhistDate) field.adjustInto(this, j);
        }
        ChronoField chronoField = (ChronoField) field;
        if (getLong(chronoField) == j) {
            return this;
        }
        if (chronoField != ChronoField.PROLEPTIC_MONTH) {
            if (chronoField == ChronoField.YEAR_OF_ERA || chronoField == ChronoField.YEAR || chronoField == ChronoField.ERA) {
                // Checks the requested value against the chronology's range for the field and
                // throws if it is out of range or does not fit in an int.
                int a = getChronology().range(chronoField).checkValidIntValue(j, chronoField);
                if (chronoField == ChronoField.YEAR_OF_ERA) {
                    IsoDate isoDate = this.date;
                    if (buddhistYear() < 1) {
                        // In the earlier era a year-of-era counts backwards, so it is changed back
                        // into a Buddhist year with 1 - a before 543 is subtracted.
                        a = 1 - a;
                    }
                    return withIsoDate(isoDate.withYear(a - 543));
                } else if (chronoField == ChronoField.YEAR) {
                    return withIsoDate(this.date.withYear(a - 543));
                } else {
                    if (chronoField != ChronoField.ERA) {
                        return withIsoDate(this.date.with(field, j));
                    }
                    // Switching era mirrors the Buddhist year around 1: Buddhist 2567 becomes 1 -
                    // 2567 = -2566, which is stored as ISO year -2566 - 543 = -3109.
                    return withIsoDate(this.date.withYear(1 - buddhistYear() - 543));
                }
            }
            return withIsoDate(this.date.with(field, j));
        }
        getChronology().range(chronoField).checkValidValue(j, chronoField);
        // A new proleptic month is reached by adding the difference in months, so going from 30806
        // to 30818 calls plusMonths(12) and keeps the day of month where it is valid.
        return plusMonths(j - prolepticMonth());
    }

    public void write(DataOutput dataOutput) throws IOException {
        // get(YEAR) goes through getLong, so the year written is the Buddhist year and not the ISO
        // year.
        dataOutput.writeInt(get(ChronoField.YEAR));
        dataOutput.writeByte(get(ChronoField.MONTH_OF_YEAR));
        dataOutput.writeByte(get(ChronoField.DAY_OF_MONTH));
    }

    public final ChronoDateTime atTime(TimeOfDay time) {
        return super.atTime(time);
    }

    public FieldRange range(DateField field) {
        if (!(field instanceof ChronoField)) {
            return field.rangeRefinedBy(this);
        }
        if (isSupported(field)) {
            ChronoField chronoField = (ChronoField) field;
            // Day-of-month, day-of-year and aligned-week-of-month ranges depend on month length
            // and leap years, which are the same as on the ISO date, so they are taken from it.
            if (chronoField == ChronoField.DAY_OF_MONTH || chronoField == ChronoField.DAY_OF_YEAR
                    || chronoField == ChronoField.ALIGNED_WEEK_OF_MONTH) {
                return this.date.range(field);
            }
            if (chronoField != ChronoField.YEAR_OF_ERA) {
                return getChronology().range(chronoField);
            }
            FieldRange range = ChronoField.YEAR.range();
            long j = (long) 543;
            // The year-of-era range depends on the era: in the earlier era the largest value is
            // -(ISO minimum year + 543) + 1, and in the later era it is the ISO maximum year +
            // 543.
            if (buddhistYear() <= 0) {
                return FieldRange.of(1, (-(range.getMinimum() + j)) + 1);
            }
            return FieldRange.of(1, range.getMaximum() + j);
        }
        // Reached for a ChronoField that isSupported reports as unsupported.
        throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
    }

    public int lengthOfMonth() {
        return this.date.lengthOfMonth();
    }
}
