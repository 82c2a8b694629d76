/*
 * Rebuilds a ConversationStatus from a Parcel by reading, in this fixed order, a value string, a
 * Status name, a presence flag and then optional string extras. The writer must use the same
 * order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.rtc.models.ConversationStatus;
import com.galdalor.android.retail.journey.rtc.models.ConversationStatus.Companion.Status;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationStatusCreator implements Parcelable.Creator<ConversationStatus> {
    @NotNull
    @Override
    public final ConversationStatus createFromParcel(@NotNull final Parcel source) {
        Intrinsics.checkNotNullParameter(source, "parcel");
        final String value = source.readString();
        // valueOf throws IllegalArgumentException for a name that matches no Status constant.
        final Status from = Status.valueOf(source.readString());
        Map extras;
        // A flag of 0 gives null extras. Any other flag is followed by a count and that many
        // key/value pairs: a count of 2 reads four more strings, and a count of 0 gives an empty
        // map, not null. A repeated key keeps its last value.
        if (source.readInt() == 0) {
            extras = null;
        } else {
            final int size = source.readInt();
            final LinkedHashMap linkedHashMap = new LinkedHashMap<>(size);
            int index = 0;
            while (true) {
                extras = linkedHashMap;
                if (index == size) {
                    break;
                }
                linkedHashMap.put(source.readString(), source.readString());
                index++;
            }
        }
        return new ConversationStatus(value, from, (LinkedHashMap) extras);
    }

    @Override
    @NotNull
    public final ConversationStatus[] newArray(int size) {
        return new ConversationStatus[size];
    }
}
