/*
 * Supplies an int that may depend on an Android Context, in two parcelable forms. ConstantValue
 * returns a fixed number, and ResourceValue reads an integer resource by its id. Both hold a
 * single int, write only that int to a Parcel, and compare, hash and print by it.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntegerRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public interface ValueProvider5 {

  /**
   * Takes a non-null Context; both nested classes reject null through Intrinsics before doing
   * anything else.
   */
  int resolve(@NotNull Context context);

  final class ConstantValue implements ParcelableValueProvider {

    @NotNull
    public static final Parcelable.Creator<ConstantValue> CREATOR = new ConstantValueCreator();

    private final int value;

    public ConstantValue(int value) {
      this.value = value;
    }

    @Override
    public int resolve(@NotNull Context context) {
      // The context is checked but not used, so ConstantValue(8) resolves to 8 under any
      // configuration.
      Intrinsics.checkNotNullParameter(context, "context");
      return this.value;
    }

    @Override
    public int describeContents() {
      // 0 means the parcel holds no file descriptors.
      return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      // Uses instanceof, so a ResourceValue holding the same number never equals a ConstantValue.
      if (!(other instanceof ConstantValue)) {
        return false;
      }
      ConstantValue ourObj = (ConstantValue) other;
      return this.value == ourObj.value;
    }

    @Override
    public int hashCode() {
      return Integer.hashCode(this.value);
    }

    @Override
    @NotNull
    public String toString() {
      // For value 5 this gives Constant(value=5).
      return "Constant(value=" + this.value + ')';
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Writes exactly one int, so CREATOR must read exactly one int back to rebuild the object.
      out.writeInt(this.value);
    }
  }

  final class ResourceValue implements ParcelableValueProvider {

    @NotNull
    public static final Parcelable.Creator<ResourceValue> CREATOR = new ResourceValueCreator();

    private final int resId;

    public ResourceValue(@IntegerRes int resId) {
      this.resId = resId;
    }

    @Override
    public int resolve(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Reads the value through the current Resources, so the result follows the active
      // configuration. An id with no integer resource makes getInteger throw
      // Resources.NotFoundException.
      return context.getResources().getInteger(resId);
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
      if (!(other instanceof ResourceValue)) {
        return false;
      }
      ResourceValue ourObj = (ResourceValue) other;
      return this.resId == ourObj.resId;
    }

    @Override
    public int hashCode() {
      return Integer.hashCode(this.resId);
    }

    @Override
    @NotNull
    public String toString() {
      // For resId 12 this gives Resource(resId=12), the id itself and not the resolved value.
      return "Resource(resId=" + this.resId + ')';
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Writes the resource id, not the resolved value, so resolving after unparcelling reads the
      // resource again.
      out.writeInt(this.resId);
    }
  }
}
