/*
 * Rebuilds a BinderOptions from a parcel laid out as a series of headed fields. It reads where the
 * object ends, then reads headers until that position, storing fields 2 to 6 by their id. Each
 * field is read with the ParcelReader method for its type.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator7 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        IBinder iBinder = null;
        float f = 0.0F;
        float f2 = 0.0F;
        boolean firstFlag = false;
        // A field missing from the parcel keeps its default here: null binder, 0 for both floats,
        // false for field 3 and true for field 5.
        boolean secondFlag = true;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 2) {
                iBinder = ParcelReader.readIBinder(parcel, header);
            } else if (fieldId == 3) {
                firstFlag = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 4) {
                f = ParcelReader.readFloat(parcel, header);
            } else if (fieldId == 5) {
                secondFlag = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 6) {
                // An unknown id is skipped, not rejected, so a parcel carrying extra fields still
                // reads.
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                f2 = ParcelReader.readFloat(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new BinderOptions(iBinder, firstFlag, f, secondFlag, f2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The new array has length i, and every entry starts as null.
        return new BinderOptions[i];
    }
}
