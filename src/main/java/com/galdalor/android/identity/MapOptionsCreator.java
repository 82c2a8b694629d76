/*
 * Rebuilds a CircleOptions from a parcel laid out as an object header followed by id-tagged
 * fields, and creates CircleOptions arrays. Each field header is read and dispatched on its id,
 * and the value is stored in a local. After the loop, the locals feed the constructor in a fixed
 * order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class MapOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Locals start at defaults, so any field missing from the parcel becomes zero, false or
        // null in the result.
        double radius = 0.0d;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng center = null;
        ArrayList strokePattern = null;
        float strokeWidth = 0.0f;
        float zIndex = 0.0f;
        int strokeColor = 0;
        int fillColor = 0;
        boolean visible = false;
        boolean clickable = false;
        // end is the offset where this object's data stops, so the loop reads only this object's
        // fields even when more data follows.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    center = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    radius = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 4:
                    strokeWidth = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    strokeColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    fillColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    zIndex = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    visible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    clickable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    strokePattern = SafeParcelReader.createTypedList(parcel, header, LatLngPoint.CREATOR);
                    break;
                default:
                    // Ids outside 2 to 10 are skipped instead of rejected, so a parcel with extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end, which catches headers whose declared sizes
        // do not match the data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CircleOptions(center, radius, strokeWidth, strokeColor, fillColor, zIndex, visible, clickable, strokePattern);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CircleOptions[i];
    }
}
