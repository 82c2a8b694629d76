/*
 * Shows the self-enrollment welcome screen: a branded background and logo, a login button, and
 * optional web sign-up and flow-selector buttons whose visibility comes from the screen
 * configuration. Every button tap goes through debounce to the WelcomePresenter, which is built
 * lazily with a SelfEnrollmentContextProvider. The presenter starts observing the fragment
 * lifecycle in onViewCreated, right after the views are bound. The companion exposes the private
 * journey configuration so other code can read it from a screen instance.
 */
package com.galdalor.android.identity.journey.self_enrollment.screens

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.WelcomePresenterProvider
import com.galdalor.android.identity.ScreenJourneyConfigurationProvider
import com.galdalor.android.identity.SelfEnrollmentContextProvider
import com.galdalor.android.identity.SelfEnrollmentJourneyConfiguration
import com.galdalor.android.identity.SelfEnrollmentPayloadProvider
import com.galdalor.android.identity.SelfEnrollmentScreenConfiguration
import com.galdalor.android.identity.SelfEnrollmentScreenConfigurationProvider
import com.galdalor.android.identity.SystemBarsInsetsListener
import com.galdalor.android.identity.WelcomePresenter
import com.galdalor.android.identity.debounce
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.journey.self_enrollment.R
import com.galdalor.android.identity.resolveLogo

class SelfEnrollmentScreen : Fragment(R.layout.fragment_self_enrollment_screen) {
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so this must only be first read from a
     * single thread, as fragment callbacks are.
     */
    private val viewModel: SelfEnrollmentJourneyConfiguration by lazy(
        LazyThreadSafetyMode.NONE,
        ScreenJourneyConfigurationProvider(this, null, null)
    )
    private val brandingConfig: SelfEnrollmentScreenConfiguration by lazy(
        SelfEnrollmentScreenConfigurationProvider(this)
    )
    /**
     * Supplies the drawable that bindViews sets as the scroll container's background; a null
     * drawable leaves the layout's background unchanged.
     */
    private val backgroundProvider: IconResource by lazy(
        SelfEnrollmentPayloadProvider(this)
    )
    private val presenter: WelcomePresenter by lazy(
        LazyThreadSafetyMode.NONE,
        WelcomePresenterProvider(this, null, SelfEnrollmentContextProvider(this))
    )

    /**
     * Each lookup goes through a safe call on view, so a null view or a missing ID skips that step
     * instead of throwing.
     */
    private fun bindViews() {
        val context = requireContext()

        view
            ?.findViewById<ScrollView?>(R.id.selfEnrollmentJourney_selfEnrollmentScreen_container)
            ?.let { scrollView ->
                backgroundProvider.loadDrawable(context)?.let { scrollView.background = it }
                scrollView.handleSystemBars(SystemBarsInsetsListener(scrollView))
            }

        view
            ?.findViewById<ImageView>(R.id.selfEnrollmentJourney_selfEnrollmentScreen_icon)
            ?.setImageDrawable(brandingConfig.resolveLogo(requireContext()))

        view
            ?.findViewById<BackbaseButton?>(R.id.selfEnrollmentJourney_selfEnrollmentScreen_login)
            ?.debounce { presenter.navigateToNewEnrollment() }

        // The divider shows when at least one alternative button is visible. For example, web
        // sign-up hidden and flow selector shown gives true, so it hides only when both are
        // hidden.
        view
            ?.findViewById<TextView?>(R.id.selfEnrollmentJourney_selfEnrollmentScreen_or)
            ?.also { it.isVisible = brandingConfig.showWebSelfEnrollmentButton.isVisible(context) || brandingConfig.showFlowSelectorButton.isVisible(context) }

        view
            ?.findViewById<BackbaseButton?>(R.id.selfEnrollmentJourney_selfEnrollmentScreen_signup)
            ?.also { it.isVisible = brandingConfig.showWebSelfEnrollmentButton.isVisible(context) }
            ?.debounce { presenter.dispatchCallback() }

        // The newButton ID is tied to showFlowSelectorButton, and its taps call
        // navigateToExistingAccount, while the signup button above calls dispatchCallback.
        view
            ?.findViewById<BackbaseButton?>(R.id.selfEnrollmentJourney_selfEnrollmentScreen_newButton)
            ?.also { it.isVisible = brandingConfig.showFlowSelectorButton.isVisible(context) }
            ?.debounce { presenter.navigateToExistingAccount() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        // The button lambdas only capture presenter for later taps, so this line is the first
        // access and creates it through WelcomePresenterProvider.
        presenter.observeLifecycle(lifecycle)
    }

    companion object {
        /** The journey's configuration, for the screen's background lookup (SelfEnrollmentPayloadProvider). */
        @JvmStatic
        fun getScreenViewModel(screen: SelfEnrollmentScreen): SelfEnrollmentJourneyConfiguration = screen.viewModel
    }
}
