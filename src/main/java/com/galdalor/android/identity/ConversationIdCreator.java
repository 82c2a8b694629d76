/*
 * Rebuilds a ConversationId from a Parcel through ConversationId.Builder, reading the id string
 * first and then, when present, an ordered map of string pairs.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationIdCreator implements Parcelable.Creator<ConversationId> {

    @Override
    @NotNull
    public final ConversationId createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        ConversationId.Builder builder = new ConversationId.Builder();
        builder.setId(parcel.readString());
        // A presence flag, then the count and the key/value pairs as writeToParcel wrote them.
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            // LinkedHashMap keeps the pairs in the order read, and a repeated key keeps only its
            // last value.
            LinkedHashMap<String, String> additions = new LinkedHashMap<>(size);
            for (int i = 0; i != size; i++) {
                additions.put(parcel.readString(), parcel.readString());
            }
            builder.setAdditions(additions);
        }
        return builder.build();
    }

    @Override
    @NotNull
    public final ConversationId[] newArray(int size) {
        // The new array holds only nulls, as Parcelable.Creator expects for newArray.
        return new ConversationId[size];
    }
}
