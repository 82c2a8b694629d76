/*
 * Rebuilds an ActionRequest from a parcel written as id-tagged fields: 1 is a string list, 2 a
 * PendingIntent, 3 a string, and any other id is skipped.
 */
package com.galdalor.android.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ActionRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where its fields end; the loop stops
        // there.
        int end = ParcelReader.readHeader(parcel);
        String str = "";
        ArrayList arrayList = null;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                arrayList = ParcelReader.readStringList(parcel, header);
            } else if (fieldId == 2) {
                pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId != 3) {
                ParcelReader.skipField(parcel, header);
            } else {
                str = ParcelReader.readString(parcel, header);
            }
        }
        // Checks that the reader stopped exactly at that end position before the request is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ActionRequest(arrayList, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActionRequest[i];
    }
}
