/*
 * Reads a ResultData from a SafeParcelable-style Parcel by walking the fields between the object
 * header and its end. Field 1 is read as a Status, field 2 as ResultStates, and any other id is
 * skipped.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        ResultStates states = null;
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                status = ParcelReader.createParcelable(parcel, header, Status.CREATOR);
            } else if (fieldId != 2) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                states = ParcelReader.createParcelable(parcel, header, ResultStates.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Fields absent from the parcel reach ResultData as null, and if an id repeats, the last
        // value read wins.
        return new ResultData(status, states);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResultData[i];
    }
}
