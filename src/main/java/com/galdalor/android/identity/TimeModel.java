/*
 * Parcelable time-of-day state: hour is stored on a 24-hour scale, period (0 for hours below 12, 1
 * otherwise) is set from it, and format 1 selects 24-hour display, any other value 12-hour. The
 * display-hour getter and setter translate between the stored hour and what the user sees.
 */
package com.galdalor.android.identity;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.Arrays;

public final class TimeModel implements Parcelable {
    public static final Parcelable.Creator<TimeModel> CREATOR = new TimeModelParcelCreator();
    public static final String NUMBER_FORMAT = "%d";
    public static final String ZERO_LEADING_NUMBER_FORMAT = "%02d";
    final int format;
    private final MaxValueInputFilter hourModel;
    int hour;
    private final MaxValueInputFilter minuteModel;
    int minute;
    int period;
    int selection;

    public TimeModel() {
        // Delegates to TimeModel(0): hour 0, minute 0, selection 10, format 0.
        this(0);
    }



    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TimeModel)) {
                return false;
            }
            TimeModel other = (TimeModel) obj;
            // period is not compared, matching hashCode, which hashes the same four fields.
            return this.hour == other.hour && this.minute == other.minute && this.format == other.format && this.selection == other.selection;
        }
        return true;
    }

    @StringRes
    public int getHourContentDescription() {
        return this.format == 1 ? com.google.android.material.R.string.material_hour_24h_suffix : com.google.android.material.R.string.material_hour_suffix;
    }

    public MaxValueInputFilter getHourModel() {
        return this.hourModel;
    }

    public MaxValueInputFilter getMinuteModel() {
        return this.minuteModel;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.format), Integer.valueOf(this.hour), Integer.valueOf(this.minute), Integer.valueOf(this.selection)});
    }

    public void setPeriod(int i) {
        if (i != this.period) {
            this.period = i;
            int i2 = this.hour;
            // Moving to PM adds 12 to a morning hour (3 becomes 15), moving to AM subtracts 12
            // from an afternoon hour (15 becomes 3); every other case keeps hour.
            if (i2 < 12 && i == 1) {
                this.hour = i2 + 12;
            } else if (i2 < 12 || i != 0) {
            } else {
                this.hour = i2 - 12;
            }
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Written in constructor argument order (hour, minute, selection, format), the order
        // TimeModel(Parcel) reads them back; period is rebuilt from hour.
        parcel.writeInt(this.hour);
        parcel.writeInt(this.minute);
        parcel.writeInt(this.selection);
        parcel.writeInt(this.format);
    }

    @Nullable
    public static String formatText(Resources resources, CharSequence charSequence, String str) {
        try {
            // Parses the text as an int and formats it with the resources' locale, so "7" with
            // "%02d" gives "07"; non-numeric or empty text returns null.
            return String.format(resources.getConfiguration().locale, str, Integer.valueOf(Integer.parseInt(String.valueOf(charSequence))));
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    @Nullable
    public static String formatTextWithZeroPadding(Resources resources, CharSequence charSequence) {
        return formatText(resources, charSequence, "%02d");
    }

    private static int getPeriodOfHour(int i) {
        return i >= 12 ? 1 : 0;
    }

    public int getDisplayHour() {
        if (this.format == 1) {
            return this.hour % 24;
        }
        int i = this.hour;
        int i2 = i % 12;
        // 12-hour case: 0 and 12 show as 12, a PM hour drops 12 (15 shows as 3), and an AM hour
        // shows as stored (9 shows as 9).
        return i2 == 0 ? 12 : this.period == 1 ? i - 12 : i;
    }

    public void setDisplayHour(int i) {
        if (this.format == 1) {
            this.hour = i;
            return;
        }
        // 12 maps to 0 before the PM offset, so display 12 becomes 12 in PM and 0 in AM, and
        // display 7 in PM becomes 19.
        int i2 = i % 12;
        boolean z = this.period == 1;
        this.hour = i2 + (z ? 12 : 0);
    }

    public void setHour(int i) {
        this.period = getPeriodOfHour(i);
        this.hour = i;
    }

    public void setMinute(@IntRange(from = 0, to = 59) int i) {
        // Values of 60 or more wrap, so 75 becomes 15.
        this.minute = i % 60;
    }

    public TimeModel(int i) {
        this(0, 0, 10, i);
    }

    public TimeModel(Parcel parcel) {
        this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
    }

    public TimeModel(int i, int i2, int i3, int i4) {
        this.hour = i;
        this.minute = i2;
        this.selection = i3;
        this.format = i4;
        // period comes from hour, and the hour filter's cap comes from format: 23 for 24-hour, 12
        // otherwise.
        this.period = getPeriodOfHour(i);
        this.minuteModel = new MaxValueInputFilter(59);
        this.hourModel = new MaxValueInputFilter(i4 == 1 ? 23 : 12);
    }
}
