package com.zaldedor.mobile.contact_form.screen

import com.zaldedor.mobile.SignedInApp
import com.zaldedor.mobile.StartTest
import com.zaldedor.mobile.contact_form.screen.ContactFormViewModel.ViewState
import com.zaldedor.mobile.contact_form.validation.ContactFormValidationError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The contact form's view model on the app's own use cases after ana's sign-in: the states its screen renders, in
 * order (the base view model's idle state while a job runs, its loading state after each resetState), and the
 * form's checks before it sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class ContactFormStatesTest {

    private fun SignedInApp.form(): Pair<ContactFormViewModel, MutableList<ViewState>> {
        val koin = GlobalContext.get()
        val viewModel = ContactFormViewModel(koin.get(), koin.get(), koin.get(), koin.get())
        val states = mutableListOf<ViewState>()
        viewModel.stateLiveData.observeForever { states += it }
        return viewModel to states
    }

    /** Runs [action] and returns the states it publishes, up to the resting state after its job's last resetState. */
    private fun SignedInApp.statesOf(states: MutableList<ViewState>, action: () -> Unit): List<ViewState> {
        states.clear()
        action()
        waitFor { states.takeIf { it.size > 1 && it.last() == ViewState.Empty } }
        return states.toList()
    }

    @Test
    fun loadingShowsProgressThenRestsOnTheLoadedForm() = SignedInApp.run {
        val (viewModel, states) = form()
        // the base view model queues its states on the main thread
        waitFor { states.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(ViewState.Empty), states)
        val loaded = statesOf(states) { viewModel.loadFormData() }
        assertEquals(listOf(ViewState.Idle, ViewState.Loaded::class, ViewState.Empty), loaded.map { if (it is ViewState.Loaded) it::class else it })
    }

    @Test
    fun theFormNeedsATopicAndAMessageAndNoAccountWithoutItsSelector() = SignedInApp.run {
        val (viewModel, states) = form()
        fun errors(category: String, content: String): List<ContactFormValidationError> =
            statesOf(states) { viewModel.submitForm(category, "", content) }.filterIsInstance<ContactFormErrorState>().single().errors
        // the selector is asked for, but ana's single card account shows none, so the account is not a field
        viewModel.setAccountSelectorEnabled(true)
        statesOf(states) { viewModel.loadFormData() }
        val loaded = states.filterIsInstance<ViewState.Loaded>().single()
        assertEquals(false, loaded.isAccountSelectorEnabled)
        assertEquals(listOf(ContactFormValidationError.EmptyCategory, ContactFormValidationError.EmptyContent), errors(" ", "\n"))
        assertEquals(listOf(ContactFormValidationError.EmptyContent), errors(loaded.formCategories[0], " "))
    }
}
