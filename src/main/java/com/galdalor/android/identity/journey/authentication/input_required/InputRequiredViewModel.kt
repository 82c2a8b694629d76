/*
 * Bridges an input-request event emitter and the screen: on construction the view model registers
 * itself as the emitter's listener and starts it, then turns emitter callbacks and user actions
 * into State values. Every state goes out through one rendezvous channel that the UI reads via
 * getStates. Submissions are checked for a network connection before reaching the emitter, and
 * clearing the view model unregisters and stops the emitter.
 */
package com.galdalor.android.identity.journey.authentication.input_required

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.base.identity.network.util.NetworkUtils
import com.galdalor.android.identity.journey.authentication.ContextWorker
import com.galdalor.android.identity.journey.authentication.feature.FeatureFlags
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

internal class InputRequiredViewModel(
    private val contextWorker: ContextWorker,
    private val viewEventEmitter: InputRequiredViewEventEmitter,
    private val featureFlags: FeatureFlags
) : ViewModel(), InputRequiredViewEventEmitter.Listener {

    sealed class State {
        object Complete : State()
        object Failed : State()
        object AwaitingNetwork : State()
        data class AwaitingInput(val inputs: List<String>) : State()
        object Working : State()
        object PopBack : State()
    }

    /**
     * With RENDEZVOUS there is no buffer, so each launched send suspends until the UI receives it;
     * if nothing reads getStates, those coroutines stay suspended.
     */
    private val stateChannel = Channel<State>(Channel.RENDEZVOUS)

    init {
        viewEventEmitter.listeners().add(this)
        viewEventEmitter.startListening()
    }

    fun onBackPressed() {
        viewEventEmitter.clearErrors()
        viewEventEmitter.hideInputs()

        // Errors and inputs are cleared whatever the flag says; only the PopBack state depends on
        // it.
        if (featureFlags.retainDependencies)
            viewModelScope.launch {
                stateChannel.send(State.PopBack)
            }

    }

    fun getStates(): ReceiveChannel<State> = stateChannel

    fun submitInputs(inputValueMap: Map<String, String>) {
        // Without a network connection the inputs are not sent
        if (NetworkUtils.isNetworkAvailable(contextWorker.context).not()) {
            viewModelScope.launch {
                stateChannel.send(State.AwaitingNetwork)
            }
        } else {
            // Working is sent in its own coroutine, so sendInputs below is called without waiting
            // for the UI to receive it.
            viewModelScope.launch {
                stateChannel.send(State.Working)
            }

            viewEventEmitter.sendInputs(inputValueMap)
        }
    }

    /**
     * Undoes the registration made in init.
     */
    override fun onCleared() {
        viewEventEmitter.listeners().remove(this)
        viewEventEmitter.stopListening()
    }

    companion object {
        const val INPUT_EMAIL = "email"
    }

    // InputRequiredViewEventEmitter.Listener callbacks
    override fun onComplete() {
        viewEventEmitter.hideInputs()
        viewModelScope.launch {
            stateChannel.send(State.Complete)
        }
    }

    override fun onError(code: Int, message: String) {
        // Only code 9001 becomes Failed; any other code, and the message, cause no state change.
        if (code == 9001) {
            viewModelScope.launch {
                stateChannel.send(State.Failed)
            }
        }
    }

    /**
     * The requested input names are passed through unchanged inside AwaitingInput.
     */
    override fun onInputRequired(inputs: List<String>) {
        viewModelScope.launch {
            stateChannel.send(State.AwaitingInput(inputs))
        }
    }
}
