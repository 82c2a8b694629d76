/*
 * Runs a suspend action in viewModelScope and turns its OnActionComplete result into a Navigate
 * value on the navigation LiveData. resetToIdle puts the value back to RemainIdle, so a handled
 * ExitJourney is not delivered again when an observer re-subscribes.
 */
package com.galdalor.android.retail.journey.more.menu

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.retail.journey.more.OnActionComplete
import dev.drewhamilton.extracare.DataApi
import kotlinx.coroutines.launch

class MoreListViewModel : ViewModel() {

    sealed class Navigate {
        @DataApi
        data class ExitJourney(
            @IdRes val navigationActionId: Int,
            val args: Bundle?,
        ) : Navigate()

        object RemainIdle : Navigate()
    }

    val navigation = MutableLiveData<Navigate>()

    fun launchAction(actionBlock: suspend () -> OnActionComplete) {
        // viewModelScope runs on the main dispatcher, which permits setting value directly; if the
        // ViewModel is cleared first, the action is cancelled and nothing is posted.
        viewModelScope.launch {
            when (val result = actionBlock()) {
                is OnActionComplete.DoNothing -> navigation.value = Navigate.RemainIdle
                is OnActionComplete.NavigateTo -> navigation.value = Navigate.ExitJourney(
                    result.navigationActionId,
                    result.args
                )
            }
        }
    }

    fun resetToIdle() {
        navigation.value = Navigate.RemainIdle
    }

}
