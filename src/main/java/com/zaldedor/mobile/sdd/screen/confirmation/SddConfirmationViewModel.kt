/*
 * Backs the confirmation screen without holding any data: the base class's initial, loading and
 * idle hooks map to the Loading, Updating and Ready side effects, and confirm() publishes the
 * single Close navigation that the screen acts on.
 */
package com.zaldedor.mobile.sdd.screen.confirmation

import com.zaldedor.mobile.sdd.screen.confirmation.SddConfirmationViewModel.Navigation
import com.zaldedor.mobile.sdd.screen.confirmation.SddConfirmationViewModel.SideEffect
import com.galdalor.android.identity.BaseJobViewModel

/** View model associated to the [SddConfirmationScreen]. */
internal class SddConfirmationViewModel :
    BaseJobViewModel<SideEffect, Navigation>() {

    override fun initialState(): SideEffect = SideEffect.Loading

    override fun loadingState(): SideEffect = SideEffect.Updating

    override fun idleState(): SideEffect = SideEffect.Ready

    fun confirm() {
        publishValue(Navigation.Close)
    }

    sealed class Navigation {
        object Close : Navigation()
    }

    sealed class SideEffect {
        object Loading : SideEffect()

        object Updating : SideEffect()

        object Ready : SideEffect()
    }
}
