package com.galdalor.android.identity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * Rebuilds MarkerOptions from a parcel of id-tagged fields, so fields may come in any order and
 * any may be absent.
 */
public final class MarkerOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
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
        // These defaults apply to fields missing from the parcel: 0.5 for id 12, 1.0 for id 14,
        // and zero, false or null for the rest.
        float fourthFloat = 0.5f;
        float fifthFloat = 0.0f;
        float sixthFloat = 1.0f;
        float seventhFloat = 0.0f;
        // Reading stops at the returned end offset of this object's data.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The field id in each header picks the target; ids 2 to 15 fill the constructor
            // arguments in order.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    firstFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    secondFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    thirdFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 12:
                    fourthFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 13:
                    fifthFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 14:
                    sixthFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 15:
                    seventhFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    // Unknown ids go to skipUnknownField instead of failing the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checked once after the loop, against the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order must match the constructor; swapping two floats would silently misplace
        // values.
        return new MarkerOptions(latLng, firstText, secondText, iBinder, firstFloat, secondFloat, firstFlag, secondFlag, thirdFlag, thirdFloat, fourthFloat, fifthFloat, sixthFloat, seventhFloat);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array elements start out null.
        return new MarkerOptions[size];
    }
}
