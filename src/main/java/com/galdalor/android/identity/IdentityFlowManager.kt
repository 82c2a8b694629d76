/*
 * Keeps the set of identity flow trackers in progress and answers state queries about them.
 * Trackers are matched by equality, and lookups that find nothing return the LoggingFlowTracker
 * value instead of null, which isFlowOngoing relies on. Adding a flow, or recording a screen on a
 * HistoryFlowTracker, recomputes passwordUpdateState from the pending flow that FlowTypes finds;
 * removing a flow resets its tracker. The state checks pass the manager itself to FlowTypes.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.identity.IdentityFlowScreen

internal class IdentityFlowManager(
    private val onGoingFlows: MutableSet<IdentityFlowScreenTracker> = mutableSetOf()
) {

    val passwordUpdateState = PostLoginActions()

    /**
     * The flag changes only when FlowTypes finds a pending flow that has screens; otherwise it
     * keeps its previous value.
     */
    private fun updatePasswordUpdateState() {
        FlowTypes.findPendingFlow(this)?.getScreens()?.let { flows ->
            passwordUpdateState.showUpdatePasswordConfirmation =
                flows.any { screen -> screen == IdentityFlowScreen.REQUIRED_PASSWORD_UPDATE }
        }
    }

    /**
     * The stored tracker that equals the argument is the one removed and reset, not the argument
     * itself. Returns false and changes nothing when no equal tracker is present.
     */
    fun removeFlow(flowType: IdentityFlowScreenTracker): Boolean {
        onGoingFlows.firstOrNull { it == flowType }?.let { existingFlow ->
            onGoingFlows.remove(existingFlow)
            existingFlow.reset()
            return true
        }
        return false
    }

    fun isFlowOngoing(flowType: IdentityFlowScreenTracker): Boolean {
        // Passing LoggingFlowTracker itself always yields false, whether or not it is in the set,
        // because findFlow then returns something equal to that value.
        return findFlow(flowType) != IdentityFlowScreenTracker.LoggingFlowTracker
    }

    fun findFlow(flowType: IdentityFlowScreenTracker): IdentityFlowScreenTracker {
        return onGoingFlows.firstOrNull { it == flowType }
            ?: IdentityFlowScreenTracker.LoggingFlowTracker
    }

    /**
     * Ends every tracked flow: each is removed and reset.
     */
    fun finish() {
        // Iterating over a toList copy lets removeFlow change the set without a
        // ConcurrentModificationException.
        onGoingFlows.toList().forEach { removeFlow(it) }
    }

    fun addFlow(flowType: IdentityFlowScreenTracker) {
        // Adding an equal tracker again leaves the set unchanged, but the password state is still
        // recomputed.
        onGoingFlows.add(flowType)
        updatePasswordUpdateState()
    }

    // The flow-state checks of FlowTypes, callable on the manager itself.
    fun isNoneState(): Boolean = FlowTypes.isNoneState(this)

    fun isLoadingState(): Boolean = FlowTypes.isLoadingState(this)

    fun isErrorState(): Boolean = FlowTypes.isErrorState(this)

    fun isSuccessState(): Boolean = FlowTypes.isSuccessState(this)

    fun isCancelledState(): Boolean = FlowTypes.isCancelledState(this)

    fun isPendingFlow(): Boolean = FlowTypes.isPendingFlow(this)

    fun isCompletedFlow(): Boolean = FlowTypes.isCompletedFlow(this)

    fun updateFlowScreen(flowType: IdentityFlowScreenTracker, screen: IdentityFlowScreen) {
        // Only HistoryFlowTracker updates recompute the password state. BackStackFlowTracker only
        // records the screen, and any other tracker is ignored. The tracker need not be in the
        // set.
        when (flowType) {
            is IdentityFlowScreenTracker.HistoryFlowTracker -> {
                flowType.track(screen)
                updatePasswordUpdateState()
            }

            is IdentityFlowScreenTracker.BackStackFlowTracker -> {
                flowType.track(screen)
            }

            else -> Unit
        }
    }
}
