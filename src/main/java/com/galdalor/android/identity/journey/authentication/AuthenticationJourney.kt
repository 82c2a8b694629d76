package com.galdalor.android.identity.journey.authentication

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.Callback
import com.galdalor.android.identity.CompletionListener
import com.galdalor.android.identity.IdentityConfiguration
import com.galdalor.android.identity.IdentityJourneyNavigator
import com.galdalor.android.identity.IdentityNavigationRegistrar
import com.galdalor.android.identity.IdentityViewModel
import com.galdalor.android.identity.JourneyInitializer
import com.galdalor.android.identity.JourneyLaunchHandler
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.TypeNames
import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreen
import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreen.Companion.ScreenMode
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmField
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The `AuthenticationJourney` manages the authentication flow. Call initAuthenticationJourney() in your app's startup
 * code before navigating to this journey.
 *
 * There are **LAUNCH ACTIONS** you can pass to this journey to trigger certain actions, for example you can pass [LAUNCH_ACTION_LOG_OUT] with a value of true
 * to log out the active user, or [LAUNCH_ACTION_FIDO_ENROLL_BIOMETRIC] with a value true to trigger biometric enrollment.
 * [LAUNCH_ALERT_TITLE] and [LAUNCH_ALERT_MESSAGE] show an alert when the journey is first created.
 */
public class AuthenticationJourney : Fragment(R.layout.identity_authentication_journey), CompletionListener {
  /**
   * Lazy with no locking (NONE), so this and the other injected properties must only be read from
   * the main thread.
   */
  public val component: IdentityConfiguration by inject(mode = LazyThreadSafetyMode.NONE)

  private val sessionRegistry: IdentityJourneyNavigator by inject(mode = LazyThreadSafetyMode.NONE)

  /** Registers the navigator for the authenticators' show events while the journey lives. */
  private val navigationRegistrar: IdentityNavigationRegistrar by inject(mode = LazyThreadSafetyMode.NONE)

  /**
   * Resolving this also resolves authenticationViewModel, whose session listener is passed to the
   * observer as an injection parameter.
   */
  private val sessionObserver: IdentitySessionObserver by inject(mode = LazyThreadSafetyMode.NONE) {
    parametersOf(authenticationViewModel.sessionListener)
  }

  private val authenticationUseCase: Callback by inject(mode = LazyThreadSafetyMode.NONE)

  /**
   * Calls requireContext() on first read, so it must not be read before the fragment is attached;
   * onViewCreated is the first reader.
   */
  private val backgroundDrawable: Drawable? by lazy { component.background.loadDrawable(requireContext()) }

  private val progressTint: ColorStateList? by lazy { component.textColor?.resolveColorStateList(requireContext()) }

  private val textColor: TextColor? by lazy { component.textColor }

  private val isFlowEnabled: Boolean by lazy { component.showEnrollmentCompleteScreen.isEnabled(requireContext()) }

  /**
   * Looked up from the view on every access, so it only works between onViewCreated and
   * onDestroyView; requireView() throws outside that window.
   */
  private val navController: NavController
    get() = Navigation.findNavController(
      requireView().findViewById<View>(R.id.authenticationJourney_navHostFragmentContainer)!!,
    )

  private val authenticationViewModel: IdentityViewModel by inject(mode = LazyThreadSafetyMode.NONE)

  private var alertDialog: AlertDialog? = null

  private fun navigateToEnrollmentComplete() {
      navController.navigate(R.id.action_global_to_enrollmentCompleteScreen)
  }

  /**
   * Redirects the screen to Update password success screen
   */
  private fun navigateToPasswordUpdateSuccess() {
    navController.navigate(
      R.id.action_global_to_forgotPasswordSuccessScreen,
      bundleOf(FlowCompleteScreen.SCREEN_MODE to ScreenMode.LOGIN_WITH_UPDATE_PASSWORD_SUCCESS)
    )
  }

  private fun launchStateCollection() {
    // Tied to the view lifecycle, so collection stops with the view and restarts in the next
    // onViewCreated, never navigating a destroyed nav host.
    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
      authenticationViewModel.collectJourneyEvents(
        onEnrollmentComplete = { navigateToEnrollmentComplete() },
        onPasswordUpdated = { navigateToPasswordUpdateSuccess() },
        // Signed in with the enrollment complete screen off: the journey hands on to its callback,
        // unless it was opened for a launch action that shows its own screens.
        onSignedIn = {
          val screenActions = JourneyLaunchHandler.pendingActions -
            setOf(JourneyLaunchHandler.LaunchAction.LOG_OUT, JourneyLaunchHandler.LaunchAction.END_SESSION)
          (!isFlowEnabled && screenActions.isEmpty()).also { if (it) authenticationUseCase.run() }
        },
      )
    }
  }

  override fun onCompleted() {
    // findNavController() resolves the controller that holds this fragment, not the inner nav
    // host, so this pops the whole journey.
    findNavController().popBackStack()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (JourneyInitializer.isInitialized().not()) {
      // Warn the developer if the journey has not been initialised
      BBLogger.warning(
        TypeNames.describeType(this),
        "It seems you have not initialised the journey by calling initAuthenticationJourney(), the journey may not work correctly. " +
            "Please check the documentation and ensure you call initAuthenticationJourney() in your app's startup code before navigating to AuthenticationJourney",
      )
    }
    // Handle launch actions only when the fragment is initially created with no saved state
    val arguments = arguments
    // Null saved state means first creation; after recreation the actions must not run again, for
    // example logging out twice. Missing arguments or keys count as false.
    if (savedInstanceState == null) {
      JourneyLaunchHandler.handleLaunchActions(
        logout = arguments?.getBoolean(LAUNCH_ACTION_LOG_OUT) ?: false,
        endSession = arguments?.getBoolean(LAUNCH_ACTION_END_SESSION) ?: false,
        enrollBiometric = arguments?.getBoolean(LAUNCH_ACTION_FIDO_ENROLL_BIOMETRIC) ?: false,
        changePasscode = arguments?.getBoolean(LAUNCH_ACTION_CHANGE_PASSCODE) ?: false,
        forgotCredentials = arguments?.getBoolean(LAUNCH_ACTION_FORGOT_CREDENTIALS) ?: false,
      )
    }
    // The fragment dispatches ON_CREATE after onCreate returns, so an observer added here still
    // receives it.
    lifecycle.addObserver(sessionObserver)
    authenticationViewModel.ensureUsernameProvider()
    // Removed again in onDestroy, so onCompleted can reach this fragment for its whole lifetime.
    sessionRegistry.addJourneyExitListener(this)
    navigationRegistrar.register()
  }

  override fun onDestroy() {
    super.onDestroy()
    // ON_DESTROY is dispatched before onDestroy runs, so the observer has already handled it when
    // it is removed here.
    lifecycle.removeObserver(sessionObserver)
    sessionRegistry.removeJourneyExitListener(this)
    navigationRegistrar.unregister()
  }

  override fun onDestroyView() {
    // Dismissed before the view goes so the dialog does not outlive its window; it is not shown
    // again, because the alert only appears when there is no saved state.
    alertDialog?.dismiss()
    super.onDestroyView()
  }

  override fun onPause() {
    // Paired with the add in onResume, so the listener only runs while the fragment is resumed.
    navController.removeOnDestinationChangedListener(destinationChangedListener)
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    authenticationViewModel.startSessionWatch()
    authenticationViewModel.sessionValid = component.loginScreen.showUsersName.isEnabled(requireContext())
    // Adding the listener calls it at once with the current destination, so every resume
    // re-applies the progress bar state and may call updatePhase again.
    navController.addOnDestinationChangedListener(destinationChangedListener)
  }

  /**
   * private variable holding destination listener
   */
  private val destinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
    view?.findViewById<ProgressBar>(R.id.authenticationJourney_progressBar)?.isVisible =
      destination.id == R.id.authenticationJourney_welcomeScreen

    // Runs each time the welcome screen becomes the destination, not only the first time.
    if (destination.id == R.id.authenticationJourney_welcomeScreen) {
      authenticationViewModel.updatePhase()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val screenContainer = view.findViewById<CoordinatorLayout>(R.id.authenticationJourney_screenContainer)
    backgroundDrawable?.let { screenContainer?.background = it }
    view.findViewById<ProgressBar>(R.id.authenticationJourney_progressBar).also { progressBar ->
      progressTint?.let { progressBar?.indeterminateTintList = it }
    }
    val arguments = arguments
    // Shown only on first creation. Either a title or a message is enough; the other may be null.
    if (arguments != null && savedInstanceState == null) {
      val title = arguments.getCharSequence(LAUNCH_ALERT_TITLE)
      val message = arguments.getCharSequence(LAUNCH_ALERT_MESSAGE)
      if ((title != null || message != null)) {
        alertDialog = MaterialAlertDialogBuilder(view.context)
          .setTitle(title)
          .setMessage(message)
          .setPositiveButton(R.string.identity_authentication_alerts_options_confirm) { _, _ ->
            // Nothing to do on confirm
          }.show()
      }
    }
    // Started last, once the view and nav host are set up for the navigations it triggers.
    launchStateCollection()
  }

  public companion object {

    /**
     * Keys are prefixed with the class name so they cannot clash with other keys in the same
     * bundle, e.g.
     * "com.galdalor.android.identity.journey.authentication.AuthenticationJourney:LAUNCH_ACTION_LOG_OUT".
     */
    @JvmField
    public val LAUNCH_ACTION_END_SESSION: String = AuthenticationJourney::class.java.name + ":LAUNCH_ACTION_END_SESSION"

    @JvmField
    public val LAUNCH_ACTION_LOG_OUT: String = AuthenticationJourney::class.java.name + ":LAUNCH_ACTION_LOG_OUT"

    @JvmField
    public val LAUNCH_ACTION_FIDO_ENROLL_BIOMETRIC: String = AuthenticationJourney::class.java.name + ":LAUNCH_ACTION_FIDO_ENROLL_BIOMETRIC"

    @JvmField
    public val LAUNCH_ACTION_CHANGE_PASSCODE: String = AuthenticationJourney::class.java.name + ":LAUNCH_ACTION_CHANGE_PASSCODE"

    @JvmField
    public val LAUNCH_ALERT_TITLE: String = AuthenticationJourney::class.java.name + ":LAUNCH_ALERT_TITLE"

    @JvmField
    public val LAUNCH_ALERT_MESSAGE: String = AuthenticationJourney::class.java.name + ":LAUNCH_ALERT_MESSAGE"

    @JvmField
    public val LAUNCH_ACTION_FORGOT_CREDENTIALS: String = AuthenticationJourney::class.java.name + ":LAUNCH_ACTION_FORGOT_CREDENTIALS"
  }
}
