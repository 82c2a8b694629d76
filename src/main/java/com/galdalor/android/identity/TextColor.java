/*
 * Describes a text color that can be resolved against a Context, either as one color int or as a
 * ColorStateList. It comes in three parcelable forms: a theme attribute, a color resource and a
 * fixed color value. Each form parcels one int and compares by that int alone. AttributeColor
 * resolves through the context's theme and, when the attribute leads to a color state list file,
 * resolves the attribute again to load that list. ColorResource loads its resource through
 * AppCompatResources, and Constant returns its value unchanged.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.appcompat.content.res.AppCompatResources;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface TextColor {

    /**
     * A color taken from a theme attribute, so the result depends on the theme of the Context
     * passed in. The same instance can give different colors in different themes.
     */
    public final class AttributeColor implements ParcelableTextColor {

        @NotNull
        public static final Parcelable.Creator<AttributeColor> CREATOR = new AttributeColorCreator();

        private final int resId;

        /**
         * A scratch buffer reused by every resolve call on this instance and reset after each
         * call. Calls on one instance must therefore not overlap. The buffer is not parcelled and
         * plays no part in equality.
         */
        @NotNull
        private final TypedValue typedValue;

        public AttributeColor(@AttrRes int resId) {
            this.resId = resId;
            this.typedValue = new TypedValue();
        }

        private static void noOp() {}

        public static final int resIdOf(AttributeColor color) {
            return color.resId;
        }

        public static final TypedValue typedValueOf(AttributeColor color) {
            return color.typedValue;
        }

        /**
         * Resolves the attribute, following references, and hands the TypedValue to transform. It
         * accepts only the same types as resolveColor. The buffer is reset even if transform
         * throws.
         */
        private final <T> T resolveTyped(Context context, Function1 transform) {
            int i = resIdOf(this);
            TypedValue value = typedValueOf(this);
            int[] iArr = {TypedValue.TYPE_INT_COLOR_RGB8, TypedValue.TYPE_INT_COLOR_ARGB8, TypedValue.TYPE_INT_COLOR_RGB4, TypedValue.TYPE_INT_COLOR_ARGB4, TypedValue.TYPE_STRING};
            try {
                boolean resolveAttribute = context.getTheme().resolveAttribute(i, value, true);
                if (!resolveAttribute || !ArraysKt.contains(iArr, value.type)) {
                    throw new IllegalArgumentException(TypedValueHelper.describeMismatch(context, i, "color", resolveAttribute));
                }
                return (T) transform.invoke(value);
            } finally {
                value.setTo(TypedValueHelper.emptyTypedValue());
            }
        }

        /**
         * Handles an attribute that resolves to a color state list file. Resolving again without
         * following references leaves the attribute's own value: a reference whose data is the
         * selector's resource id, which AppCompatResources then loads.
         */
        private final ColorStateList resolveReferenceColorStateList(Context context) {
            int i = this.resId;
            TypedValue typedValue2 = this.typedValue;
            int[] iArr = {1};
            ColorStateList colorStateList;
            try {
                // resolveRefs is false here, unlike in the callers, so a selector attribute yields
                // TYPE_REFERENCE (1) rather than TYPE_STRING. Any other outcome throws
                // IllegalArgumentException.
                boolean resolveAttribute = context.getTheme().resolveAttribute(i, typedValue2, false);
                if (!resolveAttribute || !ArraysKt.contains(iArr, typedValue2.type)) {
                    throw new IllegalArgumentException(TypedValueHelper.describeMismatch(context, i, "reference", resolveAttribute));
                }
                colorStateList = AppCompatResources.getColorStateList(context, typedValue2.data);
            } finally {
                // The reset runs before the null check below, so the buffer is cleared even when
                // loading fails or returns null.
                typedValue2.setTo(TypedValueHelper.emptyTypedValue());
            }
            Intrinsics.checkNotNullExpressionValue(colorStateList, "resolveAttribute(\n            resId, \"reference\", reusedTypedValue,\n            TypedValue.TYPE_REFERENCE,\n            resolveRefs = false\n        ) {\n            val colorSelectorResId = data\n            AppCompatResources.getColorStateList(this@resolveColorStateList, colorSelectorResId)\n        }");
            return colorStateList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AttributeColor)) {
                return false;
            }
            return this.resId == ((AttributeColor) obj).resId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.resId);
        }

        @Override // com.galdalor.android.identity.ParcelableTextColor
        @ColorInt
        public int resolveColor(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            int i = resIdOf(this);
            TypedValue value = typedValueOf(this);
            // color literals (types 28-31) or a string pointing to a color state list (type 3)
            int[] iArr = {TypedValue.TYPE_INT_COLOR_RGB8, TypedValue.TYPE_INT_COLOR_ARGB8, TypedValue.TYPE_INT_COLOR_RGB4, TypedValue.TYPE_INT_COLOR_ARGB4, TypedValue.TYPE_STRING};
            try {
                // resolveRefs is true, so chains of attributes and resources are followed to the
                // final value. For a plain color such as #FF6200EE the type is
                // TYPE_INT_COLOR_ARGB8 and data holds 0xFF6200EE.
                boolean resolveAttribute = context.getTheme().resolveAttribute(i, value, true);
                // A missing attribute, or a value of any other type such as a dimension, throws
                // IllegalArgumentException. The message is built from the attribute and from
                // whether it was found.
                if (!resolveAttribute || !ArraysKt.contains(iArr, value.type)) {
                    throw new IllegalArgumentException(TypedValueHelper.describeMismatch(context, i, "color", resolveAttribute));
                }
                // The type is read before the nested call overwrites the shared buffer, and data
                // is not read after it, so the nested reset does no harm. For a selector the
                // result is its default color, the one used when no special state applies.
                return value.type == TypedValue.TYPE_STRING ? resolveReferenceColorStateList(context).getDefaultColor() : value.data;
            } finally {
                // The finally block clears the buffer on success and when the exception above is
                // thrown.
                value.setTo(TypedValueHelper.emptyTypedValue());
            }
        }

        @Override // com.galdalor.android.identity.ParcelableTextColor
        @NotNull
        public ColorStateList resolveColorStateList(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            int i = resIdOf(this);
            TypedValue value = typedValueOf(this);
            int[] iArr = {TypedValue.TYPE_INT_COLOR_RGB8, TypedValue.TYPE_INT_COLOR_ARGB8, TypedValue.TYPE_INT_COLOR_RGB4, TypedValue.TYPE_INT_COLOR_ARGB4, TypedValue.TYPE_STRING};
            ColorStateList list;
            try {
                boolean resolveAttribute = context.getTheme().resolveAttribute(i, value, true);
                if (!resolveAttribute || !ArraysKt.contains(iArr, value.type)) {
                    throw new IllegalArgumentException(TypedValueHelper.describeMismatch(context, i, "color", resolveAttribute));
                }
                // Follows the same branch as resolveColor, except that a literal color is wrapped
                // by ColorStateList.valueOf into a list giving that one color for every state.
                if (value.type == TypedValue.TYPE_STRING) {
                    list = resolveReferenceColorStateList(context);
                } else {
                    list = ColorStateList.valueOf(value.data);
                    Intrinsics.checkNotNullExpressionValue(list, "valueOf(data)");
                }
            } finally {
                value.setTo(TypedValueHelper.emptyTypedValue());
            }
            return list;
        }

        @Override
        @NotNull
        public String toString() {
            return CodeHelpers.finishToString(new StringBuilder("Attribute(resId="), this.resId, ')');
        }

        @Override
        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Only resId is written. The buffer holds nothing between calls, so no other state
            // needs saving.
            parcel.writeInt(this.resId);
        }
    }

    /**
     * A color taken from a color resource, which may be a single color or a selector. It is loaded
     * through the Context without any theme attribute lookup.
     */
    public final class ColorResource implements ParcelableTextColor {

        @NotNull
        public static final Parcelable.Creator<ColorResource> CREATOR = new ColorResourceCreator();

        private final int resId;

        public ColorResource(@ColorRes int resId) {
            this.resId = resId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ColorResource)) {
                return false;
            }
            return this.resId == ((ColorResource) obj).resId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.resId);
        }

        @Override // com.galdalor.android.identity.ParcelableTextColor
        @ColorInt
        public int resolveColor(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // For a plain color resource the list holds one color, so the default color is that
            // color. For a selector it is the color used when no special state applies.
            return resolveColorStateList(context).getDefaultColor();
        }

        @Override // com.galdalor.android.identity.ParcelableTextColor
        @NotNull
        public ColorStateList resolveColorStateList(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ColorStateList colorStateList = AppCompatResources.getColorStateList(context, this.resId);
            // A null list leads to an IllegalArgumentException naming the resource and the
            // context. If the id is not a resource at all, getResourceName itself throws
            // Resources.NotFoundException before the message is complete.
            if (colorStateList != null) {
                return colorStateList;
            }
            StringBuilder sb = new StringBuilder("Could not resolve ");
            sb.append(context.getResources().getResourceName(this.resId));
            sb.append(" to a ColorStateList with ");
            sb.append(context);
            sb.append('.');
            throw new IllegalArgumentException(sb.toString());
        }

        @Override
        @NotNull
        public String toString() {
            return CodeHelpers.finishToString(new StringBuilder("Resource(resId="), this.resId, ')');
        }

        @Override
        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(this.resId);
        }
    }

    /**
     * A fixed ARGB color that ignores the Context for both kinds of result.
     */
    public final class Constant implements ParcelableTextColor {

        @NotNull
        public static final Parcelable.Creator<Constant> CREATOR = new ConstantColorCreator();

        private final int value;

        /**
         * Accepts strings that Color.parseColor accepts, such as #RRGGBB or #AARRGGBB. For
         * example, "#FF0000" gives 0xFFFF0000, which is -65536. An unknown string throws
         * IllegalArgumentException.
         */
        public Constant(@NotNull String colorString) {
            this(Color.parseColor(colorString));
        }

        public Constant(@ColorInt int value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Constant)) {
                return false;
            }
            return this.value == ((Constant) obj).value;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.value);
        }

        @Override // com.galdalor.android.identity.ParcelableTextColor
        @ColorInt
        public int resolveColor(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return this.value;
        }

        @Override // com.galdalor.android.identity.ParcelableTextColor
        @NotNull
        public ColorStateList resolveColorStateList(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Wraps the value in a list that gives it for every state.
            ColorStateList valueOf = ColorStateList.valueOf(this.value);
            Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(value)");
            return valueOf;
        }

        @Override
        @NotNull
        public String toString() {
            return CodeHelpers.finishToString(new StringBuilder("Constant(value="), this.value, ')');
        }

        @Override
        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // The parsed int is written, so a Constant built from a string comes back from a
            // parcel as the number, not the string.
            parcel.writeInt(this.value);
        }
    }

    /**
     * Returns one packed ARGB color int for the given context.
     */
    @ColorInt
    int resolveColor(@NotNull Context context);

    /**
     * Returns a state-dependent list. The forms in this interface never return null; they throw
     * when resolution fails.
     */
    @NotNull
    ColorStateList resolveColorStateList(@NotNull Context context);
}
