package com.zaldedor.mobile.contact_form.screen

import com.galdalor.android.identity.i58
import com.galdalor.android.identity.if4
import com.galdalor.android.identity.ixf
import com.galdalor.android.identity.j58
import com.galdalor.android.identity.jxf
import com.galdalor.android.identity.k58
import com.galdalor.android.identity.kxf
import com.galdalor.android.identity.m58
import com.galdalor.android.identity.mh8
import com.galdalor.android.identity.mxf
import com.galdalor.android.identity.nh8
import com.galdalor.android.identity.ph8
import com.galdalor.android.identity.th8
import com.galdalor.android.identity.uh8
import com.galdalor.android.identity.vh8
import com.galdalor.android.identity.xh8
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.launchJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ContactFormViewModel(
    private val getFormCategoriesUseCase: xh8,
    private val getFormAccountsUseCase: ph8,
    private val sendFormUseCase: mxf,
    private val formAccountViewMapper: k58
) : BaseJobViewModel<ContactFormViewModel.ViewState, ContactFormViewModel.Navigation>() {

    override fun initialState(): ViewState = ViewState.Loading
    override fun idleState(): ViewState = ViewState.Empty
    override fun loadingState(): ViewState = ViewState.Idle

    private var categories: List<m58> = emptyList()
    private var accounts: List<Pair<j58, i58>> = emptyList()

    /**
     * Must be set before loadFormData, because it decides whether accounts are fetched and whether
     * an empty account list counts as missing data.
     */
    private var accountSelectorEnabled: Boolean = false

    sealed class Navigation {
        object BackNavigation : Navigation()
    }

    sealed class ViewState {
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
            // Fetches only when something is missing; otherwise the cached lists are republished
            // without another request.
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
            // The same rule as publishLoadedState, so validation matches what the form showed: one
            // account with the flag on means no selector.
            val isAccountSelectorEnabled = hasMultipleAccounts()

            val validationResult = if4(
                category,
                isAccountSelectorEnabled,
                account,
                content
            ).a()

            // Any validation message stops the submit before the form is sent.
            if (validationResult.d().isNotEmpty()) {
                resetState(
                    Error(
                        validationResult.d()
                    )
                )
                return@N
            }

            val selectedCategory = categories.find { it.f() == category }
            val selectedAccount = when {
                isAccountSelectorEnabled -> accounts.find { it.first.d() == account }?.second
                // With a single account the form shows no selector, so that account is sent
                // without the user picking it.
                accountSelectorEnabled -> accounts.firstOrNull()?.second
                else -> null
            }

            // An unmatched category sends an empty id rather than stopping the submit.
            val legacyProductId = selectedCategory?.e().orEmpty()
            val arrangementId = selectedAccount?.f()

            when (sendFormUseCase.a(legacyProductId, content, arrangementId)) {
                ixf -> resetState(ViewState.Failed2)
                kxf -> initState()
                jxf -> resetState(ViewState.Sent2)
            }
        }
    }

    fun setAccountSelectorEnabled(isEnabled: Boolean) {
        accountSelectorEnabled = isEnabled
    }

    private fun loadInitialData() {
        launchJob(ViewState.Idle) {
            coroutineScope {
                // Each list is requested only if it is still missing, and both requests run
                // concurrently before either result is read.
                val categoriesAction = when (hasNoCategories()) {
                    true -> async {
                        when (val loadResult = getFormCategoriesUseCase.a()) {
                            is uh8 -> {
                                categories = loadResult.a()
                                null
                            }

                            vh8 -> null
                            th8 -> ViewState.Loading
                        }
                    }
                    else -> null
                }

                val accountsAction = when (hasNoAccountsWithSelector()) {
                    true -> async {
                        when (val useCaseResult = getFormAccountsUseCase.a()) {
                            is nh8 -> {
                                // Each account is kept next to its display label, so the label
                                // chosen in the form can be traced back to the account at submit
                                // time.
                                accounts = useCaseResult.a().map {
                                    formAccountViewMapper.d(it) to it
                                }
                                null
                            }

                            mh8 -> ViewState.Loading
                        }
                    }
                    else -> null
                }

                // Both results are awaited before choosing a state, so neither request is left
                // running.
                val viewStateOnCategoryLoad = categoriesAction?.let { it.await() }
                val viewStateOnAccountsLoad = accountsAction?.let { it.await() }

                // A category failure is always shown; an account failure only once categories are present
                when {
                    viewStateOnCategoryLoad != null -> resetState(viewStateOnCategoryLoad)
                    viewStateOnAccountsLoad != null && !hasNoCategories() -> resetState(viewStateOnAccountsLoad)
                    !hasNoCategories() && !hasNoAccountsWithSelector() -> publishLoadedState()
                    else -> initState()
                }
            }
        }
    }

    private fun publishLoadedState() {
        resetState(
            ViewState.Loaded(
                formCategories = categories.map { it.f() },
                isAccountSelectorEnabled = hasMultipleAccounts(),
                formAccounts = accounts.map { it.first.d() }
            )
        )
    }

    /**
     * An empty account list counts as missing only when the selector flag is on.
     */
    private fun hasNoAccountsWithSelector() =
        accounts.isEmpty() && accountSelectorEnabled

    private fun hasNoCategories() =
        categories.isEmpty()

    private fun hasMultipleAccounts() =
        accountSelectorEnabled && accounts.size > 1
}
