/*
 * Parcelable creator that reads an IntStringPair from a field-tagged parcel: field 1 is an int,
 * field 2 is a string, and any other field is skipped.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // end is where this object's data stops; the loop reads headers until it gets there.
      int end = ParcelReader.validateObjectHeader(parcel);
      int value = 0;
      String text = null;

      while (parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         int fieldId = ParcelReader.getFieldId(header);
         // Absent fields keep their defaults of 0 and null; if a field id appears twice, the later
         // value wins.
         if (fieldId != 1) {
            if (fieldId != 2) {
               ParcelReader.skipUnknownField(parcel, header);
               continue;
            }
            text = ParcelReader.createString(parcel, header);
            continue;
         }
         value = ParcelReader.readInt(parcel, header);
      }

      ParcelReader.ensureAtEnd(parcel, end);
      return new IntStringPair(value, text);
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns an array of the requested size whose slots are all null.
      return new IntStringPair[size];
   }
}
