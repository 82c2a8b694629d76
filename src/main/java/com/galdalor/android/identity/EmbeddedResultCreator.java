/*
 * Rebuilds an EmbeddedResult from a Parcel stored as tagged fields. The object header yields the
 * end position, and each field header's id then selects how that field is read. Fields never seen
 * keep their defaults.
 */
package com.galdalor.android.identity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EmbeddedResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        FeatureVersionInfo[] featureVersionInfoArr = null;
        TelemetryConfigParcel telemetryConfigParcel = null;
        // Defaults when a field is absent: a null bundle, a null array, a null telemetry config
        // and 0 for the int.
        int i = 0;
        // Read fields by id until the end of the object; unknown ids are skipped
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            // Ids 1 to 4 map to the bundle, the typed FeatureVersionInfo array, the int and the
            // TelemetryConfigParcel, and a repeated id overwrites the value read earlier.
            if (fieldId == 1) {
                bundle = ParcelReader.createBundle(parcel, readHeader);
            } else if (fieldId == 2) {
                featureVersionInfoArr = ParcelReader.createTypedArray(parcel, readHeader, FeatureVersionInfo.CREATOR);
            } else if (fieldId == 3) {
                i = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                telemetryConfigParcel = ParcelReader.createParcelable(parcel, readHeader, TelemetryConfigParcel.CREATOR);
            }
        }
        // Runs once the read position reaches the end offset from the header, before the result is
        // constructed.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new EmbeddedResult(bundle, featureVersionInfoArr, i, telemetryConfigParcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EmbeddedResult[i];
    }
}
