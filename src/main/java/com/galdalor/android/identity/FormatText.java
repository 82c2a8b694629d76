/*
 * Defines text that becomes a String only when a Context is available, with two Parcelable
 * implementations. ConstantText formats a stored pattern with String.format, using the locale that
 * LocaleResolver picks for the context. ResourceText looks up a string resource id through
 * context.getString with the same arguments. Each implementation compares, hashes and parcels by
 * its single field, so two instances holding the same pattern or the same id are equal.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public interface FormatText {
    @NotNull
    String format(@NotNull Context context, @NotNull Object... objArr);

    /**
     * Text given directly as a format pattern rather than as a resource.
     */
    public final class ConstantText implements com.galdalor.android.identity.ParcelableStringFormatter {
        @NotNull
        public static final Parcelable.Creator<FormatText.ConstantText> CREATOR = new ConstantTextCreator();
        @NotNull
        private final String format;

        public ConstantText(@NotNull String string) {
            Intrinsics.checkNotNullParameter(string, "format");
            this.format = string;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) return true;
            if (!(object instanceof FormatText.ConstantText)) return false;
            FormatText.ConstantText object2 = (FormatText.ConstantText) object;
            // Equality depends only on the pattern string, matching hashCode below.
            if (!Intrinsics.areEqual(this.format, object2.format)) return false;
            return true;
        }

        @Override
        public String format(Context context, Object... formatArgs) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
            // Uses the locale resolved for this context instead of the JVM default, e.g. pattern
            // "%d of %d" with args 2 and 5 gives "2 of 5" where the locale uses Western digits; a
            // mismatched specifier throws IllegalFormatException.
            String string = String.format(LocaleResolver.INSTANCE.resolve(context),
                    this.format, Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkNotNullExpressionValue(string, "java.lang.String.format(locale, format, *args)");
            return string;
        }

        @Override
        public int hashCode() {
            return this.format.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Constant(format=" + this.format + ')';
        }

        @Override
        public void writeToParcel(@NotNull Parcel parcel, int n) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // The parcel holds only the pattern string, so the formatting arguments are never part
            // of the saved state.
            parcel.writeString(this.format);
        }
    }

    public final class ResourceText implements ParcelableStringFormatter {
        @NotNull
        public static final Parcelable.Creator<FormatText.ResourceText> CREATOR = new ResourceTextCreator();
        /**
         * String resource id; it is resolved only in format, so the text follows the context's
         * current resources.
         */
        private final int resId;

        public ResourceText(@StringRes int resId) {
            this.resId = resId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) return true;
            if (!(object instanceof FormatText.ResourceText)) return false;
            FormatText.ResourceText object2 = (FormatText.ResourceText) object;
            if (this.resId != object2.resId) return false;
            return true;
        }

        @Override
        public String format(Context context, Object... formatArgs) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
            // The resource string acts as the pattern, and the arguments are applied by
            // context.getString.
            String string = context.getString(this.resId, Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(resId, *formatArgs)");
            return string;
        }

        @Override
        public int hashCode() {
            // The id itself serves as the hash, consistent with equals comparing ids.
            return this.resId;
        }

        @Override
        @NotNull
        public String toString() {
            return "Resource(resId=" + this.resId + ')';
        }

        @Override
        public void writeToParcel(@NotNull Parcel parcel, int n) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // The parcel holds only the resource id.
            parcel.writeInt(this.resId);
        }
    }
}
