/*
 * Produces a boolean for a Context from one of three sources: a fixed value, a boolean resource,
 * or a theme attribute. The three default methods are aliases, and each returns isEnabled. Each
 * nested type writes itself to a Parcel as a single int (the flag as 1 or 0, or the resource id)
 * and exposes a CREATOR. Equality, hash and text form use only that stored flag or id.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public interface BooleanValueSource {
   /**
    * The context supplies resources or the theme for a lookup; Constant ignores it.
    */
   boolean isEnabled(@NotNull Context context);

   /** The value, under the name its Kotlin callers use. */
   default boolean resolve(@NotNull Context context) {
      return isEnabled(context);
   }

   /** The value, called as a function. */
   default boolean invoke(@NotNull Context context) {
      return isEnabled(context);
   }

   /** The value, under the name the self-enrollment screen reads a button's visibility by. */
   default boolean isVisible(@NotNull Context context) {
      return isEnabled(context);
   }

   /**
    * Returns the same value for every Context.
    */
   public static final class Constant implements ParcelableValueSource {
      private final boolean value;
      @NotNull
      public static final Parcelable.Creator<BooleanValueSource.Constant> CREATOR = new ConstantCreator();

      public Constant(boolean value) {
         this.value = value;
      }

      @Override
      public boolean isEnabled(@NotNull Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         return this.value;
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Constant)) {
            return false;
         } else {
            Constant constant = (Constant)other;
            return this.value == constant.value;
         }
      }

      @Override
      public int hashCode() {
         return Boolean.hashCode(this.value);
      }

      @Override
      @NotNull
      public String toString() {
         StringBuilder builder = new StringBuilder();
         String prefix = "Constant(value=";
         return builder.append(prefix).append(this.value).append(')').toString();
      }

      @Override
      public void writeToParcel(@NotNull Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // The boolean is stored in the parcel as the int 1 for true and 0 for false.
         out.writeInt(this.value ? 1 : 0);
      }
   }

   public static final class Resource implements ParcelableValueSource {
      @BoolRes
      private final int resId;
      @NotNull
      public static final Parcelable.Creator<BooleanValueSource.Resource> CREATOR = new ResourceCreator();

      public Resource(@BoolRes int resId) {
         this.resId = resId;
      }

      @Override
      public boolean isEnabled(@NotNull Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         // The resource is read on each call, so the result follows the resources of the context
         // passed in. An unknown id makes Resources.getBoolean throw.
         return context.getResources().getBoolean(this.resId);
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Resource)) {
            return false;
         } else {
            Resource resource = (Resource)other;
            return this.resId == resource.resId;
         }
      }

      @Override
      public int hashCode() {
         return Integer.hashCode(this.resId);
      }

      @Override
      @NotNull
      public String toString() {
         StringBuilder builder = new StringBuilder();
         String prefix = "Resource(resId=";
         return builder.append(prefix).append(this.resId).append(')').toString();
      }

      @Override
      public void writeToParcel(@NotNull Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         out.writeInt(this.resId);
      }
   }

   /**
    * Reads a boolean from the context's theme. The TypedValue is reused across calls and reset
    * after each one, so it holds no lasting state, and equals and hashCode leave it out.
    */
   public static final class Attribute implements ParcelableValueSource {
      @AttrRes
      private final int resId;
      @NotNull
      private final TypedValue typedValue;
      @NotNull
      public static final Parcelable.Creator<BooleanValueSource.Attribute> CREATOR = new AttributeCreator();

      public Attribute(@AttrRes int resId) {
         this.resId = resId;
         // A scratch holder that resolveAttribute fills and the finally block clears.
         this.typedValue = new TypedValue();
      }

      private static void noOp() {
      }

      private final boolean resolveBoolean(Context context, @AttrRes int resId) {
         TypedValue typedValue = this.typedValue;
         // 18 is TypedValue.TYPE_INT_BOOLEAN
         int[] booleanTypes = new int[]{18};

         try {
            Resources.Theme theme = context.getTheme();
            // Passing true makes resolveAttribute follow references, so an attribute that points
            // at a boolean resource yields the final value.
            boolean found = theme.resolveAttribute(resId, typedValue, true);
            // A result counts only when the attribute was found and its type is in booleanTypes.
            // Any nonzero data means true.
            if (found && ArraysKt.contains(booleanTypes, typedValue.type)) {
               return typedValue.data != 0;
            }

            // An attribute that is missing, or has a type other than boolean, fails with
            // IllegalArgumentException. Its message depends on whether the attribute was found.
            String message = TypedValueHelper.describeMismatch(context, resId, "boolean", found);
            throw new IllegalArgumentException(message);
         } finally {
            // The finally block runs on both the return and the throw, so the shared TypedValue is
            // always reset for the next call.
            typedValue.setTo(TypedValueHelper.emptyTypedValue());
         }
      }

      @Override
      public boolean isEnabled(@NotNull Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         return this.resolveBoolean(context, this.resId);
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Attribute)) {
            return false;
         } else {
            Attribute attribute = (Attribute)other;
            return this.resId == attribute.resId;
         }
      }

      @Override
      public int hashCode() {
         return Integer.hashCode(this.resId);
      }

      @Override
      @NotNull
      public String toString() {
         StringBuilder builder = new StringBuilder();
         String prefix = "Attribute(resId=";
         return builder.append(prefix).append(this.resId).append(')').toString();
      }

      @Override
      public void writeToParcel(@NotNull Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         out.writeInt(this.resId);
      }
   }
}
