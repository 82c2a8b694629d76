package com.galdalor.android.identity

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.galdalor.android.identity.journey.userprofile.password.currentPassword.EnterCurrentPasswordScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier

/** A state that the current password screen reads: its view model's password status. */
typealias FlagState<T> = StateFlow<T>

/** The current password screen's view model, from the host's Koin. */
class OldPasswordViewModelProvider(
    private val screen: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: PasswordParameters,
) : () -> OldPasswordViewModel {
    override fun invoke(): OldPasswordViewModel = screen.getViewModel(qualifier, parameters = parameters)
}

/** The current password screen's view model parameters: none beyond what the host's Koin holds. */
class PasswordParameters(private val screen: Fragment) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf()
}

/** Hands the typed current password to the view model; a change clears the field's error. */
internal class CurrentPasswordTextWatcher(private val screen: EnterCurrentPasswordScreen, private val field: EditText) : TextWatcher {
    override fun afterTextChanged(text: Editable?) {
        val viewModel = EnterCurrentPasswordScreen.getViewModelOf(screen)
        viewModel.password = text?.toString().orEmpty()
        viewModel.reset()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/** Runs [action] on the keyboard's done (or go) action. */
fun EditText.bindAction(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO).also { if (it) action() }
    }
}

/** A bundle entry: the key with its value. */
infix fun <A, B> A.pairOf(that: B): Pair<A, B> = Pair(this, that)

/** The current password's submit: an empty one is refused, one entered goes on (the bank checks it with the new one). */
internal class SubmitPasswordBlock(private val viewModel: OldPasswordViewModel) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.setStatus(
            if (viewModel.password.isEmpty()) OldPasswordViewModel.PasswordStatus.Failure
            else OldPasswordViewModel.PasswordStatus.Submitting
        )
    }
}

/** Shows the current password screen's state: the empty password's error, or on to the new password with it. */
internal class CurrentPasswordCollector(private val screen: EnterCurrentPasswordScreen) {
    suspend fun collect() {
        val viewModel = EnterCurrentPasswordScreen.getViewModelOf(screen)
        viewModel.passwordState.collect { status ->
            when (status) {
                OldPasswordViewModel.PasswordStatus.Failure -> EnterCurrentPasswordScreen.showPasswordErrorOf(
                    screen, EnterCurrentPasswordScreen.configurationOf(screen).currentPasswordIsEmptyErrorText.resolve(screen.requireContext())
                )
                OldPasswordViewModel.PasswordStatus.Submitting -> {
                    viewModel.reset()
                    EnterCurrentPasswordScreen.navigateToCreatePasswordOf(screen, viewModel.password)
                }
                OldPasswordViewModel.PasswordStatus.Success -> EnterCurrentPasswordScreen.clearPasswordErrorOf(screen)
            }
        }
    }
}
