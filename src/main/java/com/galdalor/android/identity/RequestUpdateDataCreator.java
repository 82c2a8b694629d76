/*
 * Reads a RequestUpdateData from a Parcel laid out as tagged fields up to an end position: an int,
 * a RequestData and two binders. Fields may come in any order, unknown ids are skipped, and absent
 * fields keep their defaults.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class RequestUpdateDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the object's end position; it bounds the loop and is checked again
        // after the loop.
        int validateObjectHeader = ParcelReader.readObjectEnd(parcel);
        // This is the default used when field 1 is absent, while the request and both binders
        // default to null.
        int value = 1;
        RequestData request = null;
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        // For example, a parcel holding only fields 2 and 4 gives value 1, the request, a null
        // first binder and the second binder.
        while (parcel.dataPosition() < validateObjectHeader) {
            int fieldHeader = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(fieldHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            ParcelReader.skipUnknownField(parcel, fieldHeader);
                        } else {
                            secondBinder = ParcelReader.readIBinder(parcel, fieldHeader);
                        }
                    } else {
                        firstBinder = ParcelReader.readIBinder(parcel, fieldHeader);
                    }
                } else {
                    request = ParcelReader.readParcelable(parcel, fieldHeader, RequestData.CREATOR);
                }
            } else {
                value = ParcelReader.readInt(parcel, fieldHeader);
            }
        }
        // Checks that reading stopped exactly at the declared end position.
        ParcelReader.assertObjectEnd(parcel, validateObjectHeader);
        return new RequestUpdateData(value, request, firstBinder, secondBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RequestUpdateData[size];
    }
}
