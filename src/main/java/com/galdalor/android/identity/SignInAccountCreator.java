/*
 * Parcelable creator that rebuilds SignInButtonParams from a field-tagged parcel. It reads tagged
 * fields until the object's recorded end, skips unknown ids, then constructs the parameters.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Validates the object header and returns the position where this object's data ends.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: 0 for the ints and null for the scopes.
        int version = 0;
        int colorScheme = 0;
        Scope[] scopes = null;
        int buttonSize = 0;
        // Fields may arrive in any order. Ids 1 to 3 are ints and id 4 is a Scope array; any other
        // id is skipped, so extra fields do not break reading.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                version = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                buttonSize = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                colorScheme = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                scopes = ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SignInButtonParams(version, buttonSize, colorScheme, scopes);
    }

    @Override
    public final Object[] newArray(int i) {
        // Sized array for reading arrays from a Parcel; its elements start as null.
        return new SignInButtonParams[i];
    }
}
