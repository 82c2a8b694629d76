/*
 * Rebuilds a DeviceOrientationRequest from a Parcel written as a header-delimited record of
 * numbered fields. It starts from the request's defaults and overwrites each field it finds.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class PaymentInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        DeviceOrientation deviceOrientation = DeviceOrientationRequest.DEFAULT_REQUEST;
        List list = DeviceOrientationRequest.EMPTY_CLIENTS;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                deviceOrientation = ParcelReader.createParcelable(parcel, header, DeviceOrientation.CREATOR);
            } else if (fieldId == 2) {
                list = ParcelReader.createTypedList(parcel, header, ClientInfo.CREATOR);
            } else if (fieldId != 3) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                str = ParcelReader.createString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new DeviceOrientationRequest(deviceOrientation, list, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DeviceOrientationRequest[i];
    }
}
