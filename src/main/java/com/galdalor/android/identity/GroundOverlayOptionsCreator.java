/*
 * Rebuilds GroundOverlayOptions from a parcel written as a sequence of tagged fields. readHeader
 * gives the end offset. The loop then reads one field header at a time, dispatches on its id and
 * stores the value in a local, until the data position reaches that end. The locals are then
 * passed to the constructor, whose argument order differs from the id order.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GroundOverlayOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's data stops; the loop reads no
        // field that starts at or after it.
        int end = ParcelReader.readHeader(parcel);
        IBinder binder = null;
        LatLng location = null;
        LatLngBounds bounds = null;
        // A field absent from the parcel keeps these defaults: null references, 0 floats and false
        // booleans. For example, a parcel holding only id 4 gives a set width, a height of 0 and
        // visible false.
        float width = 0.0F;
        float height = 0.0F;
        float bearing = 0.0F;
        float zIndex = 0.0F;
        float transparency = 0.0F;
        float anchorU = 0.0F;
        float anchorV = 0.0F;
        boolean visible = false;
        boolean clickable = false;

        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    binder = ParcelReader.readBinder(parcel, header);
                    break;
                case 3:
                    location = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 4:
                    width = ParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    height = ParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    bounds = ParcelReader.readParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 7:
                    bearing = ParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    zIndex = ParcelReader.readFloat(parcel, header);
                    break;
                case 9:
                    visible = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    transparency = ParcelReader.readFloat(parcel, header);
                    break;
                case 11:
                    anchorU = ParcelReader.readFloat(parcel, header);
                    break;
                case 12:
                    anchorV = ParcelReader.readFloat(parcel, header);
                    break;
                case 13:
                    clickable = ParcelReader.readBoolean(parcel, header);
                    break;
                // Ids with no case, including 1, are skipped, so one unknown field does not stop
                // the remaining ones from being read.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }

        ParcelReader.assertObjectEnd(parcel, end);
        // bounds, read from id 6, is placed after width and height here, not in id order.
        return new GroundOverlayOptions(binder, location, width, height, bounds, bearing, zIndex, visible, transparency, anchorU, anchorV, clickable);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GroundOverlayOptions[size];
    }
}
