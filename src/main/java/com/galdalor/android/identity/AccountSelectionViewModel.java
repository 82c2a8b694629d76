/*
 * A view model that publishes a LiveData of ContactSearchUiState built from two lazily created
 * UiStateHolder objects (primary and secondary) and a lazily built summary state. load, refresh,
 * setLoading and setRefreshing each run a block through CoroutineScopeRunner.run. If the runner
 * reports suspension, they pass the suspension marker back to the caller; otherwise they return
 * Unit. Counters and job fields record the outcome of each fetch status report. The static access$
 * methods let code outside the class read and change this private state and call the private
 * helpers.
 */
package com.galdalor.android.identity;

import kotlin.Lazy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

public final class AccountSelectionViewModel implements AccountSelectionActions {
   @NotNull
   private final AccountsRepository useCase;
   @NotNull
   private final AccountsAndTransactionsConfiguration journeyConfiguration;
   @NotNull
   private final String accountId;
   @NotNull
   private final Checkable2 networkReader;
   /**
    * LazyKt.lazy defaults to synchronized initialization. The holder is built on first access,
    * through PrimaryAccountInitializer bound to this view model, and never inside the constructor.
    */
   @NotNull
   private final Lazy primaryAccountLazy;
   @NotNull
   private final Lazy secondaryAccountLazy;
   @NotNull
   private final Lazy summaryLazy;
   /**
    * These are incremented once per successful status report and can also be overwritten through
    * the access$set accessors.
    */
   private int refreshCount;
   private int loadCount;
   /**
    * Each holds the job from the most recent non-success report and stays null until such a report
    * arrives.
    */
   private TransactionFilters refreshJob;
   private TransactionFilters loadJob;
   @NotNull
   private final MutableLiveData<ContactSearchUiState> mutableState;
   /**
    * This is the same object as mutableState, typed as LiveData so that observers get a read-only
    * view.
    */
   @NotNull
   private final LiveData<ContactSearchUiState> state;

   public AccountSelectionViewModel(@NotNull AccountsRepository useCase,
           @NotNull AccountsAndTransactionsConfiguration journeyConfiguration, @NotNull String accountId,
           @NotNull Checkable2 networkReader) {
      Intrinsics.checkNotNullParameter(useCase, "useCase");
      Intrinsics.checkNotNullParameter(journeyConfiguration, "journeyConfiguration");
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      Intrinsics.checkNotNullParameter(networkReader, "networkReader");
      this.useCase = useCase;
      this.journeyConfiguration = journeyConfiguration;
      this.accountId = accountId;
      this.networkReader = networkReader;
      // Only the initializers are created here; none of the three values is computed until its
      // getter runs.
      this.primaryAccountLazy = LazyKt.lazy(new PrimaryAccountInitializer(this));
      this.secondaryAccountLazy = LazyKt.lazy(new SecondaryAccountInitializer(this));
      this.summaryLazy = LazyKt.lazy(new SummaryInitializer(this));
      this.mutableState = new MutableLiveData<>();
      this.state = this.mutableState;
   }

   private final UiStateHolder getPrimaryAccount() {
      return (UiStateHolder)this.primaryAccountLazy.getValue();
   }

   private final UiStateHolder getSecondaryAccount() {
      return (UiStateHolder)this.secondaryAccountLazy.getValue();
   }

   private final ContactSearchUiState getSummary() {
      return (ContactSearchUiState)this.summaryLazy.getValue();
   }

   private final TransactionFilters createRefreshJob() {
      // Every call launches a new job through CoroutineLauncher; no earlier job is reused or
      // cancelled here.
      return CoroutineLauncher.launch(new RefreshJobFactory(this));
   }

   private final TransactionFilters createLoadJob() {
      return CoroutineLauncher.launch(new LoadJobFactory(this));
   }

   private final void onRefreshStatus(TransactionFilters job, FetchResult result) {
      // Any result that is not a FetchSuccess, including null, stores the job. For example, two
      // successes followed by a failure leave refreshCount at 2 and refreshJob set to the failing
      // job.
      if (result instanceof FetchSuccess) {
         ++this.refreshCount;
      } else {
         this.refreshJob = job;
      }

   }

   private final void onLoadStatus(TransactionFilters job, FetchResult result) {
      // This follows the same rule as onRefreshStatus, but for loadCount and loadJob.
      if (result instanceof FetchSuccess) {
         ++this.loadCount;
      } else {
         this.loadJob = job;
      }

   }

   /**
    * From here on, each static accessor forwards to the single private field or method named in
    * it. The accessors that return the holders or the summary trigger lazy creation on first use.
    */
   public static final TransactionFilters access$createRefreshJob(AccountSelectionViewModel viewModel) {
      return viewModel.createRefreshJob();
   }

   public static final String access$getAccountId$p(AccountSelectionViewModel viewModel) {
      return viewModel.accountId;
   }

   public static final UiStateHolder access$getSecondaryAccount(AccountSelectionViewModel viewModel) {
      return viewModel.getSecondaryAccount();
   }

   public static final int access$getLoadCount$p(AccountSelectionViewModel viewModel) {
      return viewModel.loadCount;
   }

   public static final ContactSearchUiState access$getSummary(AccountSelectionViewModel viewModel) {
      return viewModel.getSummary();
   }

   public static final AccountsAndTransactionsConfiguration access$getJourneyConfiguration$p(
           AccountSelectionViewModel viewModel) {
      return viewModel.journeyConfiguration;
   }

   public static final TransactionFilters access$getLoadJob$p(AccountSelectionViewModel viewModel) {
      return viewModel.loadJob;
   }

   public static final TransactionFilters access$getRefreshJob$p(AccountSelectionViewModel viewModel) {
      return viewModel.refreshJob;
   }

   public static final Checkable2 access$getNetworkReader$p(AccountSelectionViewModel viewModel) {
      return viewModel.networkReader;
   }

   public static final UiStateHolder access$getPrimaryAccount(AccountSelectionViewModel viewModel) {
      return viewModel.getPrimaryAccount();
   }

   public static final int access$getRefreshCount$p(AccountSelectionViewModel viewModel) {
      return viewModel.refreshCount;
   }

   public static final AccountsRepository access$getUseCase$p(AccountSelectionViewModel viewModel) {
      return viewModel.useCase;
   }

   public static final MutableLiveData access$getMutableState$p(AccountSelectionViewModel viewModel) {
      return viewModel.mutableState;
   }

   public static final TransactionFilters access$createLoadJob(AccountSelectionViewModel viewModel) {
      return viewModel.createLoadJob();
   }

   public static final void access$setLoadCount$p(AccountSelectionViewModel viewModel, int loadCount) {
      viewModel.loadCount = loadCount;
   }

   public static final void access$setLoadJob$p(AccountSelectionViewModel viewModel, TransactionFilters loadJob) {
      viewModel.loadJob = loadJob;
   }

   public static final void access$setRefreshJob$p(AccountSelectionViewModel viewModel, TransactionFilters refreshJob) {
      viewModel.refreshJob = refreshJob;
   }

   public static final void access$setRefreshCount$p(AccountSelectionViewModel viewModel, int refreshCount) {
      viewModel.refreshCount = refreshCount;
   }

   public static final void access$onLoadStatus(AccountSelectionViewModel viewModel, TransactionFilters job,
           FetchResult result) {
      viewModel.onLoadStatus(job, result);
   }

   public static final void access$onRefreshStatus(AccountSelectionViewModel viewModel, TransactionFilters job,
           FetchResult result) {
      viewModel.onRefreshStatus(job, result);
   }

   // Clears both account holders and publishes a state built from their current snapshots.
   @Override
   @Nullable
   public Object reset(@NotNull Continuation continuation) {
      // The caches are cleared before the snapshots are taken, so the posted state reflects the
      // emptied holders. The summary and counters are left unchanged.
      getPrimaryAccount().getCache().clear();
      getSecondaryAccount().getCache().clear();
      // postValue may be called from any thread and delivers to observers on the main thread. If
      // several posts happen before delivery, only the last one reaches observers.
      mutableState.postValue(new ContactSearchUiState(getPrimaryAccount().snapshot(), getSecondaryAccount().snapshot()));
      // The continuation is not used, so this call never suspends.
      return Unit.INSTANCE;
   }

   @Override
   @Nullable
   public Object load(@NotNull Continuation continuation) {
      // The runner either completes immediately or returns the suspension marker. Returning the
      // marker tells the caller's coroutine machinery that the result will arrive later through
      // the continuation.
      Object result = CoroutineScopeRunner.run(new LoadStateBlock(this, null), continuation);
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   @Nullable
   public Object refresh(@NotNull Continuation continuation) {
      // This uses the same suspend-or-Unit handling as load, with RefreshStateBlock in place of
      // LoadStateBlock.
      Object result = CoroutineScopeRunner.run(new RefreshStateBlock(this, null), continuation);
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public LiveData<ContactSearchUiState> getState() {
      return state;
   }

   @Override
   @Nullable
   public Object setLoading(boolean enabled, @NotNull Continuation continuation) {
      // The flag is captured in the block, so the runner applies the value that was passed at call
      // time.
      Object result = CoroutineScopeRunner.run(new LoadingFlagBlock(enabled, this, null), continuation);
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   @Nullable
   public Object setRefreshing(boolean enabled, @NotNull Continuation continuation) {
      Object result = CoroutineScopeRunner.run(new RefreshingFlagBlock(enabled, this, null), continuation);
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
