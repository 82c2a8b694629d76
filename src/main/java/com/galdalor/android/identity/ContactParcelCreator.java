/*
 * Parcelable creator that rebuilds a Contact by reading two strings and then a nested
 * ContactAccount, in the same order Contact writes them.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.contacts.ContactAccount;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ContactParcelCreator implements Parcelable.Creator<Contact> {
    @Override
    @NotNull
    public final Contact createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNull(parcel, "parcel");
        return new Contact(parcel.readString(), parcel.readString(), ContactAccount.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final Contact[] newArray(int size) {
        // Array factory required by Parcelable.Creator; its slots start as null.
        return new Contact[size];
    }
}
