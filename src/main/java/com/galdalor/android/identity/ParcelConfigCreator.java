/*
 * Rebuilds a ParcelConfig from a parcel written as numbered fields. createFromParcel reads the
 * object's end position, walks field headers until it gets there, and fills the five values by
 * field number. Values that are not present keep their defaults.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelConfigCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int id = ParcelReader.readObjectEnd(parcel);
    // These defaults are what the config gets for any field absent from the parcel, such as
    // flushInterval of 50 when field 2 was not written.
    boolean clientAccessLogs = true;
    long flushInterval = 50;
    float batchSizeLimit = 0f;
    long timeLimit = Long.MAX_VALUE;
    int eventSizeLimit = Integer.MAX_VALUE;
    // The value read first is used as the end position, and the loop stops once the read position
    // reaches it.
    while(parcel.dataPosition() < id) {
      int headerValue = ParcelReader.readHeader(parcel);
      switch(ParcelReader.getFieldId(headerValue)) {
        case 1:
          clientAccessLogs = ParcelReader.readBoolean(parcel, headerValue);
          break;
        case 2:
          flushInterval = ParcelReader.readLong(parcel, headerValue);
          break;
        case 3:
          batchSizeLimit = ParcelReader.readFloat(parcel, headerValue);
          break;
        case 4:
          timeLimit = ParcelReader.readLong(parcel, headerValue);
          break;
        case 5:
          eventSizeLimit = ParcelReader.readInt(parcel, headerValue);
          break;
        // Unknown field numbers are skipped rather than rejected, so a parcel with extra fields
        // still reads.
        default:
          ParcelReader.skipField(parcel, headerValue);
          break;
      }
    }
    // Checks that reading stopped exactly at the end position found at the start.
    ParcelReader.ensureAtEnd(parcel, id);
    return new ParcelConfig(clientAccessLogs, flushInterval, batchSizeLimit, timeLimit, eventSizeLimit);
  }

  @Override
  public final Object[] newArray(int i) {
    // Makes a typed ParcelConfig array of the requested size, with every slot null.
    return new ParcelConfig[i];
  }
}
