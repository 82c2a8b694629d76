/*
 * Parcelable creator that rebuilds a ContactAccount by reading its identifier list and handing it
 * to the account builder.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.contacts.ContactAccount;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ContactAccountCreator implements Parcelable.Creator<ContactAccount> {
    @Override
    @NotNull
    public final ContactAccount createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads what ContactAccount.writeToParcel writes: the count, then each identifier in order.
        int count = parcel.readInt();
        // A count of 0 gives an empty identifier list; a negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        List<ContactAccount.Identifier> identifiers = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // Each identifier is read by its own CREATOR from the current parcel position, so the
            // list keeps the written order.
            identifiers.add(ContactAccount.Identifier.CREATOR.createFromParcel(parcel));
        }
        ContactAccount.ContactAccountBuilder builder = new ContactAccount.ContactAccountBuilder();
        builder.setIdentifiers(identifiers);
        return builder.build();
    }

    @Override
    @NotNull
    public final ContactAccount[] newArray(int size) {
        return new ContactAccount[size];
    }
}
