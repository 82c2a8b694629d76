package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Carries the external action tapped on a row to the screen, which runs its navigation. */
class RowActionMediator {
    private val mutableEvents = MutableLiveData<NavigationConfigurer>()
    val events: LiveData<NavigationConfigurer> = mutableEvents

    fun onAction(action: NavigationConfigurer) {
        mutableEvents.postValue(action)
    }
}
