/*
 * Parcelable color with a day source and a night source. Each time a color is requested, it checks
 * the given context's UI mode to pick one of them. The int path and the ColorStateList path use
 * the same check, so for one context they always consult the same source. writeToParcel writes the
 * two sources day first, and CREATOR has to read them back in that order.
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

public final class DeferredModeColorAttribute implements ParcelableTextColor {
    @NotNull
    public static final Parcelable.Creator<DeferredModeColorAttribute> CREATOR = new DeferredModeColorAttributeCreator();
    @NotNull
    private final ParcelableTextColor dayColor;
    @NotNull
    private final ParcelableTextColor nightColor;

    /**
     * Convenience constructor that wraps each theme attribute id in a TextColor.AttributeColor and
     * passes both to the main constructor, so nothing is resolved at construction time.
     */
    public DeferredModeColorAttribute(@AttrRes int dayAttr, @AttrRes int nightAttr) {
        this(new TextColor.AttributeColor(dayAttr), new TextColor.AttributeColor(nightAttr));
    }

    /**
     * uiMode is masked with UI_MODE_NIGHT_MASK before the comparison, so the UI mode type bits
     * don't matter. For example, TYPE_NORMAL combined with NIGHT_YES gives true, and combined with
     * NIGHT_NO gives false.
     */
    private final boolean isNightMode(Context context) {
        // An undefined night mode counts as day.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public int resolveColor(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The mode is checked again on every call rather than cached, so one instance follows a
        // context whose configuration has changed.
        if (isNightMode(context)) {
            return this.nightColor.resolveColor(context);
        }
        return this.dayColor.resolveColor(context);
    }

    @Override
    @NotNull
    public ColorStateList resolveColorStateList(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (isNightMode(context)) {
            return this.nightColor.resolveColorStateList(context);
        }
        return this.dayColor.resolveColorStateList(context);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the value is 0.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeferredModeColorAttribute)) {
            return false;
        }
        DeferredModeColorAttribute deferredModeColorAttribute = (DeferredModeColorAttribute) obj;
        // The comparison is by position, day against day and night against night, so an instance
        // with the two colors swapped is not equal.
        if (!Intrinsics.areEqual(this.dayColor, deferredModeColorAttribute.dayColor)) {
            return false;
        }
        return Intrinsics.areEqual(this.nightColor, deferredModeColorAttribute.nightColor);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the usual multiplier of 31. Because the order matters,
        // swapping day and night usually changes the hash, in line with equals.
        return (this.dayColor.hashCode() * 31) + this.nightColor.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "DeferredModeColorAttribute(dayColor=" + this.dayColor + ", nightColor=" + this.nightColor + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Day is written first. A reader that read them in the other order would get the two
        // colors swapped.
        parcel.writeParcelable(this.dayColor, flags);
        parcel.writeParcelable(this.nightColor, flags);
    }

    /**
     * Main constructor. Both sources are required non-null and are stored as given.
     */
    public DeferredModeColorAttribute(@NotNull ParcelableTextColor colorResolver, @NotNull ParcelableTextColor colorResolver2) {
        Intrinsics.checkNotNullParameter(colorResolver, "dayColor");
        Intrinsics.checkNotNullParameter(colorResolver2, "nightColor");
        this.dayColor = colorResolver;
        this.nightColor = colorResolver2;
    }
}
