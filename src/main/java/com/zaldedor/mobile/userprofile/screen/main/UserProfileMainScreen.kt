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
import com.zaldedor.mobile.common.utils.ErrorMapper
import com.zaldedor.mobile.userprofile.R
import com.zaldedor.mobile.userprofile.domain.model.PhoneEditType
import com.galdalor.android.identity.AddressFormatter
import com.galdalor.android.identity.NavigatorLibApi
import com.galdalor.android.identity.UserProfileConfiguration
import com.galdalor.android.identity.UserProfileMainScreenArgs
import com.galdalor.android.identity.UserProfileMainScreenConfiguration
import com.galdalor.android.identity.UserProfileScreenBinding
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.resolveText
import com.galdalor.android.identity.setupDisplay
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.dsl.module
import kotlin.LazyThreadSafetyMode

class UserProfileMainScreen :
    BaseBindingFragment<UserProfileScreenBinding, UserProfileMainViewModel>(R.layout.user_profile_screen) {

    companion object {
        private const val PROGRESS = 0
        private const val ERROR = 1
        private const val CONTENT = 2
    }

    val navArgs: UserProfileMainScreenArgs by navArgs()
    val strings: UserProfileMainScreenConfiguration by lazy(LazyThreadSafetyMode.NONE) {
        get<UserProfileConfiguration>().mainScreen
    }
    private val errorMapper by inject<ErrorMapper>(mode = LazyThreadSafetyMode.NONE)
    private val navigator by inject<NavigatorLibApi>(mode = LazyThreadSafetyMode.NONE)
    private val addressFormatter by inject<AddressFormatter>(mode = LazyThreadSafetyMode.NONE)

    private val navigationIcon: Drawable? by lazy { ContextCompat.getDrawable(requireContext(), R.drawable.ic_back) }
    private val retryListener = FullScreenErrorView.RetryClickListener { viewModel.resumeOrLoad() }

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
        binding.userProfileContent.handleSystemBars {
            applyInsets()
        }

        binding.userProfileError.setRetryClickListener(retryListener)
        setupToolbar()
        setHasOptionsMenu(true)

        with(binding) {
            userProfileSettingsSectionMobileNumber.setTitle(strings.mobileNumberSectionTitle.resolveText(requireContext()))
            userProfileSettingsSectionLandline.setTitle(strings.landlineSectionTitle.resolveText(requireContext()))
            userProfileSettingsSectionEmail.setTitle(strings.emailSectionTitle.resolveText(requireContext()))
            userProfileSettingsSectionAddress.setTitle(strings.addressSectionTitle.resolveText(requireContext()))

            userProfileSettingsSectionAddress.isVisible =
                strings.shouldShowAddressSection.isEnabled(requireContext())
            userProfileSettingsSectionAddress.setArrowVisibility(strings.addressSectionClickable.isEnabled(requireContext()))

            userProfileAccountReference.isVisible =
                strings.shouldShowAccountReference.isEnabled(requireContext())
            accountReferenceTitle.text = strings.accountReferenceLabel.resolveText(requireContext())
            accountReferenceValue.text = viewModel.accountReference
        }

        with(binding) {
            userProfileSettingsSectionMobileNumber.setOnClickListener { viewModel.navigateToMobile() }
            userProfileSettingsSectionLandline.setOnClickListener { viewModel.navigateToLandline() }
            userProfileSettingsSectionEmail.setOnClickListener { viewModel.navigateToEmail() }

            if (strings.addressSectionClickable.isEnabled(requireContext())) {
                userProfileSettingsSectionAddress.setOnClickListener { viewModel.navigateToAddress() }
            }
        }
    }

    private fun setupToolbar() {
        with(binding) {
            userProfileToolbar.navigationIcon = navigationIcon
        }
        with((activity as? AppCompatActivity)) {
            this?.setSupportActionBar(binding.userProfileToolbar)
            this?.supportActionBar?.setupDisplay(true, true, true)
            this?.supportActionBar?.title = strings.title.resolveText(requireContext())
        }
    }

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.arrangementId = navArgs.arrangementId
        viewModel.accountReference = navArgs.accountReference
    }

    override fun renderState(state: UserProfileMainViewModel.ViewState, context: Context) {
        when (state) {
            UserProfileMainViewModel.ViewState.LoadingState -> {
                binding.contentFlipper.displayedChild = PROGRESS
            }
            UserProfileMainViewModel.ViewState.ErrorState -> {
                binding.contentFlipper.displayedChild = ERROR
                val errorData = FullScreenErrorView.createErrorData(requireContext(), errorMapper)
                binding.userProfileError.bindError(errorData)
            }
            UserProfileMainViewModel.ViewState.EmptyState -> {
            }
            is ProfileReady -> {
                with(binding) {
                    userProfileSettingsSectionEmail.setValue(state.profileData.email)
                    userProfileSettingsSectionLandline.setValue(state.profileData.landlinePhone)
                    userProfileSettingsSectionMobileNumber.setValue(state.profileData.mobilePhone)
                    userProfileSettingsSectionAddress.setValue(addressFormatter.format(state.profileData.address))
                    contentFlipper.displayedChild = CONTENT
                }
            }
        }
    }

    override fun handleNavigation(navigation: UserProfileMainViewModel.Navigation) {
        when (navigation) {
            UserProfileMainViewModel.Navigation.NavigateUp -> navigator.navigateUp()
            is ProfileSaved -> findNavController().navigate(
                R.id.action_userProfile_mainScreen_to_userProfile_phoneInfo,
                bundleOf(
                    "arrangementId" to navigation.arrangementId,
                    "accountReference" to navigation.accountReference,
                    "phoneEditType" to PhoneEditType.Mobile,
                    "userProfileData" to navigation.profileData
                )
            )
            is ProfileRefreshed -> findNavController().navigate(
                R.id.action_userProfile_mainScreen_to_userProfile_phoneInfo,
                bundleOf(
                    "arrangementId" to navigation.arrangementId,
                    "accountReference" to navigation.accountReference,
                    "phoneEditType" to PhoneEditType.Landline,
                    "userProfileData" to navigation.profileData
                )
            )
            is ProfileLoadedWithDetails -> findNavController().navigate(
                R.id.action_userProfile_mainScreen_to_userProfile_emailInfo,
                bundleOf(
                    "arrangementId" to navigation.arrangementId,
                    "accountReference" to navigation.accountReference,
                    "userProfileData" to navigation.profileData
                )
            )
            is ProfileLoaded -> findNavController().navigate(
                R.id.action_userProfile_mainScreen_to_userProfile_addressInfo,
                bundleOf(
                    "arrangementId" to navigation.arrangementId,
                    "userProfileData" to navigation.userProfileData
                )
            )
        }
    }
}
