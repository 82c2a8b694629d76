package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Carries a section's share tap to the screen and shows the share action loading until the share
 * is done ([perform]).
 */
class ShareActionMediator {
    private var stateHolder: ShareStateHolder? = null
    private val mutableEvents = MutableLiveData<AccountDetailsSection2>()
    val events: LiveData<AccountDetailsSection2> = mutableEvents

    @JvmName("attachStateHolder")
    internal fun attachStateHolder(stateHolder: ShareStateHolder) {
        this.stateHolder = stateHolder
        // As the copy mediator resets its holder (setStatefulRow): the share action shows its label from the start.
        stateHolder.completeShare()
    }

    fun share(section: AccountDetailsSection2) {
        stateHolder?.showLoading()
        mutableEvents.postValue(section)
    }

    /** The share sheet returned: the share action shows its text again. */
    fun perform() {
        stateHolder?.completeShare()
    }
}
