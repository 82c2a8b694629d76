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
import referralbinding.ReferralSuccessBinding
import referralnavigation.ReferralNavigator
import referralsuccess.ReferralViewModel
import referralsuccess.ReferralViewModel.Navigation
import referralsuccess.ReferralViewModel.State
import screen.BaseScreen

class ReferralSuccessScreen : BaseScreen<ReferralSuccessBinding, State, Navigation, ReferralViewModel>(
    R.layout.completed_screen
) {

    private val navigator: ReferralNavigator by inject()

    override fun getKoinModules(): List<Module> {
        return listOf(
            module { viewModel { ReferralViewModel() } }
        )
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        bindContent()
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): ReferralSuccessBinding {
        return ReferralSuccessBinding.inflate(layoutInflater, container, false)
    }

    override fun createViewModel(): ReferralViewModel {
        return getViewModel()
    }

    override fun render(state: State, context: Context) {
    }

    override fun handleNavigation(navigation: Navigation) {
        when (navigation) {
            Navigation.Dashboard -> navigator.navigateToDashboard()
            Navigation.Friends -> {
                findNavController().navigateUp()
                findNavController().navigate(R.id.action_referral_list_to_referral_friends_form)
            }
        }
    }

    private fun bindContent() {
        binding.successImage.setImageResource(R.drawable.ic_success)
        binding.titleText.text = getString(R.string.referral_success_screen_title)
        binding.subtitleText.text = getString(R.string.referral_success_screen_subtitle)

        binding.dashboardButton.text = getString(R.string.referral_success_screen_dashboard_button_title)
        binding.dashboardButton.setOnClickListener { viewModel.onDashboardClick() }

        binding.moreButton.text = getString(R.string.referral_success_screen_more_button_title)
        binding.moreButton.setOnClickListener { viewModel.onMoreClick() }
    }
}
