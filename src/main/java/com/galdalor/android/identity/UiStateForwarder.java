/*
 * A ScreenStateListener that sends each screen-state callback to the matching show method on a
 * ContactSearchUiState builder. Every call passes the ErrorState2 fixed at construction first and
 * the received state second, so the builder always gets both.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class UiStateForwarder
implements ScreenStateListener {
    final ContactSearchUiState.ScreenStateControllerBuilder builder;
    final ErrorState2 errorState;

    public UiStateForwarder(ContactSearchUiState.ScreenStateControllerBuilder screenStateControllerBuilder, ErrorState2 errorState2) {
        this.builder = screenStateControllerBuilder;
        this.errorState = errorState2;
    }

    @Override
    public void onHidden(@NotNull HiddenUiState hiddenUiState) {
        // Each handler checks its argument for null before forwarding, so a null state never
        // reaches the builder.
        Intrinsics.checkNotNullParameter(hiddenUiState, "uiState");
        this.builder.showHidden(this.errorState, hiddenUiState);
    }

    @Override
    public void onError(@NotNull ErrorState2 errorState2) {
        Intrinsics.checkNotNullParameter(errorState2, "uiState");
        // Two error states meet here: the stored one goes first and the received one second, and
        // that order has to be kept for the builder's parameters.
        this.builder.showError(this.errorState, errorState2);
    }

    @Override
    public void onEmpty(@NotNull EmptyUiState emptyUiState) {
        Intrinsics.checkNotNullParameter(emptyUiState, "uiState");
        this.builder.showEmpty(this.errorState, emptyUiState);
    }

    @Override
    public void onServiceError(@NotNull ServiceErrorUiState serviceErrorUiState) {
        Intrinsics.checkNotNullParameter(serviceErrorUiState, "uiState");
        this.builder.showServiceError(this.errorState, serviceErrorUiState);
    }

    @Override
    public void onLoading(@NotNull LoadUiState loadUiState) {
        Intrinsics.checkNotNullParameter(loadUiState, "uiState");
        this.builder.showLoading(this.errorState, loadUiState);
    }

    @Override
    public void onSuccess(@NotNull SuccessUiState successUiState) {
        Intrinsics.checkNotNullParameter(successUiState, "uiState");
        this.builder.showSuccess(this.errorState, successUiState);
    }
}
