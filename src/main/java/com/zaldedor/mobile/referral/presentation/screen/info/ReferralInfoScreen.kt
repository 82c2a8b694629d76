package com.zaldedor.mobile.referral.presentation.screen.info

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import base.ViewBindingFragment
import branding.toLogo
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.referral.R
import common.ReferralInfoArgs
import common.shareText
import databinding.ReferralInfoScreenBinding
import model.ReferralInfoContent
import navigation.ReferralNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import toolbar.setupDisplayOptions
import viewmodel.ReferralInfoViewModel
import viewmodel.ReferralInfoViewModel.ReferralInfoNavigation
import viewmodel.ReferralInfoViewModel.ReferralInfoState
import web.openUrl

/**
 * Shows referral info for the injected brand, with a code section and actions to share, open links
 * or continue.
 */
internal class ReferralInfoScreen : ViewBindingFragment<ReferralInfoScreenBinding, ReferralInfoState, ReferralInfoNavigation, ReferralInfoViewModel>(
    R.layout.referral_info_screen,
) {

    private val args: ReferralInfoArgs by inject()
    private val infoProvider: ReferralNavigator by inject()
    private val errorListener = object : FullScreenErrorView.RetryClickListener {
        // Retry runs the same load as the initial one in onViewCreated.
        override fun onRetryClicked() = viewModel.loadReferralInfo()
    }

    override fun getModules(): List<Module> = listOf(
        module {
            viewModel {
                ReferralInfoViewModel(get(), get())
            }
        },
    )

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ReferralInfoScreenBinding {
        return ReferralInfoScreenBinding.inflate(inflater, container, false)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.referralInfoErrorView.setRetryClickListener(errorListener)
        // Without this, the toolbar's home/up click never reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        setupToolbar()
        // If no drawable resolves for the brand, the logo keeps its layout default.
        ContextCompat.getDrawable(requireContext(), args.brand.toLogo())?.let {
            binding.referralInfoLogo.setImageDrawable(it)
        }
        binding.referralInfoLinkButton.setOnClickListener {
            viewModel.onLinkClicked()
        }
        binding.referralContinueButton.setOnClickListener {
            viewModel.onContinueClicked()
        }
        binding.referralCodeShareButton.setOnClickListener {
            viewModel.onShareCodeClicked()
        }
    }

    override fun renderState(state: ReferralInfoState, context: Context) {
        when (state) {
            // Idle and Empty leave whatever panel is currently shown untouched.
            ReferralInfoState.Idle -> {
                // noop
            }

            ReferralInfoState.Empty -> {
                // no-op
            }

            ReferralInfoState.Loading -> {
                binding.referralInfoFlipper.displayedChild = PROGRESS
                // Continue stays hidden until content has loaded, so it is never offered while
                // loading or on error.
                binding.referralContinueButton.isVisible = false
            }

            is ReferralInfoState.Content -> {
                binding.referralInfoFlipper.displayedChild = CONTENT
                binding.referralContinueButton.isVisible = true
                bindInfo(state.content)
            }

            ReferralInfoState.Error -> {
                binding.referralInfoFlipper.displayedChild = ERROR
                binding.referralInfoErrorView.bind(FullScreenErrorView.defaultError(requireContext(), args))
                binding.referralContinueButton.isVisible = false
            }
        }
    }

    override fun handleNavigation(navigation: ReferralInfoNavigation) {
        when (navigation) {
            ReferralInfoNavigation.Exit -> infoProvider.exitReferral()
            ReferralInfoNavigation.OpenFriendsForm -> {
                // The form is opened on top of the friends list
                findNavController().navigate(R.id.action_referral_info_to_referral_friends_list)
                // The second action belongs to the friends-list destination, so it only resolves
                // after the first navigate has made the list current. Swapping the two calls or
                // dropping the first would fail to find the action.
                findNavController().navigate(R.id.action_referral_list_to_referral_friends_form)
            }

            is ReferralInfoNavigation.OpenUrl -> {
                openUrl(navigation.url, requireContext())
            }

            is ReferralInfoNavigation.ShareCode -> {
                shareText(
                    requireContext(),
                    buildShareMessage(navigation.code),
                    getString(R.string.referral_info_code_share_title),
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up is routed through the view model instead of default handling. Returning true consumes
        // the click.
        return if (item.itemId == android.R.id.home) {
            viewModel.onBackClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including returning from the friends screens, so the
        // info is fetched again each time the view is rebuilt.
        viewModel.loadReferralInfo()
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.referralInfoToolbar)
            supportActionBar?.setupDisplayOptions(true, true, true)
        }
    }

    private fun bindInfo(content: ReferralInfoContent) {
        // The code is shown only when there is one and no restriction is set
        if (content.referralCode.isNullOrEmpty() || !content.codeRestriction.isNullOrEmpty()) {
            hideCodeSection()
        } else {
            showCodeSection(content.referralCode)
        }
        with(binding) {
            // Null details set null text, so the title and description show empty.
            referralInfoTitle.text = content.details?.title
            referralInfoDescription.text = content.details?.description
        }
    }

    private fun showCodeSection(code: String?) {
        with(binding) {
            referralInfoDivider.isVisible = true
            referralInfoCodeTitle.isVisible = true
            referralInfoCodeExplanation.isVisible = true
            referralCodeWrapper.isVisible = true
            referralCodeTextView.text = code
        }
    }

    /**
     * The previous code text is left in place but hidden.
     */
    private fun hideCodeSection() {
        with(binding) {
            referralInfoDivider.isVisible = false
            referralInfoCodeTitle.isVisible = false
            referralInfoCodeExplanation.isVisible = false
            referralCodeWrapper.isVisible = false
        }
    }

    private fun buildShareMessage(code: String): String {
        return requireContext().getString(
            R.string.referral_info_code_share_message,
            code,
        )
    }

    override fun createViewModel(): ReferralInfoViewModel {
        return getViewModel<ReferralInfoViewModel>()
    }

    companion object {
        /**
         * These indices must match the order of the flipper's children in the layout. Reordering
         * the views without updating them shows the wrong panel.
         */
        private const val PROGRESS = 0
        private const val CONTENT = 1
        private const val ERROR = 2
    }
}
