/*
 * Chooses between two stored text colors at resolution time by reading the night-mode bits of the
 * context's current configuration, so a configuration change shows on the next call rather than
 * being fixed at construction. The single-color and color-state-list lookups use the same test,
 * and the object is parcelable and is compared, hashed and printed by its two colors.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.AttrRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link ParcelableTextColor} that defers to {@code dayColor} or {@code nightColor} depending on whether
 * the context is in night mode.
 */
public final class DeferredModeColorAttribute2 implements ParcelableTextColor {
    /**
     * Android looks up this static CREATOR by name when unparceling, and DeferredModeColorCreator
     * has to read the two colors back in the order writeToParcel writes them.
     */
    @NotNull
    public static final Parcelable.Creator<DeferredModeColorAttribute2> CREATOR = new DeferredModeColorCreator();
    @NotNull
    private final ParcelableTextColor dayColor;
    @NotNull
    private final ParcelableTextColor nightColor;

    public DeferredModeColorAttribute2(@NotNull ParcelableTextColor dayColor, @NotNull ParcelableTextColor nightColor) {
        Intrinsics.checkNotNullParameter(dayColor, "dayColor");
        Intrinsics.checkNotNullParameter(nightColor, "nightColor");
        this.dayColor = dayColor;
        this.nightColor = nightColor;
    }

    /**
     * Keeps only the night bits of uiMode, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both
     * fall to the day color.
     */
    private final boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public int resolveColor(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the chosen color is resolved; the other is not consulted.
        return isNightMode(context) ? nightColor.resolveColor(context) : dayColor.resolveColor(context);
    }

    @Override
    @NotNull
    public ColorStateList resolveColorStateList(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return isNightMode(context)
                ? nightColor.resolveColorStateList(context)
                : dayColor.resolveColorStateList(context);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof DeferredModeColorAttribute2)) {
            return false;
        }
        DeferredModeColorAttribute2 that = (DeferredModeColorAttribute2) other;
        if (!Intrinsics.areEqual(dayColor, that.dayColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(nightColor, that.nightColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash depends on order: day hash 2 and night hash 5 give 2*31+5 = 67, while the
        // swapped pair gives 5*31+2 = 157.
        int result = dayColor.hashCode() * 31;
        return nightColor.hashCode() + result;
    }

    @Override
    @NotNull
    public String toString() {
        return "DeferredModeColorAttribute(dayColor=" + dayColor + ", nightColor=" + nightColor + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Each color is written as a nested Parcelable with the caller's flags, day first and then
        // night.
        out.writeParcelable(dayColor, flags);
        out.writeParcelable(nightColor, flags);
    }

    /**
     * Convenience form that wraps each theme attribute id in a TextColor.AttributeColor.
     */
    public DeferredModeColorAttribute2(@AttrRes int dayColorAttr, @AttrRes int nightColorAttr) {
        this(new TextColor.AttributeColor(dayColorAttr), new TextColor.AttributeColor(nightColorAttr));
    }
}
