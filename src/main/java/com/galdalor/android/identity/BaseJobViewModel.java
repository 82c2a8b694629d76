package com.galdalor.android.identity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.galdalor.android.core.utils.BBLogger;

import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * Base ViewModel that runs a single background job and publishes its state.
 */
public abstract class BaseJobViewModel extends ViewModel implements BBIdentityFlowKoinComponent {
    @Nullable
    private JobHandle job;
    @NotNull
    private final String tag = String.valueOf(KotlinClassLookup.getKotlinClass(BaseJobViewModel.class).getSimpleName());
    @NotNull
    private final Lazy lazyDispatchers = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new DispatcherHandlerProvider(this, null, null));
    @NotNull
    private final MutableLiveData<OneShotEvent> stateLiveData = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<OneShotEvent> eventLiveData = new MutableLiveData<>();

    /**
     * Calls the subclass state methods before the subclass's own fields are initialised.
     */
    public BaseJobViewModel() {
        initState();
    }

    public static final MutableLiveData getEventLiveDataOf(BaseJobViewModel viewModel) {
        return viewModel.eventLiveData;
    }

    public static final MutableLiveData getStateLiveDataOf(BaseJobViewModel viewModel) {
        return viewModel.stateLiveData;
    }

    // Applies the default argument of launchJob: the idle state when no state was passed.
    public static void launchJob$default(BaseJobViewModel viewModel, Object newState, SuspendBlock block, int mask,
            Object marker) {
        // A non-null marker means a super call with defaults, which is rejected.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: job");
        }
        // Bit 0 of the mask means newState was omitted, so idleState is used.
        viewModel.launchJob((mask & 1) != 0 ? viewModel.idleState() : newState, block);
    }

    public final void cancelJob() {
        // The cancelled handle stays in the field, and launchJob accepts work again once it is
        // inactive.
        JobHandle job = this.job;
        if (job != null) {
            JobDefaults.cancel(job, null, 1, null);
        }
    }

    @NotNull
    public final DispatcherHandler getDispatchers() {
        return (DispatcherHandler) lazyDispatchers.getValue();
    }

    @NotNull
    public final LiveData<OneShotEvent> getEventLiveData() {
        return eventLiveData;
    }

    @NotNull
    public final LiveData<OneShotEvent> getStateLiveData() {
        return stateLiveData;
    }

    public final boolean isWorking() {
        JobHandle job = this.job;
        boolean working = true;
        if (job != null && !job.isActive()) {
            JobHandle currentJob = this.job;
            if (!(currentJob != null && currentJob.isCompleted())) {
                working = false;
            }
        }
        return working;
    }

    public final void launchJob(Object newState, @NotNull SuspendBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        JobHandle job = this.job;
        // One job at a time. A call while a job is active is logged and dropped without publishing
        // its state.
        if (job != null && job.isActive()) {
            BBLogger.warning(tag, "job method called while already working: this call is ignored");
            return;
        }
        // The state is queued on the main dispatcher before the job starts on the IO dispatcher.
        setStateValue(newState);
        this.job = BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), getDispatchers().getIo(), null,
                new LaunchJobBlock(block, null), 2, null);
    }

    public void initState() {
        setStateValue(isWorking() ? loadingState() : idleState());
    }

    /**
     * Publishes the given state and then re-initialises the state from the job status.
     */
    public final void resetState(Object newState) {
        // Posted in this order, so newState is then replaced by the loading or idle state.
        setStateValue(newState);
        initState();
    }

    public final void publishValue(Object value) {
        // Posts on the main immediate dispatcher in the view-model scope, so nothing is delivered
        // once the scope is cancelled.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), getDispatchers().getMainImmediateDispatcher(),
                null, new PublishValueBlock(this, value, null), 2, null);
    }

    public final void setStateValue(Object value) {
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), getDispatchers().getMainImmediateDispatcher(),
                null, new SetStateValueBlock(this, value, null), 2, null);
    }

    @Override
    @NotNull
    public KoinInstance getKoin() {
        return KoinComponentDefaults.getKoin(this);
    }

    public abstract Object initialState();

    public abstract Object loadingState();

    public abstract Object idleState();
}
