/*
 * Rebuilds a LocationRequest from a Parcel. It starts from default values and reads tagged fields
 * until the object's end position, then passes the collected values to the constructor. Fields may
 * appear in any order; a field that is absent keeps its default.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Defaults for absent fields: a 60-minute interval, a 10-minute fastest interval, no expiry
    // and an unlimited number of updates.
    long fastestInterval = 600000;
    long expireAt = Long.MAX_VALUE;
    long interval = 3600000;
    long maxWaitTime = 0;
    int numUpdates = Integer.MAX_VALUE;
    boolean explicitFastestInterval = false;
    boolean waitForAccurateLocation = false;
    float smallestDisplacement = 0.0f;
    // The returned end position bounds the field loop below.
    int end = ParcelReader.validateObjectHeader(parcel);
    int priority = 102;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      // The field id in each header selects which value the following data fills; a repeated id
      // overwrites the earlier value.
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          priority = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          interval = ParcelReader.readLong(parcel, header);
          break;
        case 3:
          fastestInterval = ParcelReader.readLong(parcel, header);
          break;
        case 4:
          explicitFastestInterval = ParcelReader.readBoolean(parcel, header);
          break;
        case 5:
          expireAt = ParcelReader.readLong(parcel, header);
          break;
        case 6:
          numUpdates = ParcelReader.readInt(parcel, header);
          break;
        case 7:
          smallestDisplacement = ParcelReader.readFloat(parcel, header);
          break;
        case 8:
          maxWaitTime = ParcelReader.readLong(parcel, header);
          break;
        case 9:
          waitForAccurateLocation = ParcelReader.readBoolean(parcel, header);
          break;
        // Unknown ids are skipped, so parcels that carry extra fields still parse.
        default:
          ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Called after the loop so the final position is checked against end before the request is
    // built.
    ParcelReader.ensureAtEnd(parcel, end);
    return new LocationRequest(priority, interval, fastestInterval, explicitFastestInterval, expireAt,
        numUpdates, smallestDisplacement, maxWaitTime, waitForAccurateLocation);
  }

  @Override
  public final Object[] newArray(int size) {
    // Creates a typed LocationRequest array of the requested size for Parcelable array reading.
    return new LocationRequest[size];
  }
}
