/*
 * An abstract base fragment for a user-profile edit form. Subclasses supply the views, the input
 * data and the form hooks, and this class wires them to a UserProfileEditViewModel that it
 * registers through Koin. In onCreate it passes the account id, profile and session token to the
 * view model. Actions that come back are routed to handleNavigation, and states are routed to
 * renderState. A send menu item submits the form. While a save is running, that item shows a
 * ProgressBar as its action view, and further taps are ignored until a later state clears it.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.text.resolveToString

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
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.zaldedor.mobile.common.model.NotificationType
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.MessageHandler.Companion.showWithDefaults
import com.zaldedor.mobile.userprofile.R
import com.zaldedor.mobile.userprofile.domain.model.UserProfileData
import com.galdalor.android.identity.UserProfileEditViewModel.State
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal abstract class UserProfileFormFragment(
    @LayoutRes layoutId: Int,
) : BaseBindingFragment(layoutId) {

    /**
     * The injected UserProfileConfiguration is narrowed by the lambda to its generalConfiguration,
     * which supplies every string and image used below.
     */
    private val uiStateHolder: UserProfileGeneralConfiguration by retailInject<UserProfileConfiguration, UserProfileGeneralConfiguration> {
        it.generalConfiguration
    }
    /**
     * Exposes the same configuration object so subclasses can resolve texts and drawables
     * themselves.
     */
    val textResources: UserProfileGeneralConfiguration
        get() = uiStateHolder

    /**
     * Assigned only in onCreateOptionsMenu. Until then it is null, so renderState uses safe calls
     * and a state arriving before the menu exists leaves the menu untouched.
     */
    private var sendMenuItem: MenuItem? = null

    abstract val rootView: View

    abstract val toolbar: Toolbar

    abstract val viewFlipper: ViewFlipper

    /**
     * userProfile, selectedAccountId and sessionToken are read in onCreate, before setupView runs,
     * so implementations must be able to return them without a created view.
     */
    abstract val userProfile: UserProfileData

    abstract val selectedAccountId: String?

    abstract val selectedArrangement: ListHolder

    /**
     * Forwarded unchanged into OtpJourneyData when the view model asks for the OTP screen.
     */
    abstract val otpSettings: OtpFlowType2

    /**
     * Called before every submit and before navigating back.
     */
    abstract fun resetForm()

    /**
     * Builds the profile passed to saveUserProfile each time the form is sent.
     */
    abstract fun getProfileForSubmit(): UserProfileData

    abstract fun showProfile(userProfileData: UserProfileData)

    /**
     * Receives the error list carried by a ValidationErrors state.
     */
    abstract fun showErrors(errors: List<Any>)

    abstract fun showSuccess()

    abstract val sessionToken: String?

    private fun setupToolbar() {
        with(toolbar) {
            // The icon is set on the Toolbar before it becomes the support action bar.
            navigationIcon = textResources.backButtonImage.loadDrawable(requireContext())
            (activity as? AppCompatActivity)?.run {
                setSupportActionBar(this@with)
                supportActionBar?.setupDisplayOptions(true, true, true)
                supportActionBar?.title = textResources.toolbarTitle.resolveToString(requireContext())
            }
        }
    }

    /**
     * Chooses the dialog by connectivity at the moment it runs. When online it shows the general
     * error texts, otherwise the internet error texts. Both dialogs use the same button text and
     * dismiss automatically. It is reached only from the Empty state.
     */
    private fun showSubmitResult() {
        if (ConnectivityUtils.isOnline(requireContext())) {
            binding.root.showWithDefaults(
                title = textResources.generalErrorTitle.resolveToString(requireContext()),
                message = textResources.generalErrorMessage.resolveToString(requireContext()),
                positiveButtonTitle = textResources.generalDialogButtonText.resolveToString(requireContext()),
                autoDismiss = true,
            )
        } else {
            binding.root.showWithDefaults(
                title = textResources.internetErrorTitle.resolveToString(requireContext()),
                message = textResources.internetErrorMessage.resolveToString(requireContext()),
                positiveButtonTitle = textResources.generalDialogButtonText.resolveToString(requireContext()),
                autoDismiss = true,
            )
        }
    }

    private fun configureSystemBars() {
        rootView.handleSystemBars {
            applyInsets()
        }
    }

    /**
     * By default the dialog dismisses itself and the button does nothing more.
     */
    fun showDialog(
        title: String,
        message: String,
        autoDismiss: Boolean = true,
        acceptButtonListener: () -> Unit = {},
    ) {
        binding.root.showWithDefaults(
            title = title,
            message = message,
            positiveButtonTitle = getString(com.galdalor.zaldedor_translations.R.string.shared_ok),
            autoDismiss = autoDismiss,
            onPositiveButtonClick = acceptButtonListener,
        )
    }

    override fun createKoinModules(): List<Module> = listOf(
        module {
            // override = true lets this definition replace an existing UserProfileEditViewModel
            // definition when the module is loaded again; its result dependency is resolved from
            // Koin.
            viewModel<UserProfileEditViewModel>(override = true) {
                UserProfileEditViewModel(result = get())
            }
        },
    )

    override fun setupView(savedInstanceState: Bundle?) {
        // System bar insets are handled before the toolbar is configured.
        configureSystemBars()
        setupToolbar()
    }

    override fun onEvent(action: Any?) {
        // Every event must be a UserProfileEditViewModel.Action. Anything else fails the cast with
        // a ClassCastException.
        handleNavigation(action as UserProfileEditViewModel.Action)
    }

    override fun onEventWithContext(state: Any?, context: Context) {
        // Likewise, each state must be a State.
        renderState(state as State, context)
    }

    override fun createViewModel(): UserProfileEditViewModel = getViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked, sendMenuItem stays null and the
        // form cannot be sent from the toolbar.
        setHasOptionsMenu(true)
        (viewModel as UserProfileEditViewModel).setSelectedAccountId(selectedAccountId)
        (viewModel as UserProfileEditViewModel).setUserProfile(userProfile)
        (viewModel as UserProfileEditViewModel).setSessionToken(sessionToken)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(com.galdalor.android.retail.app.common.R.menu.menu_form, menu)
        // The reference is kept so renderState can swap its action view.
        sendMenuItem = menu.findItem(com.galdalor.android.retail.app.common.R.id.sendForm)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home (up) button goes through the view model, which answers with a navigation
            // Action.
            android.R.id.home -> (viewModel as UserProfileEditViewModel).onBackClicked()
            com.galdalor.android.retail.app.common.R.id.sendForm -> {
                // A non-null action view means the Saving state is showing a ProgressBar, so a
                // second submit is skipped while one is pending.
                if (item.actionView == null) {
                    sendForm()
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Both handled items report the click as consumed.
        return true
    }

    /**
     * Resets the form first, then submits the freshly built profile with the selected arrangement.
     */
    open fun sendForm() {
        resetForm()
        (viewModel as UserProfileEditViewModel).saveUserProfile(getProfileForSubmit(), selectedArrangement)
    }

    open fun handleNavigation(navigation: UserProfileEditViewModel.Action) {
        when (navigation) {
            // Navigate to Otp screen
            is MessageDataState -> findNavController().navigate(
                R.id.action_to_OtpScreen,
                bundleOf(
                    "ARG_OTP_JOURNEY_ARGS" to OtpJourneyData(
                        messageBatchId = navigation.messageBatchId,
                        notificationType = NotificationType.SMS,
                        otpSettings = otpSettings,
                        mainNavGraphId = navigation.mainNavGraphId,
                        otpRetryLimitFragmentId = navigation.otpRetryLimitFragmentId,
                    ),
                ),
            )
            // Navigate back to the previous screen
            UserProfileEditViewModel.Action.NavigateBack -> {
                resetForm()
                // Runs after resetForm, so the form is cleared before leaving the screen.
                findNavController().navigateUp()
            }
            // Navigate to the main screen
            is NavigateToMain -> findNavController().navigate(
                R.id.userProfile_mainScreen,
                bundleOf(
                    "arrangementId" to navigation.arrangementId,
                    "accountReference" to navigation.accountReference,
                ),
                navOptions {
                    // Inclusive popUpTo removes the whole userProfileGraph from the back stack, so
                    // Back from the main screen does not return into this form.
                    popUpTo(R.id.userProfileGraph) {
                        inclusive = true
                    }
                },
            )
        }
    }

    /**
     * React to [State] updates to modify the current page state.
     */
    open fun renderState(state: State, context: Context) {
        // Every branch except Invalid, UserProfileState and Saving clears the send item's action
        // view, which re-enables submitting.
        when (state) {
            // Invalid switches to the progress child but leaves the menu's action view as it was.
            State.Invalid -> viewFlipper.displayedChild = PROGRESS

            is UserProfileState -> {
                // Display main view with data;
                viewFlipper.displayedChild = CONTENT
                // The content child is shown before the data is bound.
                showProfile(state.userProfileData)
            }
            State.Saving -> {
                // Display saving state
                sendMenuItem?.actionView = ProgressBar(requireContext())
            }
            State.Saved -> {
                // Display saved state
                sendMenuItem?.actionView = null
                // Shown only after the spinner is removed.
                showSuccess()
            }
            State.Empty -> {
                sendMenuItem?.actionView = null
                // Empty is handled as a failed submit and opens the connectivity-dependent error
                // dialog.
                showSubmitResult()
            }
            State.Loading -> {
                // Display loading state
                sendMenuItem?.actionView = null
                // Returns the flipper to the progress child, hiding the form.
                viewFlipper.displayedChild = PROGRESS
            }
            is ValidationErrors -> {
                // Display error messages
                sendMenuItem?.actionView = null
                // The content child stays visible, so errors are shown over the current form.
                showErrors(state.errors)
            }
            // Error and Idle only re-enable sending and show nothing else.
            State.Error, State.Idle -> {
                sendMenuItem?.actionView = null
            }
        }
    }

    companion object {
        /**
         * These indexes must match the child order of viewFlipper in the subclass layout, with
         * progress at 0 and content at 1.
         */
        private const val PROGRESS = 0

        private const val CONTENT = 1
    }
}
