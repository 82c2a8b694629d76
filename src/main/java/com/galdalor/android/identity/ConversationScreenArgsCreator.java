package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable creator for [ConversationScreenArgs].
 */
public final class ConversationScreenArgsCreator implements Parcelable.Creator<ConversationScreenArgs> {
    /**
     * Creates [ConversationScreenArgs] instance from [Parcel].
     * @param parcel - parcel instance.
     * @return [ConversationScreenArgs] instance
     */
    @NotNull
    @Override
    public final ConversationScreenArgs createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads exactly one string, so the writing side must put that string first.
        // The id goes through the builder, as the constructor is private.
        return new ConversationScreenArgs.Builder().withId(parcel.readString()).build();
    }

    /**
     * Creates array of [ConversationScreenArgs].
     * @param size - size of array.
     * @return array of [ConversationScreenArgs].
     */
    @NotNull
    @Override
    public final ConversationScreenArgs[] newArray(int size) {
        // Returns an array of nulls of the given size.
        return new ConversationScreenArgs[size];
    }
}
