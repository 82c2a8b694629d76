/*
 * Parcelable creator that rebuilds a ResolveAccountRequestParcelable from a parcel of tagged
 * fields. createFromParcel reads headers up to the object's end position, taking field 1 as the
 * version code and field 2 as a SignInAccountParcel, and skips every other field so unknown fields
 * do not stop parsing.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordCreator3 implements Parcelable.Creator<ResolveAccountRequestParcelable> {
    @Override
    public final ResolveAccountRequestParcelable createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field is absent: version 0 and a null account.
        int versionCode = 0;
        SignInAccountParcel account = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    account = (SignInAccountParcel) ParcelReader.createParcelable(parcel, header, SignInAccountParcel.CREATOR);
                }
            } else {
                versionCode = ParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading ended exactly at the object's end before the result is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ResolveAccountRequestParcelable(versionCode, account);
    }

    @Override
    public final ResolveAccountRequestParcelable[] newArray(int i) {
        return new ResolveAccountRequestParcelable[i];
    }
}
