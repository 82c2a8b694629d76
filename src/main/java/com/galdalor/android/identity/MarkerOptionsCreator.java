/*
 * Recreates MarkerOptions from a parcel, as Parcelable.Creator requires, by reading a sequence of
 * fields that each start with a header. The field id in each header picks which local receives the
 * value. Ids 2 to 15 are known and others are skipped, so fields may come in any order or be
 * missing, in which case the defaults set before the loop stay.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults for fields the parcel lacks: null for objects, false for flags and 0 for most
        // floats, except field 12, which starts at 0.5, and field 14, which starts at 1.0.
        LatLng latLng = null;
        String firstText = null;
        String secondText = null;
        IBinder iBinder = null;
        float firstFloat = 0.0f;
        float secondFloat = 0.0f;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        float thirdFloat = 0.0f;
        float fourthFloat = 0.5f;
        float fifthFloat = 0.0f;
        float sixthFloat = 1.0f;
        float seventhFloat = 0.0f;
        // The returned position marks where this object's data ends. The loop stops there so it
        // does not read past this object.
        int end = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            // Each field's header is read first; its id selects the case, and the same header is
            // handed to the value reader.
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    latLng = ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    firstText = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    secondText = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    iBinder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    firstFloat = ParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    secondFloat = ParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    thirdFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    thirdFloat = ParcelReader.readFloat(parcel, header);
                    break;
                case 12:
                    fourthFloat = ParcelReader.readFloat(parcel, header);
                    break;
                case 13:
                    fifthFloat = ParcelReader.readFloat(parcel, header);
                    break;
                case 14:
                    sixthFloat = ParcelReader.readFloat(parcel, header);
                    break;
                case 15:
                    seventhFloat = ParcelReader.readFloat(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets a parcel that carries extra fields still be read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading stopped exactly at end once the loop finishes.
        ParcelReader.ensureAtEnd(parcel, end);
        // The argument order follows field ids 2 to 15, so adding a field means changing both the
        // switch and this call.
        return new MarkerOptions(latLng, firstText, secondText, iBinder, firstFloat, secondFloat, firstFlag, secondFlag, thirdFlag, thirdFloat, fourthFloat, fifthFloat, sixthFloat, seventhFloat);
    }

    @Override
    public final Object[] newArray(int size) {
        // A typed array of the requested length, with every slot null.
        return new MarkerOptions[size];
    }
}
