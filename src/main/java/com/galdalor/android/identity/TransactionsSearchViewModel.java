/*
 * Holds the transaction search screen's state: a query, filter chips keyed by option id, and the
 * transactions container state, published through LiveData. The constructor builds the first state
 * from the filter options and the container footer. Each user action (query change, toggle,
 * filter, refresh) cancels earlier jobs and launches a coroutine in the view-model scope. New
 * states go through setUiState, which keeps latestUiState as the synchronous copy, and the static
 * access methods expose private state and setUiState to other classes.
 */
package com.galdalor.android.identity;

import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.MapsKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class TransactionsSearchViewModel extends ViewModel {

  @NotNull
  private final String accountId;

  @Nullable
  private final ParcelableMarker2 preselectedAccount;

  @NotNull
  private final AccountsRepository searchUseCase;

  @NotNull
  private final EntryStore financialInstitutionsUseCase;

  @NotNull
  private final Checkable2 networkReader;

  @NotNull
  private final AccountsAndTransactionsConfiguration journeyConfiguration;

  /**
   * Lazily created container; the constructor reads it first, which is when it gets built.
   */
  @NotNull
  private final Lazy transactionsContainer$delegate;

  /**
   * Lazily built list of filter options, also first read during construction.
   */
  @NotNull
  private final Lazy filterOptions$delegate;

  /**
   * Starting state with an empty query; it never changes after construction and is exposed through
   * access$getInitialUiState$p.
   */
  @NotNull
  private final TransactionsSearchUiState initialUiState;

  @NotNull
  private final MutableLiveData<TransactionsSearchUiState> mutableUiState;

  /**
   * Read-only view of mutableUiState for observers.
   */
  @NotNull
  private final LiveData<TransactionsSearchUiState> uiState;

  /**
   * Set by both onSearchQueryChanged and applyFilter; either one cancels the job stored here
   * before replacing it.
   */
  @Nullable
  private Job searchJob;

  @Nullable
  private Job refreshJob;

  @Nullable
  private Job filterJob;

  /**
   * Cancelled only by cancelSearchJobs, not by cancelFilterJobs, so a new toggle leaves an earlier
   * toggle job running.
   */
  @Nullable
  private Job toggleJob;

  /**
   * Updated synchronously by setUiState, unlike the LiveData value, which postValue delivers later
   * on the main thread. Code that builds on the current state therefore sees the newest state even
   * before observers do.
   */
  @NotNull
  private TransactionsSearchUiState latestUiState;

  /**
   * Last result that handleResult did not see as FetchSuccess. It stays null until such a result
   * arrives.
   */
  private TransactionFilters currentResult;

  /**
   * Raised by handleResult for each FetchSuccess outcome. It is otherwise changed only through the
   * static setter.
   */
  private int pendingRequests;

  /**
   * Only product may be null; every other argument is null-checked before any field is set. The
   * fields are assigned first because toSearchFilter and buildFilterConfig read
   * journeyConfiguration during construction.
   */
  public TransactionsSearchViewModel(@NotNull String accountId, @Nullable ParcelableMarker2 product, @NotNull AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration, @NotNull AccountsRepository accountsRepository, @NotNull EntryStore entryStore, @NotNull Checkable2 checkable2) {
    Intrinsics.checkNotNullParameter(accountId, "accountId");
    Intrinsics.checkNotNullParameter(accountsAndTransactionsConfiguration, "journeyConfiguration");
    Intrinsics.checkNotNullParameter(accountsRepository, "useCase");
    Intrinsics.checkNotNullParameter(entryStore, "financialInstitutionsUseCase");
    Intrinsics.checkNotNullParameter(checkable2, "networkReader");
    this.accountId = accountId;
    this.preselectedAccount = product;
    this.journeyConfiguration = accountsAndTransactionsConfiguration;
    this.searchUseCase = accountsRepository;
    this.financialInstitutionsUseCase = entryStore;
    this.networkReader = checkable2;

    // Both lazy delegates must be assigned before the filter options and the container are read
    // below, or those reads would dereference null.
    transactionsContainer$delegate = LazyKt.lazy(new MapControllerProvider(this));

    filterOptions$delegate = LazyKt.lazy(new FilterOptionsInitializer(this));

    // Index the filter options by id, then map each one to its search filter
    Iterable filterOptions = this.getFilterOptions();
    // Sized so all options fit without resizing, and never below 16. For example, 4 options give a
    // mapCapacity of 6, which is raised to 16.
    int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(filterOptions, 10)), 16);
    Map optionsById = new LinkedHashMap<>(capacity);
    for (Object option : filterOptions) {
      // An option with a repeated id overwrites the earlier one, and the entry keeps the earlier
      // option's position.
      optionsById.put(((FilterOption) option).id(), option);
    }

    Map filteredResults = new LinkedHashMap<>(MapsKt.mapCapacity(optionsById.size()));
    for (Map.Entry entry : (Set<Map.Entry>) optionsById.entrySet()) {
      filteredResults.put(entry.getKey(), this.toSearchFilter((FilterOption) entry.getValue()));
    }

    // toSearchFilter returns null when no chip representation resolves; filterNotNullValues then
    // drops that id from the chip map.
    Map filteredResultsMap = MapExtensions.filterNotNullValues(filteredResults);
    ItemsSource itemsSource = this.getTransactionsContainer().getFooter();

    this.initialUiState = new TransactionsSearchUiState("", filteredResultsMap, itemsSource);

    // The LiveData starts out holding the initial state, so an observer receives it as soon as it
    // becomes active.
    MutableLiveData<TransactionsSearchUiState> mutableLiveData = new MutableLiveData<>(this.initialUiState);
    this.mutableUiState = mutableLiveData;
    this.uiState = mutableLiveData;

    this.latestUiState = this.initialUiState;
  }

  @NotNull
  public final String getAccountId() {
    return this.accountId;
  }

  @Nullable
  public final ParcelableMarker2 getPreselectedAccount() {
    return this.preselectedAccount;
  }

  @NotNull
  public final AccountsAndTransactionsConfiguration getJourneyConfiguration() {
    return this.journeyConfiguration;
  }

  @NotNull
  public final AccountsRepository getSearchUseCase() {
    return this.searchUseCase;
  }

  @NotNull
  public final EntryStore getFinancialInstitutionsUseCase() {
    return this.financialInstitutionsUseCase;
  }

  @NotNull
  public final LiveData<TransactionsSearchUiState> getUiState() {
    return this.uiState;
  }

  @NotNull
  public final Checkable2 getNetworkReader() {
    return this.networkReader;
  }

  private final SearchStateHolder getTransactionsContainer() {
    return (SearchStateHolder) this.transactionsContainer$delegate.getValue();
  }

  private final List<FilterOption> getFilterOptions() {
    return (List<FilterOption>) this.filterOptions$delegate.getValue();
  }

  /**
   * Cancels all four jobs; a job that is null is skipped, and cancelling one that has already
   * finished has no effect.
   */
  private final void cancelSearchJobs() {
    Job job = this.searchJob;
    if (job != null) {
      job.cancel((CancellationException) null);
    }

    Job job2 = this.refreshJob;
    if (job2 != null) {
      job2.cancel((CancellationException) null);
    }

    Job job3 = this.filterJob;
    if (job3 != null) {
      job3.cancel((CancellationException) null);
    }

    Job job4 = this.toggleJob;
    if (job4 != null) {
      job4.cancel((CancellationException) null);
    }
  }

  /**
   * Same as cancelSearchJobs, but leaves toggleJob running.
   */
  private final void cancelFilterJobs() {
    Job job = this.searchJob;
    if (job != null) {
      job.cancel((CancellationException) null);
    }

    Job job2 = this.refreshJob;
    if (job2 != null) {
      job2.cancel((CancellationException) null);
    }

    Job job3 = this.filterJob;
    if (job3 != null) {
      job3.cancel((CancellationException) null);
    }
  }

  /**
   * Any running search, refresh, filter or toggle job is cancelled first, so only the newest
   * query's coroutine is left running; the new job replaces searchJob.
   */
  public final void onSearchQueryChanged(@NotNull String updatedQuery) {
    Intrinsics.checkNotNullParameter(updatedQuery, "updatedQuery");
    this.cancelSearchJobs();
    this.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, 
        new ScaleStroke(updatedQuery, this));
  }

  /**
   * Cancels search, refresh and filter jobs but not an earlier toggle; toggleJob then refers only
   * to the newest toggle job.
   */
  public final void onSearchToggled(boolean z) {
    this.cancelFilterJobs();
    this.toggleJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, 
        new SearchToggleCoroutine(this, z));
  }

  public final void resetFilters() {
    // The container is reset before its footer is read, so the new state carries the footer after
    // the reset.
    this.getTransactionsContainer().getContent().reset();
    // Flags 3 sets bits 1 and 2, which keep the current query and chip map; only the container
    // state is replaced, and the chips are not rebuilt.
    TransactionsSearchUiState uiState = TransactionsSearchUiState.copy$default(
        this.latestUiState, 
        null, null, 
        this.getTransactionsContainer().getFooter(), 
        3, 
        null
    );
    this.setUiState(uiState);
  }

  /**
   * Applies the option's cleared form (getClearer), which removes that filter from the search.
   */
  public final void onFilterSelected(@NotNull FilterOption filterOption) {
    Intrinsics.checkNotNullParameter(filterOption, "filterOption");
    this.applyFilter(filterOption.getClearer());
  }

  /**
   * Shares searchJob with query changes, so applying a filter cancels a pending search, and a new
   * query cancels a pending filter.
   */
  public final void applyFilter(@NotNull FilterOption filterOption) {
    Intrinsics.checkNotNullParameter(filterOption, "filterOption");
    this.cancelSearchJobs();
    this.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, 
        new ApplyFilterCoroutine(this, filterOption));
  }

  /**
   * Cancels every job, a toggle included, before starting the refresh.
   */
  public final void refresh() {
    this.cancelSearchJobs();
    this.refreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, 
        new LinkDetails3(this));
  }

  /**
   * Resolves a chip representation for the option through the default instance. It returns null
   * when none resolves, and the constructor then leaves that option out.
   */
  private final AccountGroup toSearchFilter(FilterOption filterOption) {
    FilterChipRepresentation responseHandle = DefaultInstances.getDefault().resolve(
        CallbackWrapper.wrap(new FilterChipRepresentationInitializer(this, filterOption))
    );
    if (responseHandle != null) {
      return new AccountGroup(filterOption, responseHandle, this.buildFilterConfig(filterOption));
    }
    return null;
  }

  private final FilterConfig buildFilterConfig(FilterOption filterOption) {
    // An empty option gets the unselected chip styling from the transactions configuration; any
    // other option gets the selected styling.
    if (filterOption.isEmpty()) {
      return new FilterConfig(
          this.journeyConfiguration.getTransactions().getUnSelectedFilterChipStrokeWidth(),
          this.journeyConfiguration.getTransactions().getUnSelectedFilterChipStrokeColor(),
          this.journeyConfiguration.getTransactions().getUnSelectedFilterChipBackgroundColor(),
          this.journeyConfiguration.getTransactions().getUnSelectedFilterChipTextAppearance(),
          this.journeyConfiguration.getTransactions().getUnSelectedFilterChipTextColor()
      );
    } else {
      return new FilterConfig(
          this.journeyConfiguration.getTransactions().getSelectedFilterChipStrokeWidth(),
          this.journeyConfiguration.getTransactions().getSelectedFilterChipStrokeColor(),
          this.journeyConfiguration.getTransactions().getSelectedFilterChipBackgroundColor(),
          this.journeyConfiguration.getTransactions().getSelectedFilterChipTextAppearance(),
          this.journeyConfiguration.getTransactions().getSelectedFilterChipTextColor()
      );
    }
  }

  /**
   * Wraps this view model and the query in a SearchQueryLambda and lets the factory build the
   * TransactionFilters from it.
   */
  private final TransactionFilters searchTransactions(String query) {
    SearchQueryLambda searchQueryLambda = new SearchQueryLambda(this, query);
    return TransactionFiltersFactory.create(searchQueryLambda);
  }

  /**
   * latestUiState changes at once, while postValue hands the value to the main thread. If several
   * posts arrive before that runs, observers get only the last one, but latestUiState still
   * records each step.
   */
  private final void setUiState(TransactionsSearchUiState transactionsSearchUiState) {
    this.latestUiState = transactionsSearchUiState;
    this.mutableUiState.postValue(transactionsSearchUiState);
  }

  /**
   * A FetchSuccess outcome only raises pendingRequests and leaves currentResult unchanged. Any other
   * outcome replaces currentResult.
   */
  private final void handleResult(TransactionFilters transactionFilters, Object result) {
    if (result instanceof FetchSuccess) {
      this.pendingRequests++;
      return;
    }
    this.currentResult = transactionFilters;
  }

  /**
   * Static bridges that give other classes access to private members. Each one only forwards to
   * the member it names or, for the $p ones, reads or writes the field; the LastResult pair reads
   * and writes currentResult.
   */
  public static final AccountGroup access$toSearchFilter(
      TransactionsSearchViewModel instance, 
      FilterOption filterOption) {
    return instance.toSearchFilter(filterOption);
  }

  public static final SearchStateHolder access$getTransactionsContainer(
      TransactionsSearchViewModel instance) {
    return instance.getTransactionsContainer();
  }

  public static final TransactionsSearchUiState access$getInitialUiState$p(
      TransactionsSearchViewModel instance) {
    return instance.initialUiState;
  }

  public static final TransactionFilters access$getLastResult$p(
      TransactionsSearchViewModel instance) {
    return instance.currentResult;
  }

  public static final Job access$getToggleJob$p(TransactionsSearchViewModel instance) {
    return instance.toggleJob;
  }

  public static final int access$getPendingRequests$p(TransactionsSearchViewModel instance) {
    return instance.pendingRequests;
  }

  public static final TransactionsSearchUiState access$getLatestUiState$p(
      TransactionsSearchViewModel instance) {
    return instance.latestUiState;
  }

  public static final TransactionFilters access$searchTransactions(
      TransactionsSearchViewModel instance, 
      String query) {
    return instance.searchTransactions(query);
  }

  public static final void access$setLastResult$p(
      TransactionsSearchViewModel instance, 
      TransactionFilters transactionFilters) {
    instance.currentResult = transactionFilters;
  }

  /**
   * Writes any count directly, whereas handleResult only adds one.
   */
  public static final void access$setPendingRequests$p(
      TransactionsSearchViewModel instance, 
      int count) {
    instance.pendingRequests = count;
  }

  public static final void access$setUiState(
      TransactionsSearchViewModel instance, 
      TransactionsSearchUiState transactionsSearchUiState) {
    instance.setUiState(transactionsSearchUiState);
  }

  public static final void access$handleResult(
      TransactionsSearchViewModel instance, 
      TransactionFilters transactionFilters, 
      Object result) {
    instance.handleResult(transactionFilters, result);
  }

  /**
   * Immutable value for one screen state: the query, the chips by option id and the container
   * state, compared and hashed by all three. getSearchQuery, getSearchFilters and
   * getTransactionsContainerUiState return the same fields as getQuery, getFilters and
   * getContainerState.
   */
  public static final class TransactionsSearchUiState {
    @NotNull
    private final String query;
    @NotNull
    private final Map<String, AccountGroup> filters;
    @NotNull
    private final ItemsSource containerState;

    public TransactionsSearchUiState(@NotNull String searchQuery, @NotNull Map<String, AccountGroup> map, @NotNull ItemsSource itemsSource) {
      Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
      Intrinsics.checkNotNullParameter(map, "searchFilters");
      Intrinsics.checkNotNullParameter(itemsSource, "transactionsContainerUiState");
      this.query = searchQuery;
      this.filters = map;
      this.containerState = itemsSource;
    }

    @NotNull
    public final String getQuery() {
      return this.query;
    }

    @NotNull
    public final Map<String, AccountGroup> getFilters() {
      return this.filters;
    }

    @NotNull
    public final ItemsSource getContainerState() {
      return this.containerState;
    }

    public static TransactionsSearchUiState copy$default(TransactionsSearchUiState transactionsSearchUiState, 
        String query, 
        Map filters, 
        ItemsSource containerState, 
        int flags, 
        Object unused) {
      // Each set flag bit keeps the current field: 1 the query, 2 the filters, 4 the container
      // state. Flags 0 uses all three arguments as given.
      if ((flags & 1) != 0) {
        query = transactionsSearchUiState.query;
      }
      if ((flags & 2) != 0) {
        filters = transactionsSearchUiState.filters;
      }
      if ((flags & 4) != 0) {
        containerState = transactionsSearchUiState.containerState;
      }

      return transactionsSearchUiState.copy(query, filters, containerState);
    }

    @NotNull
    public final TransactionsSearchUiState copy(
        @NotNull String searchQuery, 
        @NotNull Map<String, AccountGroup> searchFilters, 
        @NotNull ItemsSource transactionsContainerUiState) {
      Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
      Intrinsics.checkNotNullParameter(searchFilters, "searchFilters");
      Intrinsics.checkNotNullParameter(transactionsContainerUiState, "transactionsContainerUiState");
      return new TransactionsSearchUiState(searchQuery, searchFilters, transactionsContainerUiState);
    }

    @NotNull
    public final Map<String, AccountGroup> getSearchFilters() {
      return this.filters;
    }

    @NotNull
    public final String getSearchQuery() {
      return this.query;
    }

    @NotNull
    public final ItemsSource getTransactionsContainerUiState() {
      return this.containerState;
    }

    @Override
    @NotNull
    public String toString() {
      return "TransactionsSearchUiState(searchQuery=" + this.query + ", searchFilters=" + 
             this.filters + ", transactionsContainerUiState=" + this.containerState + ")";
    }

    @Override
    public int hashCode() {
      // Computes (query hash * 31 + filters hash) * 31 + container hash. For example, hashes 0, 5
      // and 2 give (0 * 31 + 5) * 31 + 2 = 157.
      int result = this.query.hashCode() * 31;
      result = (result + Objects.hashCode(this.filters)) * 31;
      return this.containerState.hashCode() + result;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof TransactionsSearchUiState)) {
        return false;
      }

      TransactionsSearchUiState other = (TransactionsSearchUiState) obj;
      if (!Intrinsics.areEqual(this.query, other.query)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.filters, other.filters)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.containerState, other.containerState)) {
        return false;
      }

      return true;
    }
  }
}
