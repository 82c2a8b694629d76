/*
 * Subclasses supply the loading, idle and initial states, and this class manages a single
 * background job for them. launchJob publishes a state and starts a block on the IO dispatcher,
 * but only when the previous job is not active. State and event values are set through coroutines
 * on the main dispatcher in viewModelScope, so they can be published from any thread. The job
 * field is the shared state that cancelJob, isWorking and launchJob all read.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.galdalor.android.core.utils.BBLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Base ViewModel that runs a single background job and publishes its state.
 */
public abstract class BaseJobViewModel<S, E> extends ViewModel {
    /**
     * The job most recently launched. It is kept after it finishes or is cancelled, and it stays
     * null until launchJob first starts one.
     */
    @Nullable
    private Job job;
    /**
     * The name comes from the base class literal, so every subclass logs under the same name.
     */
    @NotNull
    private final String tag = BaseJobViewModel.class.getSimpleName();
    @NotNull
    private final MutableLiveData<S> stateLiveData = new MutableLiveData<>();
    /**
     * Each publishValue call wraps its value in a new OneShotEvent.
     */
    @NotNull
    private final MutableLiveData<OneShotEvent<E>> eventLiveData = new MutableLiveData<>();

    public BaseJobViewModel() {
        // With no job yet, isWorking returns true, so this queues loadingState at construction.
        initState();
    }

    public final void cancelJob() {
        Job job = this.job;
        if (job != null) {
            // Cancels without a cause and keeps the reference, so isWorking and launchJob go on
            // reading the cancelled job.
            job.cancel(null);
        }
    }

    @NotNull
    public final LiveData<OneShotEvent<E>> getEventLiveData() {
        return eventLiveData;
    }

    @NotNull
    public final LiveData<S> getStateLiveData() {
        return stateLiveData;
    }

    /**
     * Returns false only when a job exists that is neither active nor completed. With no job, or
     * with a job that is active or completed, it returns true.
     */
    public final boolean isWorking() {
        Job job = this.job;
        boolean working = true;
        if (job != null && !job.isActive()) {
            Job currentJob = this.job;
            if (!(currentJob != null && currentJob.isCompleted())) {
                working = false;
            }
        }
        return working;
    }

    public final void launchJob(S newState,
            @NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Job job = this.job;
        // While the previous job is active the whole call is dropped: neither newState nor the
        // block runs.
        if (job != null && job.isActive()) {
            BBLogger.warning(tag, "job method called while already working: this call is ignored");
            return;
        }
        setStateValue(newState);
        // The block runs in viewModelScope, so it is cancelled when the ViewModel is cleared. The
        // returned Job replaces the previous reference.
        this.job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

    public void initState() {
        setStateValue(isWorking() ? loadingState() : idleState());
    }

    /**
     * Publishes the given state and then re-initialises the state from the job status.
     */
    public final void resetState(S newState) {
        // newState only lasts until initState queues the loading or idle state right after it.
        setStateValue(newState);
        initState();
    }

    public final void publishValue(E value) {
        // The immediate main dispatcher sets the value in place when already on the main thread
        // and posts it otherwise.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain().getImmediate(),
                CoroutineStart.DEFAULT, (scope, continuation) -> {
                    eventLiveData.setValue(new OneShotEvent<>(value));
                    return Unit.INSTANCE;
                });
    }

    public final void setStateValue(S value) {
        // Queued on the main dispatcher, not run at once: a state set before the screen observes (such as a
        // resetState's newState) still reaches it, in order, before the resting state that follows.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(),
                CoroutineStart.DEFAULT, (scope, continuation) -> {
                    stateLiveData.setValue(value);
                    return Unit.INSTANCE;
                });
    }

    public abstract S initialState();

    public abstract S loadingState();

    public abstract S idleState();
}
