/*
 * Rebuilds GoogleMapOptions from a parcel stored as a sequence of tagged fields. The reader loops
 * over field headers until the end position, stores each value in the local whose id matches, and
 * skips ids it has no case for. Fields that never appear keep their starting values: -1 for the
 * byte flags, 0 for mapType and null for the rest. All locals are then passed to the
 * GoogleMapOptions constructor in one call.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // readObjectEnd gives the parcel position where this object's data stops; the loop reads
      // fields until dataPosition reaches it.
      int end = ParcelReader.readObjectEnd(parcel);
      // Each flag keeps -1 when its field id is not present in the parcel.
      byte flag2 = -1;
      byte flag3 = -1;
      byte flag6 = -1;
      byte flag7 = -1;
      byte flag8 = -1;
      byte flag9 = -1;
      byte flag10 = -1;
      byte flag11 = -1;
      byte flag12 = -1;
      byte flag14 = -1;
      byte flag15 = -1;
      byte flag19 = -1;
      int mapType = 0;
      CameraPosition position = null;
      Float minZoom = null;
      Float maxZoom = null;
      LatLngBounds bounds = null;
      Integer optionalInteger = null;
      String mapId = null;
      // The switch handles fields in whatever order they appear, and each read advances
      // dataPosition toward end.
      while (parcel.dataPosition() < end) {
         int header = ParcelReader.readFieldHeader(parcel);
         switch (ParcelReader.getFieldId(header)) {
            case 2:
               flag2 = ParcelReader.readByte(parcel, header);
               continue;
            case 3:
               flag3 = ParcelReader.readByte(parcel, header);
               continue;
            case 4:
               mapType = ParcelReader.readInt(parcel, header);
               continue;
            case 5:
               position = ParcelReader.readParcelable(parcel, header, CameraPosition.CREATOR);
               continue;
            case 6:
               flag6 = ParcelReader.readByte(parcel, header);
               continue;
            case 7:
               flag7 = ParcelReader.readByte(parcel, header);
               continue;
            case 8:
               flag8 = ParcelReader.readByte(parcel, header);
               continue;
            case 9:
               flag9 = ParcelReader.readByte(parcel, header);
               continue;
            case 10:
               flag10 = ParcelReader.readByte(parcel, header);
               continue;
            case 11:
               flag11 = ParcelReader.readByte(parcel, header);
               continue;
            case 12:
               flag12 = ParcelReader.readByte(parcel, header);
               continue;
            // Id 13 has no case, so like any other unlisted id it goes to skipField.
            case 14:
               flag14 = ParcelReader.readByte(parcel, header);
               continue;
            case 15:
               flag15 = ParcelReader.readByte(parcel, header);
               continue;
            case 16:
               minZoom = ParcelReader.readFloatObject(parcel, header);
               continue;
            case 17:
               maxZoom = ParcelReader.readFloatObject(parcel, header);
               continue;
            case 18:
               bounds = ParcelReader.readParcelable(parcel, header, LatLngBounds.CREATOR);
               continue;
            case 19:
               flag19 = ParcelReader.readByte(parcel, header);
               continue;
            case 20:
               optionalInteger = ParcelReader.readIntegerObject(parcel, header);
               continue;
            case 21:
               mapId = ParcelReader.readString(parcel, header);
               continue;
            default:
               // Skipping an unknown field still moves past its data, so the loop keeps
               // progressing toward end.
               ParcelReader.skipField(parcel, header);
               continue;
         }
      }
      // Called after the loop to compare the final position with end.
      ParcelReader.checkEnd(parcel, end);
      // Argument order must match the GoogleMapOptions constructor: fields 2 and 3, mapType,
      // position, flags 6 to 12, 14 and 15, both zoom values, bounds, then fields 19, 20 and 21.
      return new GoogleMapOptions(flag2, flag3, mapType, position, flag6, flag7, flag8, flag9, flag10, flag11, flag12,
            flag14, flag15, minZoom, maxZoom, bounds, flag19, optionalInteger, mapId);
   }

   @Override
   public final Object[] newArray(int size) {
      // Typed array so Parcel can create a GoogleMapOptions array of the requested size.
      return new GoogleMapOptions[size];
   }
}
