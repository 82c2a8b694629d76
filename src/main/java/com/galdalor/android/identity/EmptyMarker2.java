/*
 * Parcelable empty-state singleton. The private constructor makes INSTANCE the only object, and
 * CREATOR is used when reading it back from a parcel.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyMarker2 extends BaseEmptyState {
   @NotNull
   public static final EmptyMarker2 INSTANCE = new EmptyMarker2();
   @NotNull
   public static final Parcelable.Creator<EmptyMarker2> CREATOR = new SingletonParcelableCreator();

   private EmptyMarker2() {
      super();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The object has no fields, so the whole payload is this single int 1.
      out.writeInt(1);
   }
}
