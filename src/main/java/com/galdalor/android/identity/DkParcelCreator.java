/*
 * Rebuilds an AccountListItem2 from a Parcel by reading, in order, an Account4, a ListPosition and
 * an optional list of NotificationPreferences. Changing this order breaks reading parcels written
 * in the existing order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DkParcelCreator implements Parcelable.Creator {

    @Override
    @NotNull
    public final AccountListItem2 createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Account4 account = Account4.CREATOR.createFromParcel(parcel);
        ListPosition listPosition = (ListPosition) parcel.readParcelable(AccountListItem2.class.getClassLoader());
        ArrayList<NotificationPreferences> preferences = null;
        // A zero flag means no list was written, and preferences stays null rather than empty;
        // otherwise a size follows.
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            preferences = new ArrayList<>(size);
            int i = 0;
            // Each pass takes the helper's returned value as the new index, and the loop ends when
            // it equals size, so a size of 0 reads nothing.
            while (i != size) {
                i = ParcelHelper.readParcelableInto(NotificationPreferences.CREATOR, parcel, preferences, i, 1);
            }
        }
        return new AccountListItem2(account, listPosition, preferences);
    }

    @Override
    @NotNull
    public final AccountListItem2[] newArray(int i) {
        return new AccountListItem2[i];
    }
}
