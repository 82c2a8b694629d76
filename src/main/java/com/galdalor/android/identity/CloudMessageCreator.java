/*
 * Rebuilds a CloudMessage from a parcel written in the SafeParcel field layout, keeping only the
 * Intent stored as field 1.
 */
package com.galdalor.android.identity;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;

public final class CloudMessageCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        // Reads field headers until the end offset returned by the header check. Fields with any
        // other id are skipped so they cannot derail parsing, and a repeated field 1 replaces the
        // earlier Intent.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(readHeader) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                intent = SafeParcelReader.createParcelable(parcel, readHeader, Intent.CREATOR);
            }
        }
        // ensureAtEnd is given the same end offset that bounded the loop. If field 1 never
        // appeared, the message is built with a null Intent.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new CloudMessage(intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CloudMessage[i];
    }

}
