/*
 * Rebuilds a PaymentOption2 from a parcel and passes the values to its constructor. It reads, in
 * order, a name, an OperationType by its enum name, an enabled flag stored as an int, a string
 * list, and an optional string map signalled by a leading int.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.OperationType;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OperationCreator implements Parcelable.Creator {
   @NotNull
   public final PaymentOption2 createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      String name = parcel.readString();
      // valueOf throws IllegalArgumentException for an unknown name and NullPointerException when
      // the string read is null.
      OperationType type = OperationType.valueOf(parcel.readString());
      boolean enabled;
      if (parcel.readInt() != 0) {
         enabled = true;
      } else {
         enabled = false;
      }

      ArrayList<String> values = parcel.createStringArrayList();
      LinkedHashMap<String, String> additions;
      // A 0 marker means there is no map, so additions stays null. Otherwise, a size follows, then
      // that many key and value pairs, which are kept in insertion order.
      if (parcel.readInt() == 0) {
         additions = null;
      } else {
         int size = parcel.readInt();
         additions = new LinkedHashMap<>(size);

         for(int index = 0; index != size; ++index) {
            additions.put(parcel.readString(), parcel.readString());
         }
      }

      return new PaymentOption2(name, type, enabled, values, additions);
   }

   @NotNull
   public final PaymentOption2[] newArray(int size) {
      return new PaymentOption2[size];
   }
}
