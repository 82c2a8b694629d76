/*
 * Rebuilds a ResolveAccountResponse by walking tagged fields up to the end offset from the object
 * header. Absent fields keep the defaults 0, null and false.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderParcelCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int intValue = 0;
        boolean booleanField4 = false;
        boolean booleanField5 = false;
        IBinder iBinder = null;
        ConnectionErrorCode connectionErrorCode = null;
        // Fields may come in any order. Each header's id picks the reader, and a repeated id
        // overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                intValue = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                iBinder = ParcelReader.readIBinder(parcel, header);
            } else if (fieldId == 3) {
                connectionErrorCode = ParcelReader.createParcelable(parcel, header, ConnectionErrorCode.CREATOR);
            } else if (fieldId == 4) {
                booleanField4 = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 5) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                booleanField5 = ParcelReader.readBoolean(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order differs from field order: the booleans for ids 4 and 5 come last.
        return new ResolveAccountResponse(intValue, iBinder, connectionErrorCode, booleanField4, booleanField5);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResolveAccountResponse[i];
    }
}
