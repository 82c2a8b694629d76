/*
 * Rebuilds a PanoramaLink from a parcel written in a field-tagged format: field 2 is a string,
 * field 3 is a float, and any other field is skipped.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabelledFloatCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      int i = ParcelReader.beginObjectHeader(in);
      // Fields absent from the parcel keep these defaults, null and 0.0.
      String str1 = null;
      float float1 = 0.0F;
      // Reads fields until the end offset returned by the object header.
      while (in.dataPosition() < i) {
         int j = ParcelReader.readHeader(in);
         switch (ParcelReader.getFieldId(j)) {
            default:
               ParcelReader.skipUnknownField(in, j);
               break;
            case 2:
               str1 = ParcelReader.readString(in, j);
               break;
            case 3:
               float1 = ParcelReader.readFloat(in, j);
               break;
         }
      }
      ParcelReader.finishObjectHeader(in, i);
      return new PanoramaLink(str1, float1);
   }

   @Override
   public final Object[] newArray(int size) {
      return new PanoramaLink[size];
   }
}
