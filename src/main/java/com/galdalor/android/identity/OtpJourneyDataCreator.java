/*
 * Rebuilds OtpJourneyData from a parcel, reading the fields in the order they were written. First
 * comes a counted map of string pairs, then the notification type by its enum name, then a
 * parcelable flow type, then two strings. Reading any field out of turn would shift every later
 * one. newArray supplies typed arrays for parcelled arrays.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;
import com.zaldedor.mobile.common.model.NotificationType;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/** Reads OtpJourneyData back in the order its writeToParcel writes it. */
public final class OtpJourneyDataCreator implements Parcelable.Creator<OtpJourneyData> {
    @Override
    @NotNull
    public final OtpJourneyData createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int size = parcel.readInt();
        // LinkedHashMap keeps the entries in the order they were written, and the read count
        // presizes it.
        Map<String, String> additions = new LinkedHashMap<>(size);
        for (int i = 0; i != size; i++) {
            additions.put(parcel.readString(), parcel.readString());
        }
        // valueOf throws IllegalArgumentException for a name that is not a NotificationType
        // constant.
        NotificationType notificationType = NotificationType.valueOf(parcel.readString());
        // OtpJourneyData's class loader is used to find the flow type's class when it is
        // unparcelled.
        OtpFlowType2 otpFlowType = parcel.readParcelable(OtpJourneyData.class.getClassLoader());
        return new OtpJourneyData(additions, notificationType, otpFlowType, parcel.readString(), parcel.readString());
    }

    @Override
    @NotNull
    public final OtpJourneyData[] newArray(int size) {
        return new OtpJourneyData[size];
    }
}
