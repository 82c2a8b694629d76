/*
 * Shows a fixed success screen after a referral and turns its two button taps into navigation.
 * bindContent fills the layout once with an icon, title, subtitle and two button labels. Each tap
 * is passed to the view model, and the resulting event comes back through handleNavigation. The
 * dashboard event goes through the injected router, and the friends-list event is handled with the
 * fragment's nav controller. render ignores the state because no part of this screen depends on
 * it.
 */
package com.zaldedor.mobile.referral.presentation.screen.success

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.referral.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import com.zaldedor.mobile.common.ui.BaseFragment
import com.zaldedor.mobile.referral.presentation.screen.success.ReferralSuccessViewModel.Navigate
import com.zaldedor.mobile.referral.presentation.screen.success.ReferralSuccessViewModel.State
import com.zaldedor.mobile.referral.router.ReferralsRouter
import com.galdalor.android.identity.CompletedScreenBinding

class ReferralSuccessScreen : BaseFragment<CompletedScreenBinding, State, Navigate, ReferralSuccessViewModel>(
    R.layout.completed_screen
) {

    private val navigator: ReferralsRouter by inject()

    /**
     * Registers a factory for a view model with no dependencies, which createViewModel then
     * resolves through getViewModel.
     */
    override fun createKoinModules(): List<Module> {
        return listOf(
            module { viewModel { ReferralSuccessViewModel() } }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindContent()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CompletedScreenBinding {
        return CompletedScreenBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): ReferralSuccessViewModel {
        return getViewModel()
    }

    override fun render(state: State, context: Context) {
    }

    override fun handleNavigation(event: Navigate) {
        when (event) {
            Navigate.NavigateToDashboard -> navigator.navigateToDashboard()
            Navigate.NavigateToFriendsList -> {
                // This screen is popped first, so the form action runs from the destination below
                // it rather than from this screen.
                findNavController().navigateUp()
                findNavController().navigate(R.id.action_referral_list_to_referral_friends_form)
            }
        }
    }

    private fun bindContent() {
        binding.completedIcon.setImageResource(R.drawable.ic_success)
        binding.completedTitle.text = getString(R.string.referral_success_screen_title)
        binding.tvCompletedDescription.text = getString(R.string.referral_success_screen_subtitle)

        binding.primaryButton.text = getString(R.string.referral_success_screen_dashboard_button_title)
        // The tap only notifies the view model; the actual navigation arrives later as an event in
        // handleNavigation.
        binding.primaryButton.setOnClickListener { viewModel.navigateToDashboard() }

        binding.secondaryButton.text = getString(R.string.referral_success_screen_more_button_title)
        binding.secondaryButton.setOnClickListener { viewModel.navigateToFriendsList() }
    }
}
