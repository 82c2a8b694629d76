/*
 * Drives a contact form screen by loading form categories and, when the account selector is
 * enabled, the user's accounts, then validating and sending what the user submits. Loaded lists
 * are cached in fields, so later calls to loadFormData only fetch what is still missing and
 * otherwise republish the cached data as a Loaded state. setAccountSelectorEnabled should be
 * called before loadFormData, because that flag decides whether accounts are fetched, required and
 * shown. submitForm reads the same cached lists to turn the chosen display texts back into domain
 * objects before sending.
 */
package com.zaldedor.mobile.contact_form.screen

import com.zaldedor.mobile.contact_form.domain.model.FormCategory
import com.zaldedor.mobile.contact_form.domain.usecase.form.categories.GetFormCategoriesUseCase
import com.zaldedor.mobile.contact_form.domain.usecase.form.send_form.SendFormUseCase
import com.zaldedor.mobile.contact_form.validation.ContactFormValidator
import com.galdalor.android.identity.AccountsProvider
import com.galdalor.android.identity.FormAccount
import com.galdalor.android.identity.FormAccountViewItem
import com.galdalor.android.identity.FormAccountViewMapper
import com.galdalor.android.identity.AccountsProvider.Success
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.launchJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ContactFormViewModel(
    private val getFormCategoriesUseCase: GetFormCategoriesUseCase,
    private val getFormAccountsUseCase: AccountsProvider,
    private val sendFormUseCase: SendFormUseCase,
    private val formAccountViewMapper: FormAccountViewMapper
) : BaseJobViewModel<ContactFormViewModel.ViewState, ContactFormViewModel.Navigation>() {

    override fun initialState(): ViewState = ViewState.Loading
    override fun loadingState(): ViewState = ViewState.Empty
    override fun idleState(): ViewState = ViewState.Idle

    /**
     * Cached across loads; an empty list means the categories still need fetching.
     */
    private var categories: List<FormCategory> = emptyList()
    /**
     * Each entry pairs a view item with its domain account. The view item's text is both what the
     * screen lists and what submitForm matches the chosen account against.
     */
    private var accounts: List<Pair<FormAccountViewItem, FormAccount>> = emptyList()

    /**
     * Read by every load and submit check, so changing it alters whether accounts count as missing
     * or selectable.
     */
    private var accountSelectorEnabled: Boolean = false

    sealed class Navigation {
        object BackNavigation : Navigation()
    }

    /**
     * Abstract rather than sealed, because ContactFormErrorState is a Java class, which cannot
     * extend a Kotlin sealed class.
     */
    abstract class ViewState {
        object Idle : ViewState()
        object Loading : ViewState()
        object Empty : ViewState()
        object Failed2 : ViewState()
        object Sent2 : ViewState()
        object Submitting : ViewState()

        data class Loaded(
            val formCategories: List<String>,
            val isAccountSelectorEnabled: Boolean,
            val formAccounts: List<String>
        ) : ViewState()
    }

    fun navigateBack() {
        publishValue(Navigation.BackNavigation)
    }

    fun loadFormData() {
        when {
            // Fetches only when something is missing. For example, cached categories, an enabled
            // selector and no accounts lead to loadInitialData, which then fetches accounts only.
            hasNoCategories() || hasNoAccountsWithSelector() -> {
                loadInitialData()
            }

            else -> {
                publishLoadedState()
            }
        }
    }

    fun submitForm(
        category: String,
        account: String,
        content: String
    ) {
        launchJob(ViewState.Submitting) {
            // Recomputed here so validation asks for an account only when the selector is actually
            // shown.
            val isAccountSelectorEnabled = hasMultipleAccounts()

            val validationResult = ContactFormValidator(
                category,
                isAccountSelectorEnabled,
                account,
                content
            ).validate()

            if (validationResult.errors.isNotEmpty()) {
                resetState(
                    ContactFormErrorState(
                        validationResult.errors
                    )
                )
                return@launchJob
            }

            // Matches by the display text that publishLoadedState exposed. With no match, orEmpty
            // below gives an empty product id.
            val selectedCategory = categories.find { it.display == category }
            // With the selector enabled but only one account, no choice is shown, so that single
            // account is taken directly.
            val selectedAccount = when {
                isAccountSelectorEnabled -> accounts.find { it.first.text == account }?.second
                accountSelectorEnabled -> accounts.firstOrNull()?.second
                else -> null
            }

            val legacyProductId = selectedCategory?.code.orEmpty()
            val arrangementId = selectedAccount?.arrangementId

            // Only the category code and content are sent. Unauthorized goes through initState
            // instead of a failure state.
            when (sendFormUseCase.sendForm(legacyProductId, content)) {
                SendFormUseCase.SendFormResult.ServerError -> resetState(ViewState.Failed2)
                SendFormUseCase.SendFormResult.Unauthorized -> initState()
                SendFormUseCase.SendFormResult.Success -> resetState(ViewState.Sent2)
            }
        }
    }

    fun setAccountSelectorEnabled(isEnabled: Boolean) {
        accountSelectorEnabled = isEnabled
    }

    private fun loadInitialData() {
        launchJob(ViewState.Idle) {
            // coroutineScope runs both fetches concurrently and waits for both before a state is
            // chosen. A failure thrown in one cancels the other.
            coroutineScope {
                // Each async yields null on success or on Unauthorized, or yields a state to show
                // when loading fails.
                val categoriesAction = when (hasNoCategories()) {
                    true -> async {
                        when (val loadResult = getFormCategoriesUseCase.getFormCategories()) {
                            is GetFormCategoriesUseCase.GetFormCategoriesResult.Success -> {
                                categories = loadResult.formCategoryRemotes
                                null
                            }

                            GetFormCategoriesUseCase.GetFormCategoriesResult.Unauthorized -> null
                            GetFormCategoriesUseCase.GetFormCategoriesResult.ServerError -> ViewState.Loading
                        }
                    }
                    else -> null
                }

                val accountsAction = when (hasNoAccountsWithSelector()) {
                    true -> async {
                        when (val useCaseResult = getFormAccountsUseCase.fetchAccounts()) {
                            is Success -> {
                                accounts = useCaseResult.accounts.map {
                                    formAccountViewMapper.mapToView(it) to it
                                }
                                null
                            }

                            else -> ViewState.Loading
                        }
                    }
                    else -> null
                }

                // Awaiting in sequence still lets both requests overlap, since both asyncs have
                // already started.
                val viewStateOnCategoryLoad = categoriesAction?.let { it.await() }
                val viewStateOnAccountsLoad = accountsAction?.let { it.await() }

                // A category failure is always shown; an account failure only once categories are present
                when {
                    viewStateOnCategoryLoad != null -> resetState(viewStateOnCategoryLoad)
                    viewStateOnAccountsLoad != null && !hasNoCategories() -> resetState(viewStateOnAccountsLoad)
                    // Loaded is published only once categories exist and accounts either exist or
                    // are not required. Otherwise, for example after an Unauthorized category
                    // result, initState is used.
                    !hasNoCategories() && !hasNoAccountsWithSelector() -> publishLoadedState()
                    else -> initState()
                }
            }
        }
    }

    /**
     * Exposes display strings only, so the screen never holds domain objects.
     */
    private fun publishLoadedState() {
        resetState(
            ViewState.Loaded(
                formCategories = categories.map { it.display },
                isAccountSelectorEnabled = hasMultipleAccounts(),
                formAccounts = accounts.map { it.first.text }
            )
        )
    }

    /**
     * True only when accounts are required and none are cached. With the selector off, an empty
     * list is acceptable.
     */
    private fun hasNoAccountsWithSelector() =
        accounts.isEmpty() && accountSelectorEnabled

    private fun hasNoCategories() =
        categories.isEmpty()

    /**
     * For example, an enabled selector with two accounts gives true, while one account gives false
     * and hides the selector.
     */
    private fun hasMultipleAccounts() =
        accountSelectorEnabled && accounts.size > 1
}
