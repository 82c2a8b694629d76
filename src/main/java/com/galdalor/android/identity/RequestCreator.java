/*
 * Rebuilds CurrentAccounts from a parcel in a fixed order: the account count and the accounts, a
 * name string, a flagged optional AccountTileModel, then a flagged optional map. This reading
 * order must match the order the parcel was written in.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RequestCreator implements Parcelable.Creator {
   @Override
   @NotNull
   public final CurrentAccounts createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      int accountCount = parcel.readInt();
      // A negative count makes the ArrayList constructor throw IllegalArgumentException; a count
      // of zero skips the loop.
      ArrayList accounts = new ArrayList<>(accountCount);
      int entryIndex = 0;
      // each helper call reads one element, stores it and returns the next index
      for (int accountIndex = 0; accountIndex != accountCount; accountIndex = ParcelListHelper.addFromParcel(CurrentAccount2.CREATOR, parcel, accounts, accountIndex, 1)) {}
      String name = parcel.readString();
      // Flag 0 means no model follows; any other int means one does.
      AccountTileModel model = (AccountTileModel) (parcel.readInt() == 0 ? null : AccountTileModel.CREATOR.createFromParcel(parcel));
      LinkedHashMap entries;
      if (parcel.readInt() == 0) {
         entries = null;
      } else {
         int entryCount = parcel.readInt();
         entries = new LinkedHashMap<>(entryCount);
         // Each key string is read here before putFromParcel reads its value, so a map with 2
         // entries is read as key, value, key, value.
         for (; entryIndex != entryCount; entryIndex = ParcelMapHelper.putFromParcel(parcel, entries, parcel.readString(), entryIndex, 1)) {}
      }

      return new CurrentAccounts(accounts, name, model, entries, null);
   }

   @Override
   @NotNull
   public final CurrentAccounts[] newArray(int size) {
      return new CurrentAccounts[size];
   }
}
