/*
 * Rebuilds a ParceledRecord from a parcel by reading tagged fields until the end position returned
 * by validateObjectHeader, then checking with ensureAtEnd that reading stopped there.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParceledRecordCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateObjectHeader(parcel);
      String text = null;
      double firstDouble = 0.0;
      double secondDouble = 0.0;
      float floatValue = 0.0F;
      long longValue = 0L;
      // Fields absent from the parcel keep these defaults: null text, zeros, and -1 for id 9.
      int ninthInt = -1;
      int seventhInt = 0;
      int eighthInt = 0;
      short shortValue = 0;

      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         switch (ParcelReader.getFieldId(header)) {
            case 1:
               text = ParcelReader.createString(parcel, header);
               break;
            case 2:
               longValue = ParcelReader.readLong(parcel, header);
               break;
            case 3:
               shortValue = ParcelReader.readShort(parcel, header);
               break;
            case 4:
               firstDouble = ParcelReader.readDouble(parcel, header);
               break;
            case 5:
               secondDouble = ParcelReader.readDouble(parcel, header);
               break;
            case 6:
               floatValue = ParcelReader.readFloat(parcel, header);
               break;
            case 7:
               seventhInt = ParcelReader.readInt(parcel, header);
               break;
            case 8:
               eighthInt = ParcelReader.readInt(parcel, header);
               break;
            case 9:
               ninthInt = ParcelReader.readInt(parcel, header);
               break;
            default:
               // Unknown ids are skipped rather than rejected, so parcels carrying extra fields
               // still decode.
               ParcelReader.skipUnknownField(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      // The constructor order differs from the id order: text (id 1), then ids 7, 3, 4, 5, 6, 2, 8
      // and 9. For example, a parcel holding only id 1 yields (text, 0, 0, 0.0, 0.0, 0f, 0L, 0,
      // -1).
      return new ParceledRecord(text, seventhInt, shortValue, firstDouble, secondDouble, floatValue, longValue, eighthInt, ninthInt);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParceledRecord[size];
   }
}
