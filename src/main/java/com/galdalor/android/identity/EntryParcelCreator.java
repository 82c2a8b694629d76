/*
 * Rebuilds a ResultItem from a Parcel holding a headered object. Fields are read by ID until the
 * object's end offset, so they may come in any order, a repeated ID keeps its last value, and
 * unknown IDs are skipped.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

public final class EntryParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateObjectHeader(parcel);
      String text = null;
      int number = 0;
      // Defaults used when a field is absent: text null, number 0, value -1.
      long value = -1L;

      while (parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         switch (ParcelReader.getFieldId(header)) {
            case 1:
               text = ParcelReader.createString(parcel, header);
               break;
            case 2:
               number = ParcelReader.readInt(parcel, header);
               break;
            case 3:
               value = ParcelReader.readLong(parcel, header);
               break;
            default:
               ParcelReader.skipUnknownField(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      return new ResultItem(text, number, value);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ResultItem[size];
   }
}
