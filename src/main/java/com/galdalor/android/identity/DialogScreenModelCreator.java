/*
 * Rebuilds a DialogScreenModel from a Parcel for Android's Parcelable machinery. createFromParcel
 * reads three CharSequences with TextUtils' creator and passes them to the constructor, and
 * newArray makes the typed array the framework asks for.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DialogScreenModelCreator implements Parcelable.Creator<DialogScreenModel> {

    @Override
    @NotNull
    public final DialogScreenModel createFromParcel(@NotNull Parcel parcel) {
        // Fails at once when a Java caller passes null, before any read.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Read in the order writeToParcel wrote them: description, positive button, title.
        CharSequence description = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        CharSequence positiveButton = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        CharSequence title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // Swapping two reads would put one text in another's slot, such as the title shown as the
        // description.
        return new DialogScreenModel(description, positiveButton, title);
    }

    @Override
    @NotNull
    public final DialogScreenModel[] newArray(int size) {
        return new DialogScreenModel[size];
    }
}
