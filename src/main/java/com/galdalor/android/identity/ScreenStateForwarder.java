/*
 * A ScreenStateListener that forwards each of its six callbacks to the method of the same name on
 * a ScreenStateControllerBuilder. Each forwarded call puts the screenKey given at construction in
 * front of the uiState. Every callback rejects a null uiState before forwarding it.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenStateForwarder implements ScreenStateListener {
    /**
     * The host receives every callback, with screenKey as its first argument.
     */
    final ScreenStateControllerBuilder host;
    /**
     * A fixed key, typed as EmptyUiState, that tells the host which screen a callback came from.
     * It does not change between calls.
     */
    final EmptyUiState screenKey;

    public ScreenStateForwarder(ScreenStateControllerBuilder screenStateControllerBuilder,
                                EmptyUiState emptyUiState) {
        host = screenStateControllerBuilder;
        screenKey = emptyUiState;
    }

    @Override
    public void onSpinnerState(@NotNull HiddenUiState hiddenUiState) {
        // A null state fails here, so the host never receives a null uiState.
        Intrinsics.checkNotNullParameter(hiddenUiState, "uiState");
        host.onSpinnerState(screenKey, hiddenUiState);
    }

    @Override
    public void onErrorState(@NotNull ErrorState2 errorState2) {
        Intrinsics.checkNotNullParameter(errorState2, "uiState");
        host.onErrorState(screenKey, errorState2);
    }

    @Override
    public void onContentState(@NotNull EmptyUiState emptyUiState) {
        // Both arguments have the type EmptyUiState: the first is the fixed key, the second is the
        // incoming state.
        Intrinsics.checkNotNullParameter(emptyUiState, "uiState");
        host.onContentState(screenKey, emptyUiState);
    }

    @Override
    public void onDialogState(@NotNull ServiceErrorUiState serviceErrorUiState) {
        Intrinsics.checkNotNullParameter(serviceErrorUiState, "uiState");
        host.onDialogState(screenKey, serviceErrorUiState);
    }

    @Override
    public void onSheetState(@NotNull LoadUiState loadUiState) {
        Intrinsics.checkNotNullParameter(loadUiState, "uiState");
        host.onSheetState(screenKey, loadUiState);
    }

    @Override
    public void onBannerState(@NotNull SuccessUiState successUiState) {
        Intrinsics.checkNotNullParameter(successUiState, "uiState");
        host.onBannerState(screenKey, successUiState);
    }
}
