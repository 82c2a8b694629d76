/*
 * Rebuilds AccountSelectorEntryParams from a Parcel through its Builder, reading two strings in
 * the order they were written.
 */
package com.galdalor.android.retail.journey.pockets.account_selector

import android.os.Parcel
import android.os.Parcelable
import com.galdalor.android.retail.journey.pockets.account_selector.AccountSelectorEntryParams.Companion.SelectionType

/**
 * Reads [AccountSelectorEntryParams]: the account id, then the selection type's enum name.
 */
internal class AccountSelectorEntryParamsCreator : Parcelable.Creator<AccountSelectorEntryParams> {
    override fun createFromParcel(source: Parcel): AccountSelectorEntryParams = AccountSelectorEntryParams.Builder().apply {
        accountId = source.readString()
        // A null name fails at !!, and an unknown name makes valueOf throw
        // IllegalArgumentException.
        selectionType = SelectionType.valueOf(source.readString()!!)
    }.build()

    /**
     * Parcelable arrays start with all slots null.
     */
    override fun newArray(size: Int): Array<AccountSelectorEntryParams?> = arrayOfNulls(size)
}
