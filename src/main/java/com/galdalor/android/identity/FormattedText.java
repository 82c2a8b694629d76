/*
 * Defines text resolved against a Context with format arguments, in two forms. Resource formats a
 * string resource; Wrapped delegates to a TextSource. In both, resolve first passes the arguments
 * through resolveArgs, which hands them to DeferredTextFormatter.formatArgs. The returned
 * arguments are then used to build the string. Both forms are Parcelable, and equality and hashing
 * are based on their single field.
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

/**
 * Text that is resolved against a {@link Context}, either from a string resource or by wrapping another text.
 */
public interface FormattedText extends ContentDescriber, Parcelable {

    @Override
    @NotNull
    String resolve(@NotNull Context context, @NotNull Object... formatArgs);

    @NotNull
    Object[] resolveArgs(@NotNull Context context, @NotNull Object... formatArgs);

    /**
     * Parcels as one int, its resource id. Two instances are equal exactly when their ids match.
     */
    final class Resource implements FormattedText {

        @NotNull
        public static final Parcelable.Creator<FormattedText.Resource> CREATOR = new ResourceCreator();

        private final int resId;

        public Resource(@StringRes int resId) {
            this.resId = resId;
        }

        @Override
        @NotNull
        public String resolve(@NotNull Context context, @NotNull Object... formatArgs) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
            int resId = this.resId;
            // The varargs arrays are passed on as copies made with Arrays.copyOf. The formatted
            // arguments, not the raw ones, reach getString.
            Object[] args = resolveArgs(context, Arrays.copyOf(formatArgs, formatArgs.length));
            String string = context.getString(resId, Arrays.copyOf(args, args.length));
            // getString's result is checked for null; a null would throw here instead of being
            // returned.
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(resId,\u2026ed(context, *formatArgs))");
            return string;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof FormattedText.Resource)) {
                return false;
            }
            FormattedText.Resource resource = (FormattedText.Resource) object;
            return resId == resource.resId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(resId);
        }

        @Override
        @NotNull
        public Object[] resolveArgs(@NotNull Context context, @NotNull Object... args) {
            // The this reference lets the formatter see which text is doing the resolving.
            return DeferredTextFormatter.formatArgs(this, context, args);
        }

        @Override
        @NotNull
        public String toString() {
            return StringBuilderHelper.appendAndClose(new StringBuilder("Resource(resId="), resId, ')');
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Only the resource id is written, so the matching creator has to read a single int.
            out.writeInt(resId);
        }
    }

    /**
     * Holds a TextSource and passes the formatted arguments to its getText. Two instances are
     * equal when their sources are equal by Intrinsics.areEqual.
     */
    final class Wrapped implements FormattedText {

        @NotNull
        public static final Parcelable.Creator<FormattedText.Wrapped> CREATOR = new WrappedCreator();

        @NotNull
        private final TextSource wrapped;

        public Wrapped(@NotNull TextSource wrapped) {
            Intrinsics.checkNotNullParameter(wrapped, "wrapped");
            this.wrapped = wrapped;
        }

        @Override
        @NotNull
        public String resolve(@NotNull Context context, @NotNull Object... formatArgs) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
            TextSource wrapped = this.wrapped;
            Object[] args = resolveArgs(context, Arrays.copyOf(formatArgs, formatArgs.length));
            // Unlike Resource, the wrapped source's text is returned without a null check.
            return wrapped.getText(context, Arrays.copyOf(args, args.length));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof FormattedText.Wrapped)) {
                return false;
            }
            FormattedText.Wrapped other = (FormattedText.Wrapped) object;
            if (!Intrinsics.areEqual(wrapped, other.wrapped)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash comes from the wrapped source alone, which keeps it consistent with equals.
            return wrapped.hashCode();
        }

        @Override
        @NotNull
        public Object[] resolveArgs(@NotNull Context context, @NotNull Object... args) {
            return DeferredTextFormatter.formatArgs(this, context, args);
        }

        @Override
        @NotNull
        public String toString() {
            return "Wrapped(wrapped=" + wrapped + ")";
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The source is written as a nested Parcelable with the same flags, so TextSource has
            // to be Parcelable.
            out.writeParcelable(wrapped, flags);
        }
    }
}
