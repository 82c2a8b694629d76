/*
 * Parcelable creator that rebuilds a Play services Scope from a field-tagged parcel. It reads
 * headers until the object's end position, taking field 1 as the version code and field 2 as the
 * scope URI. Any other field is skipped.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these values: version 0 and a null URI.
        int versionCode = 0;
        String scopeUri = null;
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readHeader(parcel);
            final int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipUnknownField(parcel, header);
                }
                else {
                    scopeUri = ParcelReader.createString(parcel, header);
                }
            }
            else {
                versionCode = ParcelReader.readInt(parcel, header);
            }
        }
        // After the loop, the parcel position is checked against the object's end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new Scope(versionCode, scopeUri);
    }

    @Override
    public final Object[] newArray(final int length) {
        return new Scope[length];
    }
}
