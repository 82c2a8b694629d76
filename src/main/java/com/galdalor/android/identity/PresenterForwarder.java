/*
 * A visitor that sends each of six screen UI state types to the matching apply method on the
 * captured ScreenStateControllerBuilder. Every call passes the captured LoadUiState as the target,
 * together with the visited state.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PresenterForwarder implements ScreenStateListener {
    final ContactSearchUiState.ScreenStateControllerBuilder presenter;
    /**
     * The target is fixed when the object is built, so every visit, the load visit included,
     * applies to this same LoadUiState.
     */
    final LoadUiState target;

    public PresenterForwarder(ContactSearchUiState.ScreenStateControllerBuilder screenStateControllerBuilder, LoadUiState loadUiState) {
        this.presenter = screenStateControllerBuilder;
        this.target = loadUiState;
    }

    @Override
    public void visit(@NotNull HiddenUiState hiddenUiState) {
        // Each visit rejects a null state before forwarding, and the exception names the parameter
        // uiState.
        Intrinsics.checkNotNullParameter(hiddenUiState, "uiState");
        this.presenter.applyHidden(this.target, hiddenUiState);
    }

    @Override
    public void visit(@NotNull ErrorState2 errorState2) {
        Intrinsics.checkNotNullParameter(errorState2, "uiState");
        this.presenter.applyError(this.target, errorState2);
    }

    @Override
    public void visit(@NotNull EmptyUiState emptyUiState) {
        Intrinsics.checkNotNullParameter(emptyUiState, "uiState");
        this.presenter.applyEmpty(this.target, emptyUiState);
    }

    @Override
    public void visit(@NotNull ServiceErrorUiState serviceErrorUiState) {
        Intrinsics.checkNotNullParameter(serviceErrorUiState, "uiState");
        this.presenter.applyServiceError(this.target, serviceErrorUiState);
    }

    @Override
    public void visit(@NotNull LoadUiState loadUiState) {
        Intrinsics.checkNotNullParameter(loadUiState, "uiState");
        this.presenter.applyLoad(this.target, loadUiState);
    }

    @Override
    public void visit(@NotNull SuccessUiState successUiState) {
        Intrinsics.checkNotNullParameter(successUiState, "uiState");
        this.presenter.applySuccess(this.target, successUiState);
    }
}
