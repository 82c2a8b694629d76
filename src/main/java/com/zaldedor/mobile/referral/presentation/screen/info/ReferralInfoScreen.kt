/*
 * Shows referral campaign information and the user's referral code, driven by a view model through
 * BaseFragment's State and Navigate callbacks. initView wires the click listeners and toolbar once
 * per view. onViewCreated then asks the view model to load. render switches a ViewFlipper between
 * progress, content and error children. A Loaded state binds the campaign texts and keeps the code
 * so the share tap can use it. handleNavigation turns view-model events into a router call, two
 * navigation-graph actions, or opening a URL.
 */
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
import app.shared.core.extensions.url.openUrl
import com.zaldedor.mobile.common.ui.BaseFragment
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.referral.R
import com.zaldedor.mobile.referral.databinding.ReferralInfoScreenBinding
import com.zaldedor.mobile.referral.domain.model.ReferralInfo
import com.zaldedor.mobile.referral.router.ReferralsRouter
import com.galdalor.android.identity.ViewExtensionsKt2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import com.zaldedor.mobile.referral.presentation.screen.info.ReferralInfoViewModel.Navigate
import com.zaldedor.mobile.referral.presentation.screen.info.ReferralInfoViewModel.State

internal class ReferralInfoScreen : BaseFragment<ReferralInfoScreenBinding, State, Navigate, ReferralInfoViewModel>(
    R.layout.referral_info_screen,
) {

    /**
     * Injected from Koin; its brand supplies the header logo and the data for the full-screen
     * error.
     */
    private val args: BrandStorage by inject()
    /**
     * Used here only to return to the dashboard when the view model emits NavigateBack.
     */
    private val infoProvider: ReferralsRouter by inject()

    /** The code of the loaded info, shared from the code section. */
    private var referralCode: String? = null
    /**
     * Retry runs the same loadInitial call that onViewCreated makes, so a failed load can be
     * repeated from the error child.
     */
    private val errorListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() = viewModel.loadInitial()
    }

    /**
     * Module scoped to this screen; the view model's two constructor arguments are resolved from
     * the Koin graph, and createViewModel fetches the instance it registers.
     */
    override fun createKoinModules(): List<Module> = listOf(
        module {
            viewModel {
                ReferralInfoViewModel(get(), get())
            }
        },
    )

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ReferralInfoScreenBinding {
        return ReferralInfoScreenBinding.inflate(inflater, container, false)
    }

    /**
     * Each click only calls the view model; any visible result comes back through render or
     * handleNavigation.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.referralsErrorView.setRetryClickListener(errorListener)
        setHasOptionsMenu(true)
        setupToolbar()
        // If resolve yields null, the image keeps whatever drawable the layout declares.
        args.brand.property.logoResource().resolve(requireContext())?.let {
            binding.referralInfoImage.setImageDrawable(it)
        }
        binding.referralInfoTermsButton.setOnClickListener {
            viewModel.loadTcUrl()
        }
        binding.referralContinueButton.setOnClickListener {
            viewModel.onContinueClicked()
        }
        binding.referralCodeWrapper.setOnClickListener {
            // Before content has loaded, or when the loaded code is null, tapping the wrapper does
            // nothing.
            referralCode?.let { shareCode(it) }
        }
    }

    /**
     * The flipper indices must match the child order in the layout: PROGRESS 0, CONTENT 1, ERROR
     * 2.
     */
    override fun render(state: State, context: Context) {
        when (state) {
            State.Idle -> {
                // noop
            }

            State.AdditionalWork -> {
                // no-op
            }

            // The continue button is visible only in Loaded, so it cannot be pressed while loading
            // or after a failure.
            State.Working -> {
                binding.referralsViewFlipper.displayedChild = PROGRESS
                binding.referralContinueButton.isVisible = false
            }

            is State.Loaded -> {
                binding.referralsViewFlipper.displayedChild = CONTENT
                binding.referralContinueButton.isVisible = true
                bindInfo(state.referralInfo)
            }

            State.Failed -> {
                binding.referralsViewFlipper.displayedChild = ERROR
                // Error content is rebuilt from the context and BrandStorage on each Failed
                // render.
                binding.referralsErrorView.bindError(FullScreenErrorView.createErrorData(requireContext(), args))
                binding.referralContinueButton.isVisible = false
            }
        }
    }

    override fun handleNavigation(navigation: Navigate) {
        when (navigation) {
            // Back leaves through the router to the dashboard instead of popping this fragment off
            // the back stack.
            Navigate.NavigateBack -> infoProvider.navigateToDashboard()
            Navigate.ContinueProcess -> {
                // The form is opened on top of the friends list
                findNavController().navigate(R.id.action_referral_info_to_referral_friends_list)
                findNavController().navigate(R.id.action_referral_list_to_referral_friends_form)
            }

            is Navigate.OpenUrl -> {
                // Opens the URL the view model produced, such as the terms link requested by
                // loadTcUrl.
                navigation.url.openUrl(requireContext())
            }
        }
    }

    private fun shareCode(code: String) {
        ViewExtensionsKt2.shareText(
            requireContext(),
            buildShareMessage(code),
            getString(R.string.referral_info_code_share_title),
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // setDisplayHomeAsUpEnabled makes the toolbar arrow report android.R.id.home; the view
        // model decides what back does, and other items fall through to the default handling.
        return if (item.itemId == android.R.id.home) {
            viewModel.onBackClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including returning from the friends screens; the view
        // model shows the info it already holds and fetches it only the first time.
        viewModel.loadInitial()
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
    }

    private fun bindInfo(content: ReferralInfo) {
        // Stored even when null or empty, which replaces a code from an earlier render so sharing
        // a stale code is not possible.
        referralCode = content.referralCode
        // The code is shown only when there is one
        if (content.referralCode.isNullOrEmpty()) {
            hideCodeSection()
        } else {
            showCodeSection(content.referralCode)
        }
        with(binding) {
            // Null campaign details set null text, so the title and description show empty.
            referralInfoCampaignTitle.text = content.campaignDetails?.title
            referralInfoCampaignDescription.text = content.campaignDetails?.body
        }
    }

    /**
     * Callers pass a non-empty code here, because bindInfo checks it first.
     */
    private fun showCodeSection(code: String?) {
        with(binding) {
            referralInfoDivider.isVisible = true
            referralInfoCodeTitle.isVisible = true
            referralInfoCodeExplanation.isVisible = true
            referralCodeWrapper.isVisible = true
            referralCodeValue.text = code
        }
    }

    /**
     * referralCodeValue keeps its old text, but its wrapper is hidden, so that text is not shown.
     */
    private fun hideCodeSection() {
        with(binding) {
            referralInfoDivider.isVisible = false
            referralInfoCodeTitle.isVisible = false
            referralInfoCodeExplanation.isVisible = false
            referralCodeWrapper.isVisible = false
        }
    }

    /**
     * The code is passed as the format argument of the share-message string resource.
     */
    private fun buildShareMessage(code: String): String {
        return requireContext().getString(
            R.string.referral_info_code_share_message,
            code,
        )
    }

    override fun createViewModel(): ReferralInfoViewModel {
        return getViewModel<ReferralInfoViewModel>()
    }

    /**
     * Child positions inside referralsViewFlipper, used only by render.
     */
    companion object {
        private const val PROGRESS = 0
        private const val CONTENT = 1
        private const val ERROR = 2
    }
}
