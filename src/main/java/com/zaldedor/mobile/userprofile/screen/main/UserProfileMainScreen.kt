/*
 * Shows the user's mobile, landline, email and address details on one screen and passes taps on
 * them to a view model, which turns them into navigation events. A ViewFlipper switches between
 * its progress, error and content children as renderState receives states. onEvent turns each
 * navigation event into a navigate call, packing the event's fields into a bundle. The arrangement
 * and account identifiers come from the navigation arguments and are copied into the view model in
 * onCreate. Every onResume, and every retry tap on the error view, asks the view model to show the
 * cached profile or to load it.
 */
package com.zaldedor.mobile.userprofile.screen.main

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.userprofile.R
import com.zaldedor.mobile.userprofile.databinding.UserProfileScreenBinding
import com.zaldedor.mobile.userprofile.domain.model.PhoneEditType
import com.galdalor.android.identity.UserAddressFormatter
import com.galdalor.android.identity.UserProfileConfiguration2
import com.galdalor.android.identity.UserProfileMainScreenArgs
import com.galdalor.android.identity.UserProfileMainScreenConfiguration
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.deferredresources.text.resolveToString
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.dsl.module
import kotlin.LazyThreadSafetyMode

internal class UserProfileMainScreen :
    BaseBindingFragment<UserProfileScreenBinding, UserProfileMainViewModel, UserProfileMainViewModel.ViewState, UserProfileMainViewModel.Navigation>(R.layout.user_profile_screen) {

    /**
     * Child indices of binding.viewFlipper, so they must follow the order of its children in the
     * layout: progress first, then error, then content.
     */
    companion object {
        private const val PROGRESS = 0
        private const val ERROR = 1
        private const val CONTENT = 2
    }

    val navArgs: UserProfileMainScreenArgs by navArgs()
    /**
     * Built on first read with no locking, from the UserProfileConfiguration2 held by Koin; it
     * supplies the section titles, the toolbar title, and whether the address section is shown and
     * tappable.
     */
    val strings: UserProfileMainScreenConfiguration by lazy(LazyThreadSafetyMode.NONE) {
        get<UserProfileConfiguration2>().mainScreenConfiguration
    }
    /**
     * Resolved lazily from Koin and read only when an ErrorState is rendered, where it is passed
     * to FullScreenErrorView.createErrorData.
     */
    private val errorMapper by inject<BrandStorage>(mode = LazyThreadSafetyMode.NONE)
    private val addressFormatter = UserAddressFormatter()

    /**
     * Resolved on first use through requireContext, so it must only be read while the fragment is
     * attached, as setupToolbar does.
     */
    private val navigationIcon: Drawable? by lazy { ContextCompat.getDrawable(requireContext(), R.drawable.ic_back) }
    /**
     * Retry uses the same entry point as onResume; after a failed load no profile is cached, so
     * this starts a fresh load.
     */
    private val retryListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() {
            viewModel.resumeOrLoad()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): UserProfileScreenBinding = UserProfileScreenBinding.inflate(inflater, container, false)

    override fun createViewModel(): UserProfileMainViewModel = getViewModel<UserProfileMainViewModel>()

    override fun createKoinModules() = listOf(
        module {
            viewModel<UserProfileMainViewModel> { UserProfileMainViewModel(get()) }
        }
    )

    override fun setupView(savedInstanceState: Bundle?) {
        binding.contentLayout.handleSystemBars {
            applyInsets()
        }

        binding.errorView.setRetryClickListener(retryListener)
        setupToolbar()
        // Without this the fragment does not receive onOptionsItemSelected, so the toolbar's up
        // arrow would never reach viewModel.navigateUp.
        setHasOptionsMenu(true)

        with(binding) {
            mobileInfo.setTitle(strings.mobileNumberSectionTitle.resolveToString(requireContext()))
            landlineInfo.setTitle(strings.landlineSectionTitle.resolveToString(requireContext()))
            emailInfo.setTitle(strings.emailSectionTitle.resolveToString(requireContext()))
            addressInfo.setTitle(strings.addressSectionTitle.resolveToString(requireContext()))

            // The address flags are resolved here and again below; if addressSectionClickable is
            // false, the arrow is hidden and no click listener is set, so tapping the row does
            // nothing.
            addressInfo.isVisible =
                strings.shouldShowAddressSection.resolve(requireContext())
            addressInfo.setArrowVisibility(strings.addressSectionClickable.resolve(requireContext()))
        }

        with(binding) {
            mobileInfo.setOnClickListener { viewModel.navigateToMobile() }
            landlineInfo.setOnClickListener { viewModel.navigateToLandline() }
            emailInfo.setOnClickListener { viewModel.navigateToEmail() }

            if (strings.addressSectionClickable.resolve(requireContext())) {
                addressInfo.setOnClickListener { viewModel.navigateToAddress() }
            }
        }
    }

    private fun setupToolbar() {
        with(binding) {
            toolbar.navigationIcon = navigationIcon
        }
        // If the host is not an AppCompatActivity, every call in this block is skipped by the
        // null-checked calls, leaving only the navigation icon on the toolbar, with no title and
        // no up handling.
        with((activity as? AppCompatActivity)) {
            this?.setSupportActionBar(binding.toolbar)
            this?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            this?.supportActionBar?.setDisplayShowHomeEnabled(true)
            this?.supportActionBar?.setDisplayShowTitleEnabled(true)
            this?.supportActionBar?.title = strings.title.resolveToString(requireContext())
        }
    }

    /**
     * The up arrow goes through the view model, which publishes NavigateUp; onEvent then forwards
     * it to the activity's back dispatcher.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            viewModel.navigateUp()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        viewModel.resumeOrLoad()
    }

    /**
     * Runs before onResume, so the identifiers are on the view model before the first resumeOrLoad
     * and before any navigation event is built from them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.arrangementId = navArgs.arrangementId
        viewModel.accountReference = navArgs.accountReference
    }

    override fun renderState(state: UserProfileMainViewModel.ViewState, context: Context) {
        when (state) {
            UserProfileMainViewModel.ViewState.LoadingState -> {
                binding.viewFlipper.displayedChild = PROGRESS
            }
            UserProfileMainViewModel.ViewState.ErrorState -> {
                binding.viewFlipper.displayedChild = ERROR
                val errorData = FullScreenErrorView.createErrorData(requireContext(), errorMapper)
                binding.errorView.bindError(errorData)
            }
            // EmptyState changes nothing, so the flipper keeps whichever child it showed last.
            UserProfileMainViewModel.ViewState.EmptyState -> {
            }
            is ProfileReady -> {
                // Values are written before the flipper switches to CONTENT, so the content
                // appears already filled in; the address goes through UserAddressFormatter, while
                // the other three are shown as given.
                with(binding) {
                    emailInfo.setValue(state.userProfileData.email)
                    landlineInfo.setValue(state.userProfileData.landlinePhone)
                    mobileInfo.setValue(state.userProfileData.mobilePhone)
                    addressInfo.setValue(addressFormatter.format(state.userProfileData.address))
                    viewFlipper.displayedChild = CONTENT
                }
            }
        }
    }

    override fun onEvent(navigation: UserProfileMainViewModel.Navigation) {
        // Mobile and landline taps lead to the same phone destination and differ only in the
        // PhoneEditType put in the bundle. Email has its own destination, and the address
        // destination gets no accountReference key. Each bundle takes its values from the event's
        // message, detail and data fields.
        when (navigation) {
            UserProfileMainViewModel.Navigation.NavigateUp -> requireActivity().onBackPressedDispatcher.onBackPressed()
            is ProfileSaved -> findNavController().navigate(
                R.id.action_userProfile_mainScreen_to_userProfile_phoneInfo,
                bundleOf(
                    "arrangementId" to navigation.message,
                    "accountReference" to navigation.detail,
                    "phoneEditType" to PhoneEditType.Mobile,
                    "userProfileData" to navigation.data
                )
            )
            is ProfileRefreshed -> findNavController().navigate(
                R.id.action_userProfile_mainScreen_to_userProfile_phoneInfo,
                bundleOf(
                    "arrangementId" to navigation.message,
                    "accountReference" to navigation.detail,
                    "phoneEditType" to PhoneEditType.Landline,
                    "userProfileData" to navigation.data
                )
            )
            is ProfileLoadedWithDetails -> findNavController().navigate(
                R.id.action_userProfile_mainScreen_to_userProfile_emailInfo,
                bundleOf(
                    "arrangementId" to navigation.message,
                    "accountReference" to navigation.detail,
                    "userProfileData" to navigation.data
                )
            )
            is ProfileLoaded -> findNavController().navigate(
                R.id.action_userProfile_mainScreen_to_userProfile_addressInfo,
                bundleOf(
                    "arrangementId" to navigation.message,
                    "userProfileData" to navigation.data
                )
            )
        }
    }
}
