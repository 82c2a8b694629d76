/*
 * Rebuilds a Google Play services Status from a Parcel written in a field-tagged layout, and
 * creates typed Status arrays. Fields may come in any order; each is routed by its id, and missing
 * ones keep their defaults of 0 or null.
 */
package com.galdalor.android.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data; the loop reads field headers until that
        // position is reached.
        int validateObjectHeader = ParcelReader.readObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        int i = 0;
        int i2 = 0;
        String str = null;
        ConnectionErrorCode connectionErrorCode = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(readFieldHeader)) {
                case 1:
                    i = ParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 2:
                    str = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 3:
                    pendingIntent = ParcelReader.readParcelable(parcel, readFieldHeader, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionErrorCode = ParcelReader.readParcelable(parcel, readFieldHeader, ConnectionErrorCode.CREATOR);
                    break;
                case 1000:
                    i2 = ParcelReader.readInt(parcel, readFieldHeader);
                    break;
                default:
                    // Unknown ids are skipped so reading continues with the next field.
                    ParcelReader.skipUnknownField(parcel, readFieldHeader);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(parcel, validateObjectHeader);
        // The value of field 1000 goes in as the first constructor argument and the value of field
        // 1 as the second.
        return new Status(i2, i, str, pendingIntent, connectionErrorCode);
    }
}
