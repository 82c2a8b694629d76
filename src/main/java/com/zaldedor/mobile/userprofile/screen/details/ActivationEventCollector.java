/*
 * Turns each activation result from the flow into a view-model update: an activation state caches
 * its data and shows an activation-required state, cancellation reloads data, and completion
 * restores the initial state.
 */
package com.zaldedor.mobile.userprofile.screen.details;

import com.galdalor.android.identity.ActivationEvents;
import com.galdalor.android.identity.ActivationState;
import com.galdalor.android.identity.FlowEmitter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Forwards activation results to the view model.
 */
public final class ActivationEventCollector implements FlowEmitter {
    final UserDetailsViewModel presenter;

    @Nullable
    public final Object emit(@NotNull ActivationEvents.ActionResult event, @NotNull Continuation continuation) {
        // ActivationState is matched by type, the other two results by equality with their
        // singletons; anything else is ignored.
        if (event instanceof ActivationState) {
            ActivationState state = (ActivationState) event;
            UserDetailsViewModel.setCachedData(presenter, state.getActivationData());
            UserDetailsViewModel.emitState(presenter, new ActivationRequired(state.getActivationData()));
        } else if (Intrinsics.areEqual(event, ActivationEvents.ActionResult.Cancelled.INSTANCE)) {
            UserDetailsViewModel.reloadData(presenter);
        } else if (Intrinsics.areEqual(event, ActivationEvents.ActionResult.Completed.INSTANCE)) {
            UserDetailsViewModel.emitState(presenter, presenter.initialState());
        }
        // Returning Unit rather than a suspension marker means emit completes at once.
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        // Casts for the generic interface; any other argument type throws ClassCastException.
        return emit((ActivationEvents.ActionResult) o, continuation);
    }

    public ActivationEventCollector(UserDetailsViewModel presenter) {
        this.presenter = presenter;
    }
}
