/*
 * Holds the state of the statements filter screen: date bounds as epoch-millisecond LiveData,
 * category options loaded off the main thread into state, and a derived hasChanges flag compared
 * against the selection the screen was opened with. The screen writes dates through the setters,
 * mutates category models' isActive directly, and calls requestApply so hasChanges re-evaluates.
 * publishSelection converts the current values back into a filter selection and posts it to the
 * shared wrapper.
 */
package com.galdalor.android.retail.journey.accountstatements.filter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.galdalor.android.retail.journey.accountstatements.AccountStatementsUseCase
import com.galdalor.android.retail.journey.accountstatements.CallState
import com.galdalor.android.retail.journey.accountstatements.common.IoDispatcherWrapper
import com.galdalor.android.retail.journey.accountstatements.configuration.AccountStatementsTemporalFormatter
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementsDateFilterSelection
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementsFilterSelection
import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementFilterSelectionWrapper
import com.galdalor.android.retail.journey.accountstatements.list.MutableNonNullLiveData
import com.galdalor.android.retail.journey.accountstatements.util.toLocalDate
import com.galdalor.android.retail.journey.accountstatements.util.toMillis
import kotlinx.coroutines.launch

internal class AccountStatementsFilterViewModel(
    application: Application,
    private val temporalFormatter: AccountStatementsTemporalFormatter,
    currentFilterSelection: AccountStatementsFilterSelection?,
    private val filterSelectionWrapper: AccountStatementFilterSelectionWrapper,
    private val mapper: AccountStatementFilterMapper,
    private val useCase: AccountStatementsUseCase,
    private val networkDispatcher: IoDispatcherWrapper
) : AndroidViewModel(application) {

    /**
     * The incoming date selection is kept unchanged as the baseline that isFilterChanged compares
     * against.
     */
    private val currentSelection = currentFilterSelection?.dateSelection

    val selectedDateFrom: MutableLiveData<Long?> =
        MutableLiveData(this.currentSelection?.dateFrom.toMillis())
    val selectedDateTo: MutableLiveData<Long?> =
        MutableLiveData(this.currentSelection?.dateTo.toMillis())

    /**
     * Initial category names; never reassigned here, so they serve both to pre-activate loaded
     * options and as the baseline for change detection.
     */
    private var selectedCategories: List<String> = currentFilterSelection?.categories ?: emptyList()
    val state: MutableNonNullLiveData<AccountStatementsFilterState> = MutableNonNullLiveData(
            AccountStatementsFilterState.loadingState
        )
    /**
     * A null millisecond value stays null; otherwise it is converted to a LocalDate and formatted
     * for display.
     */
    val dateFromText: LiveData<String?> =
        Transformations.map(selectedDateFrom) { value -> value?.let { it.toLocalDate() }?.let { temporalFormatter.formatDate(it) } }
    val dateToText: LiveData<String?> =
        Transformations.map(selectedDateTo) { value -> value?.let { it.toLocalDate() }?.let { temporalFormatter.formatDate(it) } }
    /**
     * Emits only through requestApply, giving hasChanges a way to recompute after category
     * toggles, which mutate models without emitting anything.
     */
    private val filterTrigger: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Runs on the injected dispatcher, so results go out via postValue. Success marks an option
     * active when its name appears in selectedCategories, Empty maps to emptyState, and any other
     * call state falls back to defaultState.
     */
    private fun loadCategories() {
        viewModelScope.launch(networkDispatcher.dispatcher()) {
            state.postValue(
                when (val categories = useCase.getAvailableYears()) {
                    is CallState.Success -> {
                        val activeCategoryNames = selectedCategories
                        val categoryModels = categories.data.map { mapper.toCategoryModel(it) }
                            .map { model ->
                                model.apply {
                                    isActive = activeCategoryNames.contains(model.categoryName)
                                }
                            }
                        AccountStatementsFilterState.fromOptions(filterOptions = categoryModels)
                    }
                    is CallState.Empty -> AccountStatementsFilterState.emptyState
                    else -> AccountStatementsFilterState.defaultState
                }
            )
        }
    }

    /**
     * Recomputed whenever any of the four sources emits; the value is always derived fresh from
     * current state, never accumulated.
     */
    val hasChanges: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(selectedDateFrom) { value = isFilterChanged() }
        addSource(selectedDateTo) { value = isFilterChanged() }
        addSource(state) { value = isFilterChanged() }
        addSource(filterTrigger) { value = isFilterChanged() }
    }

    /**
     * Order-insensitive comparison: with an initial list of A and B, active options B then A give
     * equal sizes and containment, so this reports no change.
     */
    private fun hasCategorySelectionChanged(): Boolean {
        val selectedLabels = selectedCategoryLabelsList()
        return (selectedLabels.size != selectedCategories.size
                || !selectedLabels.containsAll(selectedCategories))
    }

    private fun isFilterChanged(): Boolean {
        val initialDateFrom = currentSelection?.dateFrom.toMillis()
        val initialDateTo = currentSelection?.dateTo.toMillis()
        val newDateFrom = selectedDateFrom.value
        val newDateTo = selectedDateTo.value

        return when {
            // Checked first, so while options are loading nothing counts as a change, whatever the
            // dates hold.
            state.value == AccountStatementsFilterState.loadingState -> false
            newDateFrom == null || initialDateFrom != newDateFrom -> true
            newDateTo == null || initialDateTo != newDateTo -> true
            hasCategorySelectionChanged() -> true
            else -> false // otherwise the filter has no active changes
        }
    }

    private fun selectedCategoryLabelsList() = state.value.filterOptions
        .filter { it.isActive }
        .map { it.categoryName }

    fun onCategoryFilterToggled(isOpen: Boolean) {
        // When isOpen is true, run returns Unit, which is non-null, so the elvis branch is
        // skipped. When it is false, takeIf yields null and emptyState is posted instead of
        // loading.
        isOpen.takeIf { it }?.run { loadCategories() }
            ?: state.postValue(AccountStatementsFilterState.emptyState)
    }

    /**
     * The value itself is ignored; emitting is what makes hasChanges re-run isFilterChanged.
     */
    fun requestApply() { filterTrigger.value = true }

    /**
     * Deactivates the existing option objects in place and writes 0L to both dates.
     */
    fun reset() {
        state.value.filterOptions.forEach { model -> model.isActive = false }
        selectedDateFrom.value = 0L
        selectedDateTo.value = 0L
        // Reposts a state built from the same, now-deactivated options, so observers re-render and
        // hasChanges recomputes once the post is delivered.
        state.postValue(AccountStatementsFilterState.fromOptions(state.value.filterOptions))
    }

    fun setDateFrom(dateValue: Long) {
        selectedDateFrom.value = dateValue
    }

    fun setDateTo(dateValue: Long) {
        selectedDateTo.value = dateValue
    }

    /**
     * Null dates stay null in the published selection, and categories are taken from the options
     * currently active, not from the initial list.
     */
    fun publishSelection() {
        filterSelectionWrapper.liveFilterSelection.postValue(
            AccountStatementsFilterSelection {
                dateSelection = AccountStatementsDateFilterSelection {
                    dateFrom = selectedDateFrom.value?.let { date -> date.toLocalDate() }
                    dateTo = selectedDateTo.value?.let { date -> date.toLocalDate() }
                }
                categories = selectedCategoryLabelsList()
            }
        )
    }

    fun clearDateFrom() { selectedDateFrom.value = 0L }
    fun clearDateTo() { selectedDateTo.value = 0L }

}
