/*
 * Creates FourIntValue objects from a parcel written as a header-delimited object made of numbered
 * int fields.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

public final class FourIntParcelCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new FourIntValue[size];
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      // end is the position where this object's data stops; fields are read until the parcel
      // reaches it, and finishObjectHeader then receives the same value.
      int end = ParcelReader.readObjectHeader(in);
      int first = 0;
      int second = 0;
      int third = 0;
      int fourth = 0;

      while (in.dataPosition() < end) {
         int header = ParcelReader.readFieldHeader(in);
         switch(ParcelReader.getFieldId(header)) {
         case 1:
            first = ParcelReader.readIntField(in, header);
            break;
         case 2:
            second = ParcelReader.readIntField(in, header);
            break;
         case 3:
            third = ParcelReader.readIntField(in, header);
            break;
         case 4:
            fourth = ParcelReader.readIntField(in, header);
            break;
         // Unknown field ids are skipped; a missing id leaves its value at 0, and a repeated id
         // keeps the last value read.
         default:
            ParcelReader.skipField(in, header);
            break;
         }
      }

      ParcelReader.finishObjectHeader(in, end);
      return new FourIntValue(first, second, third, fourth);
   }
}
