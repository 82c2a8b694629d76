/*
 * Relays each screen state callback to the contact search UI state's consumer. Each of the six
 * callbacks wraps the given state, together with the captured builder, in its own action type and
 * passes that action to the consumer.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class UiStateForwarder2 implements ScreenStateListener {
    final ContactSearchUiState screenState;
    final ScreenStateControllerBuilder builder;

    public UiStateForwarder2(ContactSearchUiState contactSearchUiState, ScreenStateControllerBuilder screenStateControllerBuilder) {
        this.screenState = contactSearchUiState;
        this.builder = screenStateControllerBuilder;
    }

    @Override
    public void onSpinnerState(@NotNull HiddenUiState uiState) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        // Spinner states become HiddenStateAction; the action type is fixed per method and never
        // chosen from the state's contents.
        this.screenState.getStateConsumer().accept(new HiddenStateAction(this.builder, uiState));
    }

    @Override
    public void onErrorState(@NotNull ErrorState2 uiState) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        // The consumer is fetched from the screen state on every call, so a replaced consumer
        // receives all later states.
        this.screenState.getStateConsumer().accept(new ErrorStateAction(this.builder, uiState));
    }

    @Override
    public void onContentState(@NotNull EmptyUiState uiState) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        // Content states are wrapped as EmptyStateAction.
        this.screenState.getStateConsumer().accept(new EmptyStateAction(this.builder, uiState));
    }

    @Override
    public void onDialogState(@NotNull ServiceErrorUiState uiState) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        // Dialog states are wrapped as ServiceErrorStateAction.
        this.screenState.getStateConsumer().accept(new ServiceErrorStateAction(this.builder, uiState));
    }

    @Override
    public void onSheetState(@NotNull LoadUiState uiState) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        // Sheet states are wrapped as LoadStateAction, and banner states below as
        // SuccessStateAction.
        this.screenState.getStateConsumer().accept(new LoadStateAction(this.builder, uiState));
    }

    @Override
    public void onBannerState(@NotNull SuccessUiState uiState) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        this.screenState.getStateConsumer().accept(new SuccessStateAction(this.builder, uiState));
    }
}
