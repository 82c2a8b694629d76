/*
 * Base for view models that publish screen state and navigation as Event-wrapped LiveData. Work
 * runs through launchJob, which emits a state, starts one coroutine at a time on the injected
 * default dispatcher and ignores calls while that coroutine is active. resetState then picks
 * workingState or idleState from the job's status.
 */
package com.zaldedor.mobile.common.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.logging.tags.LogTags
import com.zaldedor.mobile.common.utils.DispatcherHandler
import com.zaldedor.mobile.common.utils.Event
import com.galdalor.android.core.utils.BBLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseViewModel<S, N> : ViewModel(), KoinComponent {
    abstract val loadingState: S
    abstract val workingState: S
    abstract val idleState: S

    val dispatcher: DispatcherHandler by inject()

    private var job: Job? = null
    private val stateEvents = MutableLiveData<Event<S>>()
    private val navigationEvents = MutableLiveData<Event<N>>()

    // Runs after the fields above are set, since it already emits a state
    init {
        resetState()
    }

    val state: LiveData<Event<S>>
        get() = stateEvents

    val navigation: LiveData<Event<N>>
        get() = navigationEvents

    fun isWorking(): Boolean = job?.let { it.isActive || it.isCompleted } ?: true

    fun launchJob(state: S = idleState, block: suspend () -> Unit) {
        // The return inside run leaves launchJob itself, so a second call while the job is active
        // neither emits a state nor replaces job.
        job?.takeIf { it.isActive }?.run {
            BBLogger.warning(LogTags.getTag(this@BaseViewModel), "job method called while already working: this call is ignored")
            return
        }

        emitState(state)
        job = viewModelScope.launch(dispatcher.getDefaultDispatcher()) {
            block()
        }
    }

    /**
     * With no job yet, isWorking gives true, so the first reset, from init, emits workingState.
     */
    open fun resetState() = emitState(if (isWorking()) workingState else idleState)

    /**
     * Observers see the passed state and then, right after it, workingState or idleState.
     */
    fun updateState(state: S) {
        emitState(state)
        resetState()
    }

    // LiveData takes a value only on the main thread, so both events are set from there, in the
    // order they were emitted.
    fun emitNavigation(navigation: N) {
        viewModelScope.launch(Dispatchers.Main) {
            navigationEvents.value = Event(navigation)
        }
    }

    fun emitState(state: S) {
        viewModelScope.launch(Dispatchers.Main) {
            stateEvents.value = Event(state)
        }
    }
}
