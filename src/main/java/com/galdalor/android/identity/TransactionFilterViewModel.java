/*
 * A view model for a statement filter form with two dates and a list of category toggles. The
 * dates are stored as epoch milliseconds in minAmount and maxAmount, and 0 means that no date is
 * picked. The categories are held in items, which starts as LOADING and is filled by a coroutine.
 * hasChanges recomputes isFilterChanged whenever the dates, the items or a discard request change.
 * applyFilter publishes the current form to the shared filterSelectionWrapper.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineStart;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementsDateFilterSelection;
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementsFilterSelection;
import com.galdalor.android.retail.journey.accountstatements.util.DateMillisKt;

public final class TransactionFilterViewModel extends AndroidViewModel {

    private final TemporalFormatter temporalFormatter;
    private final DateFilterSelection initialRange;
    private final MutableLiveData<Long> minAmount;
    private final MutableLiveData<Long> maxAmount;
    private final NonNullLiveData<AccountStatementsFilterState> items;
    private final StatementFilterState filterSelectionWrapper;
    private final AccountStatementCategoryMapper mapper;
    private final PaymentTileProvider useCase;
    private final DefaultDispatcherScope networkDispatcher;
    private final LiveData<String> minAmountLabel;
    private final LiveData<String> maxAmountLabel;
    private final MutableLiveData<Boolean> discardRequested;
    private final LiveData<Boolean> hasChanges;
    private List<String> selectedKeys;

    public TransactionFilterViewModel(
        @NotNull final Application application,
        @NotNull final TemporalFormatter temporalFormatter,
        @Nullable final StatementsFilterSelection statementsFilterSelection,
        @NotNull final StatementFilterState filterSelectionWrapper,
        @NotNull final AccountStatementCategoryMapper mapper,
        @NotNull final PaymentTileProvider useCase,
        @NotNull final DefaultDispatcherScope networkDispatcher
    ) {
        super(application);
        this.temporalFormatter = temporalFormatter;
        this.filterSelectionWrapper = filterSelectionWrapper;
        this.mapper = mapper;
        this.useCase = useCase;
        this.networkDispatcher = networkDispatcher;
        // The range passed in seeds the two dates and also serves as the fixed baseline that
        // isFilterChanged compares against. It is null when no earlier selection was given.
        this.initialRange = statementsFilterSelection != null ? statementsFilterSelection.getDateSelection() : null;
        this.minAmount = new MutableLiveData<>(DateMillisKt.toMillis(initialRange != null ? initialRange.component1() : null));
        this.maxAmount = new MutableLiveData<>(DateMillisKt.toMillis(initialRange != null ? initialRange.getTo() : null));
        // A null category list becomes an empty list, so isSelectionChanged can call size() and
        // containsAll on selectedKeys without checking for null.
        this.selectedKeys = statementsFilterSelection != null ? statementsFilterSelection.getCategories() : null;
        List list = this.selectedKeys;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        this.selectedKeys = list;
        // Because isFilterChanged returns false while items equals LOADING, hasChanges stays false
        // until the category options arrive.
        this.items = new NonNullLiveData<>(AccountStatementsFilterState.Companion.getLOADING());
        // formatDate runs again each time a new millis value is set, so each label follows its
        // date without extra code.
        this.minAmountLabel = Transformations.map(minAmount, this::formatDate);
        this.maxAmountLabel = Transformations.map(maxAmount, this::formatDate);
        this.discardRequested = new MutableLiveData();
        MediatorLiveData mediatorLiveData = new MediatorLiveData();

        {
            // None of these sources' values is used. Any change to any of them only makes the
            // mediator recompute the whole change state.
            mediatorLiveData.addSource(minAmount, value -> mediatorLiveData.setValue(isFilterChanged()));
            mediatorLiveData.addSource(maxAmount, value -> mediatorLiveData.setValue(isFilterChanged()));
            mediatorLiveData.addSource(items, value -> mediatorLiveData.setValue(isFilterChanged()));
            // discardRequested carries no state of its own here. Setting it makes hasChanges emit
            // its current value again even when nothing else changed.
            mediatorLiveData.addSource(discardRequested, value -> mediatorLiveData.setValue(isFilterChanged()));
        }
        this.hasChanges = mediatorLiveData;
    }

    // Accessors used by the lambda classes of this view model.
    public static final AccountStatementCategoryMapper accessMapper(TransactionFilterViewModel viewModel) {
        return viewModel.mapper;
    }

    public static final List accessSelectedKeys(TransactionFilterViewModel viewModel) {
        return viewModel.selectedKeys;
    }

    public static final List accessSelectedNames(TransactionFilterViewModel viewModel) {
        return viewModel.collectSelectedNames();
    }

    public static final TemporalFormatter accessTemporalFormatter(TransactionFilterViewModel viewModel) {
        return viewModel.temporalFormatter;
    }

    public static final PaymentTileProvider accessUseCase(TransactionFilterViewModel viewModel) {
        return viewModel.useCase;
    }

    public static final boolean accessFilterChanged(TransactionFilterViewModel viewModel) {
        return viewModel.isFilterChanged();
    }

    public final void refreshItems(boolean shouldFetch) {
        if (shouldFetch) {
            // If no fetch is requested, INITIAL is posted instead. Since INITIAL is not LOADING,
            // hasChanges can become true after that.
            fetchFilterItems();
        } else {
            items.postValue(AccountStatementsFilterState.Companion.getINITIAL());
        }
    }

    private final void fetchFilterItems() {
        // The fetch runs in viewModelScope on the injected dispatcher, so it is cancelled when the
        // view model is cleared. The coroutine is handed this view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), networkDispatcher.dispatcher(), CoroutineStart.DEFAULT, new FetchItemsCoroutine(this, null));
    }

    public final void requestDiscard() {
        // setValue must be called on the main thread, which also applies to the date setters and
        // clear methods below.
        discardRequested.setValue(true);
    }

    public final void applyFilter() {
        // postValue is used here, so it may be called from any thread. A null date becomes 0
        // before it is converted to a LocalDate, and the categories are the names of the options
        // that are active right now.
        filterSelectionWrapper.getFilterSelection()
            .postValue(new AccountStatementsFilterSelection(
                new AccountStatementsDateFilterSelection(DateMillisKt.toLocalDate(valueOrZero(minAmount.getValue())), DateMillisKt.toLocalDate(valueOrZero(maxAmount.getValue()))),
                collectSelectedNames()));
    }

    public final void resetFilter() {
        // This assumes items already holds a state. setActive changes the existing option objects
        // in place, so collectSelectedNames sees every toggle as cleared straight away, before the
        // posted state arrives.
        Iterator<AccountStatementsCategoryModel> filterIterator2 = ((AccountStatementsFilterState) items.getValue()).getFilterOptions().iterator();
        while (filterIterator2.hasNext()) {
            filterIterator2.next().setActive(false);
        }

        // 0 is the value formatDate treats as no date picked, so both labels clear.
        minAmount.setValue(0L);
        maxAmount.setValue(0L);

        // The same, now deactivated, option list is posted again as a loaded state, so observers
        // redraw the cleared toggles.
        items.postValue(AccountStatementsFilterState.Companion.loaded(((AccountStatementsFilterState) items.getValue()).getFilterOptions()));
    }

    public final NonNullLiveData<AccountStatementsFilterState> getItems() {
        return items;
    }

    public final LiveData<String> getMinAmountLabel() {
        return minAmountLabel;
    }

    public final LiveData<String> getMaxAmountLabel() {
        return maxAmountLabel;
    }

    public final LiveData<Boolean> getHasChanges() {
        return hasChanges;
    }

    public final MutableLiveData<Long> getMinAmount() {
        return minAmount;
    }

    public final MutableLiveData<Long> getMaxAmount() {
        return maxAmount;
    }

    public final void setMinAmount(long amount) {
        minAmount.setValue(amount);
    }

    public final void setMaxAmount(long amount) {
        maxAmount.setValue(amount);
    }

    public final void clearMinAmount() {
        minAmount.setValue(0L);
    }

    public final void clearMaxAmount() {
        maxAmount.setValue(0L);
    }

    private final List<String> collectSelectedNames() {
        // The names are gathered in two passes: first the active options are kept, then each is
        // mapped to its category name. The list order follows getFilterOptions. For example,
        // options A (active), B (inactive) and C (active) give ["A", "C"].
        final Iterable filterList = ((AccountStatementsFilterState) items.getValue()).getFilterOptions();
        final ArrayList<AccountStatementsCategoryModel> filter = new ArrayList<>();
        for (Object obj : filterList) {
            AccountStatementsCategoryModel category = (AccountStatementsCategoryModel) obj;
            if (category.isActive()) {
                filter.add(category);
            }
        }
        // filter is a Collection, so collectionSizeOrDefault returns its real size, and the list
        // is allocated to hold exactly the names it will receive.
        final List<String> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filter, 10));
        Iterator<AccountStatementsCategoryModel> iterator = filter.iterator();

        while(iterator.hasNext()) {
            AccountStatementsCategoryModel category = iterator.next();
            final String name = category.getCategoryName();
            mapped.add(name);
        }

        return mapped;
    }

    /**
     * The baseline is computed again from initialRange on every call. The result is always false
     * while items is LOADING. Otherwise it is true when either date is null or differs from its
     * starting value, or when the selected categories differ. For example, a start of 1000 ms that
     * the user moves to 2000 ms gives true.
     */
    private final boolean isFilterChanged() {
        DateFilterSelection range = this.initialRange;
        final long initMinAmount = DateMillisKt.toMillis(range != null ? range.component1() : null);
        range = this.initialRange;
        final long initMaxAmount = DateMillisKt.toMillis(range != null ? range.getTo() : null);
        final Long currentMin = (Long)this.minAmount.getValue();
        final Long currentMax = (Long)this.maxAmount.getValue();
        return !Intrinsics.areEqual(this.items.getValue(), AccountStatementsFilterState.Companion.getLOADING())
            && (
                currentMin == null || initMinAmount != currentMin
                || currentMax == null || initMaxAmount != currentMax.longValue()
                || this.isSelectionChanged()
            );
    }

    /**
     * The text of a picked date, or null while none is picked (0).
     */
    @Nullable
    private String formatDate(@Nullable Long millis) {
        LocalDate date = DateMillisKt.toLocalDate(valueOrZero(millis));
        return date == null ? null : temporalFormatter.format(date);
    }

    /**
     * Treats a missing date the same as an unpicked one by mapping null to 0.
     */
    private static long valueOrZero(@Nullable Long millis) {
        return millis == null ? 0L : millis;
    }

    private final boolean isSelectionChanged() {
        List<String> selectedNames = this.collectSelectedNames();
        // Order is ignored: a baseline of [A, B] and a current selection of [B, A] have the same
        // size and contain each other, so they count as unchanged. A current selection of [A]
        // against [A, B] counts as changed because the sizes differ.
        return selectedNames.size() != this.selectedKeys.size() || !selectedNames.containsAll(this.selectedKeys);
    }
}
