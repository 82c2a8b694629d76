/*
 * Rebuilds a ListHolder from a Parcel by walking the fields up to the end position that the object
 * header gives. Field 1 is read as an int, field 2 as a list of ApiCallRecord, and any other field
 * is skipped.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListHolderCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int length) {
        return new ListHolder[length];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList arrayList = null;
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        // A missing field 1 leaves the count at 0, and a missing field 2 leaves the list null.
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Unknown field ids are skipped by their header, so extra fields do not break
                    // reading.
                    ParcelReader.skipField(parcel, readHeader);
                } else {
                    arrayList = ParcelReader.readParcelableList(parcel, readHeader, ApiCallRecord.CREATOR);
                }
            } else {
                i = ParcelReader.readInt(parcel, readHeader);
            }
        }
        ParcelReader.finishObject(parcel, validateObjectHeader);
        return new ListHolder(i, arrayList);
    }
}
