/*
 * Forwards DispatchTarget events to the enclosing ActionScope. The initial state goes to its
 * screen controller and messages go to its message target. On finish, the finish listener runs, is
 * cleared, and the scope is released.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchCallbacks implements DispatchTarget {
    final ActionScope this$0;

    public DispatchCallbacks(final ActionScope actionScope) {
        this.this$0 = actionScope;
    }

    @Override // com.galdalor.android.identity.DispatchTarget
    public void dispatchInitialState(@org.jetbrains.annotations.NotNull SecondLayerInitialState initialState) {
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        ScreenController screenController = ActionScope.getScreenController(this.this$0);
        // With no screen controller attached, the initial state is dropped without error.
        if (screenController != null) {
            screenController.showInitialState(initialState);
        }
    }

    @Override // com.galdalor.android.identity.DispatchTarget
    public void onFinished(@org.jetbrains.annotations.Nullable PredefinedUiResponseModel presentationModelResult) {
        Function1 oldOnFinishedListener = ActionScope.getOnFinishedListener(this.this$0);
        if (oldOnFinishedListener != null) {
            oldOnFinishedListener.invoke(presentationModelResult);
        }
        // The listener is cleared after it runs, so a repeated onFinished finds null and only
        // calls release again.
        ActionScope.setOnFinishedListener(this.this$0, null);
        this.this$0.release();
    }

    @Override // com.galdalor.android.identity.DispatchTarget
    public void onMessage(@org.jetbrains.annotations.Nullable String message) {
        // A null message is shown as an empty string instead of being passed on as null.
        MessageHelper.showMessage(ActionScope.getMessageTarget(this.this$0), message == null ? "" : message);
    }
}
