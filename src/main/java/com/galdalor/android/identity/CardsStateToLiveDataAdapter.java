/*
 * Turns each CardsManagementAction.Action into an AuthState wrapped in a OneShotEvent and sets it
 * as the new value of the router's state LiveData. invoke adapts postState to the Kotlin Function1
 * shape and returns Unit.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.MutableLiveData;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsStateToLiveDataAdapter extends Lambda<Unit> implements Function1<CardsManagementAction.Action, Unit> {

    final OutOfBandAuthRouter viewModel;

    public CardsStateToLiveDataAdapter(OutOfBandAuthRouter router) {
        super(1);
        this.viewModel = router;
    }

    /**
     * Confirm posts Failed2, Dismiss posts Authenticated and Retry posts Cancelled2. Any other
     * subtype throws NoWhenBranchMatchedException before the LiveData is touched. setValue must be
     * called on the main thread, as LiveData requires.
     */
    public final void postState(@NotNull CardsManagementAction.Action action) {
        Intrinsics.checkNotNullParameter(action, "it");
        MutableLiveData liveData = viewModel.getState();
        OneShotEvent event;
        if (action instanceof CardsManagementAction.Action.Confirm) {
            event = new OneShotEvent(AuthStateController.AuthState.Failed2.INSTANCE);
        } else if (action instanceof CardsManagementAction.Action.Dismiss) {
            event = new OneShotEvent(AuthStateController.AuthState.Authenticated.INSTANCE);
        } else {
            if (!(action instanceof CardsManagementAction.Action.Retry)) {
                throw new NoWhenBranchMatchedException();
            }
            event = new OneShotEvent(AuthStateController.AuthState.Cancelled2.INSTANCE);
        }
        liveData.setValue(event);
    }

    @Override
    public Unit invoke(CardsManagementAction.Action o) {
        postState(o);
        return Unit.INSTANCE;
    }
}
