/*
 * A fragment that asks for the user's current password before a new one can be created. It fills
 * its views from a lazily built screen configuration. It then wires a text watcher, a keyboard
 * action and a debounced submit button to the view model. A collector runs on the view lifecycle
 * scope and calls back into the screen through companion accessors. Those callbacks show or clear
 * the field error, or move to the create-password screen with the entered password in the
 * arguments. The toolbar's navigation icon resets a Resettable taken from Koin, if one is
 * registered.
 */
package com.galdalor.android.identity.journey.userprofile.password.currentPassword

import org.koin.core.context.GlobalContext

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.design.inlinealert.InlineAlert
import com.galdalor.android.design.input.TextInputView
import com.galdalor.android.identity.CurrentPasswordAction
import com.galdalor.android.identity.CurrentPasswordConfigProvider
import com.galdalor.android.identity.CurrentPasswordLifecycleCollector
import com.galdalor.android.identity.CurrentPasswordTextWatcher
import com.galdalor.android.identity.OldPasswordViewModel
import com.galdalor.android.identity.OldPasswordViewModelProvider
import com.galdalor.android.identity.PasswordParameters
import com.galdalor.android.identity.Resettable
import com.galdalor.android.identity.UserProfileConfiguration
import com.galdalor.android.identity.UserProfileConfigurationProvider
import com.galdalor.android.identity.bindAction
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.android.identity.journey.userprofile.password.ChangePasswordScreenConfiguration
import kotlinx.coroutines.launch
import com.galdalor.android.identity.pairOf
import com.galdalor.android.identity.setDebouncedOnClickListener
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import kotlin.LazyThreadSafetyMode

internal class EnterCurrentPasswordScreen : Fragment(R.layout.identity_enter_current_password) {

    /**
     * Resolved once on first use; the result is null if Koin has not started or no Resettable is
     * bound, and it stays null.
     */
    private val navigator by lazy(NavigatorProvider)
    /**
     * NONE skips locking, so the view model is built by whichever thread touches it first without
     * synchronization.
     */
    private val viewModel: OldPasswordViewModel by lazy(LazyThreadSafetyMode.NONE, OldPasswordViewModelProvider(this, null, PasswordParameters(this)))
    private val presenter: UserProfileConfiguration by lazy(LazyThreadSafetyMode.NONE, UserProfileConfigurationProvider(this, null, null))
    /**
     * Unlike the two lazies above, this one uses the default synchronized mode.
     */
    private val configuration: ChangePasswordScreenConfiguration by lazy(CurrentPasswordConfigProvider(this))

    /**
     * These view references are set in initializeView and cleared in onDestroyView, so any use
     * must tolerate null.
     */
    private var submitButton: BackbaseButton? = null
    private var passwordInput: TextInputEditText? = null
    private var passwordInputView: TextInputView? = null
    private var logoutAlert: InlineAlert? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound before collection starts, so state the collector receives can already
        // reach the password field and error view.
        initializeView(view)
        collectState()
        viewModel.observeLifecycle(lifecycle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view tree is gone here while the fragment may remain on the back stack.
        submitButton = null
        passwordInput = null
        passwordInputView = null
        logoutAlert = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The same references are cleared again when the fragment itself is destroyed.
        submitButton = null
        passwordInput = null
        passwordInputView = null
        logoutAlert = null
    }

    private fun initializeView(view: View) {
        with(view) {
            // Each lookup with !! throws if the layout lacks that id; only the submit button is
            // looked up with ?., so a missing button just leaves it null and unwired.
            findViewById<FrameLayout>(R.id.userProfileJourney_currentPasswordParentLayout)!!.apply {
                background = (configuration.background).loadDrawable(context)
            }
            findViewById<MaterialToolbar>(R.id.identity_enter_current_password_toolbar)!!.apply {
                navigationIcon = (configuration.navigationIcon).loadDrawable(context)
                setNavigationOnClickListener { onNavigationClicked(it) }
            }
            findViewById<TextView>(R.id.identity_currentPasswordScreen_Title)!!.apply {
                text = (configuration.currentPasswordTitleText).resolve(context)
            }
            findViewById<TextView>(R.id.identity_currentPasswordScreen_Subtitle)!!.apply {
                text = (configuration.currentPasswordLabelText).resolve(context)
            }
            passwordInput = findViewById<TextInputEditText>(R.id.password_input_edit_text_view)!!.apply {
                hint = (configuration.currentPasswordInputHint).resolve(context)
                // The watcher and action receive the screen itself, which is how they reach its
                // private members through the companion.
                addTextChangedListener(CurrentPasswordTextWatcher(this@EnterCurrentPasswordScreen, this))
                bindAction(CurrentPasswordAction(this@EnterCurrentPasswordScreen))
            }
            submitButton = findViewById<BackbaseButton>(R.id.identity_currentPasswordScreen_submitButton)?.apply {
                text = (configuration.continueText).resolve(context)
                // The debounced listener is meant to stop rapid taps from submitting more than
                // once.
                setDebouncedOnClickListener(clickListener = { onSubmitClicked(it) })
            }
            findViewById<TextView>(R.id.identity_currentPasswordScreen_PasswordInputLabel)!!.apply {
                // toString drops any styling spans from the resolved label text.
                text = (configuration.currentPasswordInputLabel).resolve(context).toString()
            }
            passwordInputView = findViewById(R.id.identity_currentPasswordScreen_PasswordInputView)!!
            logoutAlert = findViewById<InlineAlert>(R.id.identity_currentPasswordScreen_logoutAlert)!!.apply {
                // The alert's visibility follows a configuration flag, evaluated once when the
                // view is built.
                visibility = if (configuration.sessionTerminationWarningVisible.isEnabled(context)) View.VISIBLE else View.GONE
                title = (configuration.changePasswordSessionTerminationTitle).resolve(context)
                subtitle = (configuration.changePasswordSessionTerminationSubtitle).resolve(context)
            }
        }
    }

    private fun collectState() {
        // Launched in the view lifecycle scope, so collection stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch(block = CurrentPasswordLifecycleCollector(this))
    }

    private fun onNavigationClicked(view: View) {
        // Does nothing when no Resettable is available.
        navigator?.reset()
    }

    private fun onSubmitClicked(view: View) {
        // Submitting returns nothing here; its outcome reaches the screen through the state
        // collector.
        viewModel.submit()
    }

    private fun clearPasswordError() {
        // These are no-ops after onDestroyView has cleared the view reference.
        passwordInputView?.error = null
    }

    private fun showPasswordError(message: CharSequence) {
        passwordInputView?.error = message
    }

    private fun navigateToCreatePassword(enteredPassword: String) {
        // The password is passed to the next screen as a navigation argument under this key.
        val bundle = bundleOf("entered_password_key" pairOf enteredPassword)
        findNavController().navigate(R.id.action_userProfileJourney_enterCurrentPasswordScreen_to_createNewPasswordScreen, bundle)
    }

    private object NavigatorProvider : Function0<Resettable?> {
        override fun invoke(): Resettable? {
            // getOrNull on both the context and the lookup means a missing Koin setup yields null
            // instead of throwing.
            return GlobalContext.getOrNull()?.let { it -> it.getOrNull<Resettable>() }
        }
    }

    /** What the screen's action, configuration lazy and state collector reach of it. */
    companion object {
        /**
         * JvmStatic exposes the two public accessors as static methods to Java callers as well.
         */
        @JvmStatic
        fun getViewModelOf(screen: EnterCurrentPasswordScreen): OldPasswordViewModel = screen.viewModel
        @JvmStatic
        fun getPresenterOf(screen: EnterCurrentPasswordScreen): UserProfileConfiguration = screen.presenter
        /**
         * These internal accessors let module code call private members and helpers, given a
         * screen instance.
         */
        internal fun configurationOf(screen: EnterCurrentPasswordScreen) = screen.configuration
        internal fun clearPasswordErrorOf(screen: EnterCurrentPasswordScreen) = screen.clearPasswordError()
        internal fun showPasswordErrorOf(screen: EnterCurrentPasswordScreen, message: CharSequence) = screen.showPasswordError(message)
        internal fun navigateToCreatePasswordOf(screen: EnterCurrentPasswordScreen, password: String) = screen.navigateToCreatePassword(password)
    }
}
