/*
 * Maps a result state to a one-item flow of setup results. A setup item becomes a matched state
 * when one of its valid own accounts has the search key as its id; otherwise it becomes a plain
 * item state. Loading and every other state map to status values.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.sdd.domain.model.MandateStatusItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class SetupOwnAccountsMapperContinuation(
    private val searchKey: String
) {
    internal suspend fun invokeTyped(it: ResultSource.ResultState): Flow<SddSetupResult> {
        return when (it) {
            is SetupItemResult -> {
                // A null setup item still emits an item state, holding null.
                it.setupItem?.let { setupItem ->
                    val ownAccountIds = setupItem.setupOwnAccounts?.filter { setupOwnAccount ->
                        setupOwnAccount.mandateStatus == MandateStatusItem.VALID
                    }?.joinToString(";") { setupOwnAccount ->
                        setupOwnAccount.ownAccountId.orEmpty()
                    } ?: ""

                    flowOf(
                        if (ownAccountIds.split(";").any { id -> id.isNotEmpty() && id == searchKey }) {
                            SddSetupMatchedState(setupItem)
                        } else {
                            SddSetupItemState(setupItem)
                        }
                    )
                } ?: flowOf(SddSetupItemState(null))
            }

            ResultSource.ResultState.Loading -> flowOf(SddSetupResult.Status.Loading)
            else -> flowOf(SddSetupResult.Status.Idle)
        }
    }
}
