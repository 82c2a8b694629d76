/*
 * Rebuilds an InternalLocationRequest from a Parcel whose body is a run of tagged fields.
 * createFromParcel reads the object header to find where the body ends, then reads one field
 * header at a time and routes it by field id into a local, so fields may arrive in any order.
 * Fields that never appear keep their defaults, and at the end the locals are passed by position
 * to the InternalLocationRequest constructor.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class LocationRequestCreator2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the position where this object's fields stop, and it bounds the loop below.
        int end = ParcelReader.validateObjectHeader(parcel);
        LocationRequest request = null;
        // Defaults for absent fields: the shared DEFAULT_CLIENTS list, null strings, false flags
        // and Long.MAX_VALUE for field 14.
        List clients = InternalLocationRequest.DEFAULT_CLIENTS;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean flag = false;
        boolean flag2 = false;
        boolean flag3 = false;
        boolean flag4 = false;
        boolean flag5 = false;
        long longField = Long.MAX_VALUE;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    request = ParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                    break;
                case 5:
                    clients = ParcelReader.createTypedList(parcel, header, ClientIdentityInfo.CREATOR);
                    break;
                case 6:
                    str = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    flag2 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    flag3 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    str2 = ParcelReader.createString(parcel, header);
                    break;
                case 11:
                    flag4 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    flag5 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    str3 = ParcelReader.createString(parcel, header);
                    break;
                case 14:
                    longField = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Ids with no case, including 2 to 4, are skipped so the rest of the body
                    // still parses.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new InternalLocationRequest(request, clients, str, flag, flag2, flag3, str2, flag4, flag5, str3, longField);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Typed array of length i with every slot null.
        return new InternalLocationRequest[i];
    }
}
