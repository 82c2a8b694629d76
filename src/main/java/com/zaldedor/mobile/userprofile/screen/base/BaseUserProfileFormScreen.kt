/*
 * Drives a profile-editing form screen from the states and navigation events of UserFormViewModel,
 * leaving the concrete views, form data, validation result and error display to subclasses. The
 * user submits through the send menu item, which calls submitForm and hands the form to the view
 * model. The resulting states come back through render, which switches the ViewFlipper, shows
 * dialogs and toggles a spinner on the menu item. Navigation events go through handleNavigation to
 * the OTP screen, back, or the profile main screen. The actionMenuItem field is shared by menu
 * creation, render and item selection, so it must be set before render can show or clear the
 * spinner.
 */
package com.zaldedor.mobile.userprofile.screen.base

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.ViewFlipper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.viewbinding.ViewBinding
import com.zaldedor.mobile.common.ui.ZaldedorMessageHandler
import com.zaldedor.mobile.common.ui.BaseFragment
import com.zaldedor.mobile.common.validation.base.ValidationResult
import com.zaldedor.mobile.otp.OtpJourneyData
import com.zaldedor.mobile.userprofile.R
import com.zaldedor.mobile.userprofile.domain.model.UserProfileData
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import com.zaldedor.mobile.common.validation.base.ValidationError
import com.galdalor.android.identity.NetworkUtils2
import com.galdalor.android.identity.handleSystemBars

internal abstract class BaseUserProfileFormScreen<VB : ViewBinding>(
    @LayoutRes layout: Int
) : BaseFragment<VB, UserFormViewModel.State, UserFormViewModel.Navigate, UserFormViewModel>(layout) {

    /**
     * render sets displayedChild to these indices, so a subclass layout needs the progress view as
     * the flipper's first child and the content as its second.
     */
    companion object {
        const val PROGRESS = 0
        const val CONTENT = 1
        const val ARG_PROFILE_DATA = "userProfileData"
    }

    abstract val toolbar: Toolbar
    abstract val successMessage: String
    abstract val rootView: View
    abstract val viewFlipper: ViewFlipper
    abstract val flowType: Int
    abstract val formData: UserProfileData
    abstract val validationResult: ValidationResult<*>

    abstract fun showProfile(userProfileData: UserProfileData)
    abstract fun hideKeyboard()
    abstract fun showErrors(errors: List<ValidationError>)

    private val navigationIcon by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
    }

    /**
     * Falls back to an empty UserProfileData when the argument is absent; the value seeds the view
     * model in createKoinModules.
     */
    private val profileData by lazy {
        requireArguments().getParcelable<UserProfileData>(ARG_PROFILE_DATA) ?: UserProfileData()
    }

    /**
     * Stays null until onCreateOptionsMenu runs, so states rendered before that leave the menu
     * untouched through the safe calls.
     */
    var actionMenuItem: MenuItem? = null

    override fun initView(savedInstanceState: Bundle?) {
        bindRootView()
        setupToolbar()
    }

    // Lets the root view adapt to the system bars.
    private fun bindRootView() {
        rootView.handleSystemBars {
            applyInsets()
        }
    }

    private fun setupToolbar() {
        toolbar.navigationIcon = navigationIcon
        (activity as? AppCompatActivity)?.run {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(true)
            supportActionBar?.title = getString(R.string.profile_edit_details_title)
        }
    }

    private fun showErrorDialog() {
        // Picks the backend error text when a network is available and the no-internet text
        // otherwise; both dialogs are shown as not cancelable.
        val (title, message) = if (NetworkUtils2.isNetworkAvailable(requireContext())) {
            getString(R.string.shared_error_backend_title) to
                getString(R.string.shared_error_backend_subtitle)
        } else {
            getString(R.string.no_internet_title) to
                getString(R.string.no_internet_subtitle)
        }

        showDialog(
            title = title,
            message = message,
            cancelable = false
        )
    }

    /**
     * The accept button is always labelled with the shared OK string, and by default it only
     * closes the dialog.
     */
    fun showDialog(
        title: String,
        message: String,
        cancelable: Boolean = true,
        acceptButtonListener: () -> Unit = { }
    ) {
        ZaldedorMessageHandler.showDialog(
            view = binding.root,
            title = title,
            message = message,
            acceptButton = getString(R.string.shared_ok),
            cancelable = cancelable,
            acceptButtonListener = acceptButtonListener
        )
    }

    override fun handleNavigation(navigation: UserFormViewModel.Navigate) {
        when (navigation) {
            is UserFormViewModel.Navigate.NavigateWithData -> {
                // flowType becomes the OTP action code and the event's data is copied into a
                // mutable map of additions under a fixed string key.
                val args = bundleOf(
                    "ARG_OTP_JOURNEY_ARGS" to OtpJourneyData(
                        actionCode = flowType,
                        additions = navigation.data.toMutableMap()
                    )
                )
                findNavController().navigate(
                    R.id.action_to_OtpScreen,
                    args
                )
            }
            UserFormViewModel.Navigate.NavigateBack -> {
                hideKeyboard()
                findNavController().navigateUp()
            }
            UserFormViewModel.Navigate.ProfileUpdated -> {
                findNavController().navigate(
                    R.id.userProfile_mainScreen,
                    null,
                    navOptions {
                        // Popping the whole profile graph inclusively before opening the main
                        // screen keeps Back from returning to the finished form.
                        popUpTo(R.id.userProfileGraph) {
                            inclusive = true
                        }
                    }
                )
            }
            else -> Unit
        }
    }

    override fun render(state: UserFormViewModel.State, context: Context) {
        when (state) {
            UserFormViewModel.State.Working -> viewFlipper.displayedChild = PROGRESS
            is UserFormViewModel.State.ProfileLoaded -> {
                viewFlipper.displayedChild = CONTENT
                showProfile(state.userProfileData)
            }
            // While a submission runs, the send item shows a spinner as its action view; every
            // other action state below clears it again.
            UserFormViewModel.State.ActionProgress -> {
                actionMenuItem?.actionView = ProgressBar(requireContext())
            }
            UserFormViewModel.State.ActionSuccess -> {
                actionMenuItem?.actionView = null
                // The dialog cannot be cancelled, so its OK button is the only way out, and it
                // tells the view model that the update is done.
                showDialog(
                    title = getString(R.string.profile_profile_updated_title),
                    message = successMessage,
                    cancelable = false
                ) { viewModel.onProfileUpdated() }
            }
            UserFormViewModel.State.ActionGeneralFailure -> {
                actionMenuItem?.actionView = null
                showErrorDialog()
            }
            UserFormViewModel.State.Failed,
            UserFormViewModel.State.Idle -> actionMenuItem?.actionView = null

            is UserFormViewModel.State.ValidationFailed -> {
                actionMenuItem?.actionView = null
                showErrors(state.errors)
            }
        }
    }

    /**
     * formData and validationResult are read from the subclass at the moment of submission, so
     * they reflect the current field contents.
     */
    open fun submitForm() {
        hideKeyboard()
        viewModel.submitProfile(formData, validationResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment would not receive onCreateOptionsMenu, and actionMenuItem
        // would stay null.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_form, menu)
        actionMenuItem = menu.findItem(R.id.sendForm)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                viewModel.navigateBack()
                true
            }
            R.id.sendForm -> {
                // A non-null action view means the spinner is showing, so taps during a pending
                // submission are ignored instead of submitting twice.
                if (item.actionView == null) {
                    submitForm()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun createKoinModules(): List<Module> {
        return listOf(
            module {
                // override = true lets each form screen register the definition again; the second
                // constructor argument is resolved from Koin.
                viewModel(override = true) { UserFormViewModel(profileData, get()) }
            }
        )
    }

    override fun createViewModel(): UserFormViewModel = getViewModel()
}
