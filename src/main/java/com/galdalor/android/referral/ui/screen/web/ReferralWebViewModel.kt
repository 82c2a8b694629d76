/*
 * Drives the referral web screen. loadReferralContent runs referralInfoUseCase in a launched job
 * and maps its result to a ViewEffect, deleting the stored deep-link data before emitting
 * LoadWebViewContent. The page callbacks share the loading flag: onLoadingStarted sets it, onRetry
 * and onReload clear it before reloading, and onLoadingFinished moves to Idle only while it is
 * clear.
 */
package com.galdalor.android.referral.ui.screen.web

import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.DeleteReferralDeepLinkDataUseCase
import com.galdalor.android.identity.ReferralInfo
import com.galdalor.android.identity.ReferralInfoError
import com.galdalor.android.identity.ReferralInfoNotReady
import com.galdalor.android.identity.ReferralInfoUseCase
import com.galdalor.android.identity.ReferralInfoWithLocale

internal class ReferralWebViewModel(
    private val referralInfoUseCase: ReferralInfoUseCase,
    private val deleteReferralDeepLinkDataUseCase: DeleteReferralDeepLinkDataUseCase
) : BaseJobViewModel<ViewCommand, ViewEffect>() {

    sealed class ViewCommand {
        object Refresh : ViewCommand()
    }

    sealed class ViewEffect {
        object ShowLoading : ViewEffect()
        object HideLoading : ViewEffect()
        data class LoadWebViewContent(val referralInfo: ReferralInfo, val locale: String) : ViewEffect()
        object Idle : ViewEffect()
        object ErrorState : ViewEffect()
    }

    /**
     * Only onLoadingStarted sets this, and only onRetry and onReload clear it.
     */
    private var loading: Boolean = false

    override fun initialState(): ViewEffect = ViewEffect.ShowLoading
    override fun loadingState(): ViewEffect = ViewEffect.HideLoading
    override fun idleState(): ViewEffect = ViewEffect.ErrorState


    fun onRefresh() {
        sendCommand(ViewCommand.Refresh)
    }

    fun onRetry() {
        loading = false
        loadReferralContent()
    }

    fun onLoadingStarted() {
        loading = true
        resetState(ViewEffect.ShowLoading)
    }

    fun onLoadingFinished() {
        // Nothing here clears the flag, so after onLoadingStarted every later finish keeps the
        // current state until onRetry or onReload runs.
        if(loading) {
            // a page is still loading, the state is left as it is
        } else {
            resetState(ViewEffect.Idle)
        }
    }

    fun onReload() {
        loading = false
        loadReferralContent()
    }

    private fun loadReferralContent() {
        launchJob {
            when(val referral = referralInfoUseCase.perform()) {
                is ReferralInfoNotReady -> {
                    // Info that is not ready keeps the screen loading instead of showing an error.
                    resetState(ViewEffect.ShowLoading)
                }
                is ReferralInfoWithLocale -> {
                    // The deep-link data is removed only once the info and locale have arrived;
                    // the not-ready and error branches keep it.
                    deleteReferralDeepLinkDataUseCase.delete()
                    resetState(ViewEffect.LoadWebViewContent(referral.referralInfo, referral.locale))
                }
                is ReferralInfoError -> {
                    initState()
                }
            }
        }
    }
}
