/*
 * Rebuilds a BinderValue from a parcel written as a header-prefixed object of numbered fields.
 * Field 2 is an int, 3 a binder and 4 a boxed float. Every other id is skipped, so unknown fields
 * don't stop the read. Fields never seen keep their defaults of 0, null and null.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderValueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        IBinder iBinder = null;
        Float f = null;
        // The loop ends at the end position returned by the header check, so reading stays inside
        // this object's bytes.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 2) {
                i = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                iBinder = ParcelReader.readIBinder(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                f = ParcelReader.readFloatObject(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new BinderValue(i, iBinder, f);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new BinderValue[i];
    }
}
