/*
 * Rebuilds a ParcelRecord from a parcel written as tagged fields: it reads headers up to the end
 * offset returned by validateHeader, keeps fields 2 and 3 as ints and field 4 as bytes, and skips
 * any other id.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFieldsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.validateHeader(parcel);
        // Absent fields keep these defaults, 0 for both ints and null for the bytes; a repeated id
        // keeps its last value.
        int first = 0;
        byte[] bytes = null;
        int second = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            int fieldId = ParcelFieldReader.fieldId(header);
            if (fieldId == 2) {
                first = ParcelFieldReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                second = ParcelFieldReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                ParcelFieldReader.skipField(parcel, header);
            } else {
                bytes = ParcelFieldReader.readByteArray(parcel, header);
            }
        }
        ParcelFieldReader.checkEnd(parcel, end);
        return new ParcelRecord(first, second, bytes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelRecord[i];
    }
}
