/*
 * Holds the current statement filter selection as LiveData that starts with an empty-built
 * selection, never null.
 */
package com.galdalor.android.retail.journey.accountstatements.list

import androidx.lifecycle.MutableLiveData
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementsFilterSelection

internal class AccountStatementFilterSelectionWrapper {
    val liveFilterSelection = MutableLiveData(AccountStatementsFilterSelection { })
}
