package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable creator for [ConversationScreenArgs2].
 */
public final class ConversationScreenArgsCreator implements Parcelable.Creator<ConversationScreenArgs2> {
    /**
     * Creates [ConversationScreenArgs2] instance from [Parcel].
     * @param parcel - parcel instance.
     * @return [ConversationScreenArgs2] instance
     */
    @NotNull
    @Override
    public final ConversationScreenArgs2 createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads exactly one string, so the writing side must put that string first. The second
        // constructor argument is always null here.
        return new ConversationScreenArgs2(parcel.readString(), null);
    }

    /**
     * Creates array of [ConversationScreenArgs2].
     * @param size - size of array.
     * @return array of [ConversationScreenArgs2].
     */
    @NotNull
    @Override
    public final ConversationScreenArgs2[] newArray(int size) {
        // Returns an array of nulls of the given size.
        return new ConversationScreenArgs2[size];
    }
}
