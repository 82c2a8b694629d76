/*
 * ViewModel for switching workspaces. It exposes a paged, cached flow of workspaces from a pager
 * over WorkspacesPagingSourceFactory, a read-only LiveData of NetworkResult state, and the
 * selected workspace. selectWorkspace runs the switch as a coroutine in the ViewModel scope and
 * keeps a handle only to the latest such job.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import com.galdalor.android.business.journey.workspaces.viewmodel.ObservabilityEnabledViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import java.util.concurrent.CancellationException;

public final class WorkspaceSwitcherViewModel extends ObservabilityEnabledViewModel {
    @Nullable
    private Job switchJob;
    @NotNull
    private final MutableLiveData<NetworkResult> workspacesLiveData;
    @NotNull
    private final LiveData<NetworkResult> workspacesState;
    @Nullable
    private Workspace selectedWorkspace;
    @NotNull
    private final Flow pagingData;
    @NotNull
    private final DataRepository workspacesUseCase2;

    public WorkspaceSwitcherViewModel(@Nullable PayloadSerializer observability, @NotNull DataRepository workspacesUseCase, @NotNull CacheInterceptor entitlementsUseCase) {
        super(observability, "workspace_switcher", entitlementsUseCase, workspacesUseCase);
        Intrinsics.checkNotNullParameter(workspacesUseCase, "workspacesUseCase");
        Intrinsics.checkNotNullParameter(entitlementsUseCase, "entitlementsUseCase");
        this.workspacesUseCase2 = workspacesUseCase;
        this.workspacesLiveData = new MutableLiveData<>();
        // The same object as workspacesLiveData, exposed under the read-only LiveData type so
        // observers cannot post values through this reference.
        this.workspacesState = this.workspacesLiveData;
        // Pages of 20, a prefetch distance of 1, placeholders on, and an initial load of 20 items.
        // The paging source factory receives this ViewModel.
        final Pager object = new Pager(new PagingConfig(20, 1, true, 20), new WorkspacesPagingSourceFactory(this));
        // cachedIn ties the flow to viewModelScope, so collectors share loaded pages across
        // configuration changes and the cache ends when the ViewModel is cleared.
        this.pagingData = CachedPagingDataKt.cachedIn(object.getFlow(), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Static accessors that let other classes read these private fields, namely the use case and
     * the mutable LiveData.
     */
    public static final DataRepository access$getWorkspacesUseCase$p(WorkspaceSwitcherViewModel $this) {
        return $this.workspacesUseCase2;
    }

    public static final MutableLiveData<NetworkResult> access$getWorkspacesLiveData$p(WorkspaceSwitcherViewModel $this) {
        return $this.workspacesLiveData;
    }

    @NotNull
    public final Function2 withErrorState(@NotNull Function2 template, @NotNull Function1 errorState) {
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(errorState, "errorState");
        return new ErrorStateTemplate(template, errorState);
    }

    /**
     * getWorkspaces and getPagingData return the same cached flow.
     */
    @NotNull
    public final Flow<PagingData<Workspace>> getWorkspaces() {
        return this.pagingData;
    }

    @Nullable
    public final Workspace getSelectedWorkspace() {
        return this.selectedWorkspace;
    }

    @NotNull
    public final Flow getPagingData() {
        return this.pagingData;
    }

    public final void selectWorkspace(@NotNull Workspace workspaceObj) {
        Intrinsics.checkNotNullParameter(workspaceObj, "workspaceObj");
        Job previousJob = this.switchJob;
        if (previousJob != null) {
            // A null cause means the default CancellationException is used. A quick second
            // selection asks the earlier switch to stop, but cancellation is cooperative, so its
            // code may still be finishing while the new one runs.
            previousJob.cancel((CancellationException) null);
        }
        // The loader receives this ViewModel and the chosen workspace. This method does not change
        // selectedWorkspace itself.
        this.switchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ViewModelDataLoader(this, workspaceObj, null));
    }

    public final void setSelectedWorkspace(@Nullable Workspace selectedWorkspace) {
        this.selectedWorkspace = selectedWorkspace;
    }
}
