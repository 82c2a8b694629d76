/*
 * Parcelable.Creator that rebuilds a ConnectionErrorCode from a parcel holding a header and then
 * tagged fields. createFromParcel reads where the object's data ends, reads field headers until
 * that position, dispatches on each field id, and then checks the parcel stopped exactly at the
 * end.
 */
package com.galdalor.android.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // This is the position where this object's data ends, and it bounds the read loop.
      int validate = ParcelReader.readHeaderEnd(parcel);
      // These defaults stand when a field is missing: 0 for both codes and null for the intent and
      // the message.
      int statusCode = 0;
      PendingIntent pendingIntent = null;
      String message = null;
      int resolutionCode = 0;

      while(parcel.dataPosition() < validate) {
         int header = ParcelReader.readFieldHeader(parcel);
         switch(ParcelReader.getFieldId(header)) {
         case 1:
            statusCode = ParcelReader.readInt(parcel, header);
            break;
         case 2:
            resolutionCode = ParcelReader.readInt(parcel, header);
            break;
         case 3:
            pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
            break;
         case 4:
            message = ParcelReader.readString(parcel, header);
            break;
         // Fields with unknown ids are skipped, so parcels carrying extra fields still parse.
         default:
            ParcelReader.skipField(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, validate);
      // Field 2, the resolution code, goes second, ahead of the PendingIntent from field 3.
      return new ConnectionErrorCode(statusCode, resolutionCode, pendingIntent, message);
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns an array of nulls typed as ConnectionErrorCode, sized as requested.
      return new ConnectionErrorCode[size];
   }
}
