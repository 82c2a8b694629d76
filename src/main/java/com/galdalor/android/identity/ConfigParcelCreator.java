/*
 * Rebuilds a PinStatus from a parcel written in the tagged-field layout read by SafeParcelReader.
 * The object header yields the end position; each field header carries an id that selects which of
 * five locals receives the value, and the collected values go to the PinStatus constructor in id
 * order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final PinStatus createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int secondInt = 0;
        int thirdInt = 0;

        // Fields may arrive in any order; an id seen twice keeps its last value, an absent id
        // keeps its default of 0 or false, and unknown ids are skipped instead of failing the
        // read.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
            case 1:
                firstInt = SafeParcelReader.readInt(parcel, header);
                break;
            case 2:
                firstFlag = SafeParcelReader.readBoolean(parcel, header);
                break;
            case 3:
                secondFlag = SafeParcelReader.readBoolean(parcel, header);
                break;
            case 4:
                secondInt = SafeParcelReader.readInt(parcel, header);
                break;
            case 5:
                thirdInt = SafeParcelReader.readInt(parcel, header);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PinStatus(firstInt, firstFlag, secondFlag, secondInt, thirdInt);
    }

    @Override
    public final PinStatus[] newArray(int size) {
        return new PinStatus[size];
    }
}
