/*
 * Rebuilds an IntentResult from a parcel laid out as header-tagged fields. Fields 1 and 2 are read
 * as ints and field 3 as an Intent, and any other field id is skipped.
 */
package com.galdalor.android.identity;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator9 implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcel) {
        // The returned position is where this object's data ends. The loop below uses it as its
        // upper bound.
        int start = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        Intent intent = null;
        int i2 = 0;
        // Fields may come in any order or be missing, and missing ones keep their defaults of 0, 0
        // and null.
        while (parcel.dataPosition() < start) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                i2 = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                intent = ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the bound before building the result.
        ParcelReader.ensureAtEnd(parcel, start);
        return new IntentResult(i, i2, intent);
    }

    @Override 
    public final Object[] newArray(int i) {
        return new IntentResult[i];
    }
}
