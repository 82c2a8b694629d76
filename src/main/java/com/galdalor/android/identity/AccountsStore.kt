package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The accounts of one accounts-and-transactions journey instance as its host sees them: [refresh] with `true` marks
 * them stale after the host's view was rebuilt, so the accounts screen loads them again (its view model compares its
 * last load with the journey's [JourneyDataRefreshTracker]).
 */
class AccountsStore internal constructor(private val refreshTracker: JourneyDataRefreshTracker) {

    fun refresh(force: Boolean) {
        if (force) {
            refreshTracker.markRefreshed()
        }
    }
}

/**
 * The accounts store of the journey hosted by this fragment: the refresh tracker its scope view model
 * ([AccountsAndTransactionsJourneyScopeImpl], from this fragment's store) holds for [instanceId]; null stands for
 * the launch without an instance id, whose definitions are qualified by [AccountDetailsState.EmptyState].
 */
internal fun Fragment.accountsStoreFactory(instanceId: AccountDetailsState?): AccountsStore {
    val journeyScope = ViewModelProvider(this)[AccountsAndTransactionsJourneyScopeImpl::class.java]
    return AccountsStore(
        journeyScope.scope.get(JourneyDataRefreshTracker::class, instanceId ?: AccountDetailsState.EmptyState, null),
    )
}
