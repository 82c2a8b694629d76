/*
 * Runs menu actions in viewModelScope and turns each OnActionComplete they return into a
 * ListState2 on state. reset and the companion's dispatchResult set state directly.
 */
package com.galdalor.android.retail.journey.more.menu

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdalor.android.identity.PayloadSerializer
import com.galdalor.android.retail.journey.more.MoreConfiguration
import com.galdalor.android.retail.journey.more.ObservabilityEnabledViewModel
import com.galdalor.android.retail.journey.more.OnActionComplete
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.launch

/**
 * View model of the menu list. It runs menu item actions and publishes the outcome in [state].
 *
 * @property state the current list state
 * @see ListState2
 */
class MenuListViewModel(
    serializer: PayloadSerializer?,
    configuration: MoreConfiguration,
) : ObservabilityEnabledViewModel(
    serializer,
    configuration.observabilityConfiguration
) {

    val state = MutableLiveData<ListState2>()

    /**
     * ExitJourney is also assigned to state, so it must be a ListState2 subtype as well.
     */
    abstract class ListState2 {
        object Empty : ListState2()
    }

    /**
     * NavigateTo becomes ExitJourney with its action id and args, and DoNothing becomes Empty. Any
     * other result leaves state unchanged. Setting value must happen on the main thread.
     */
    private fun handleResult(result: OnActionComplete) {
        if (result is OnActionComplete.NavigateTo) {
            state.value = ExitJourney(result.navigationActionId, result.args)
        } else if (result is OnActionComplete.DoNothing) {
            state.value = ListState2.Empty
        }
    }

    /**
     * The coroutine is cancelled when the view model is cleared, and then no result reaches state.
     */
    fun launchAction(actionBlock: suspend () -> OnActionComplete) {
        viewModelScope.launch { handleResult(actionBlock()) }
    }

    /**
     * The checked flag and context are read inside the coroutine, and the result never touches
     * state.
     */
    fun launchToggle(actionBlock: (Boolean, Context?) -> Unit, toggleButton: SwitchMaterial) {
        viewModelScope.launch { actionBlock(toggleButton.isChecked, toggleButton.context) }
    }

    fun reset() {
        state.value = ListState2.Empty
    }

    companion object{
        /**
         * Lets callers outside the class, including Java, send a result through the private
         * handleResult.
         */
        @JvmStatic
        fun dispatchResult(viewModel: MenuListViewModel, result: OnActionComplete){
            viewModel.handleResult(result)
        }
    }
}
