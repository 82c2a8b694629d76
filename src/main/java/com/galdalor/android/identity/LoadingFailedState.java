package com.galdalor.android.identity;

import com.galdalor.android.design.state.StateView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton that fills a StateView with the loading-failed icon, title, message and primary
 * action.
 */
public final class LoadingFailedState extends StateViewRenderer {
    @NotNull
    public static final LoadingFailedState INSTANCE = new LoadingFailedState();

    private LoadingFailedState() {
        super(null);
    }

    @Override // com.galdalor.android.identity.StateViewRenderer
    public void render(@NotNull StateView stateView) {
        Intrinsics.checkNotNullParameter(stateView, "<this>");
        StateViewHelper.setIcon(stateView, com.galdalor.android.design.R.attr.iconLoadingFailed, null, 2, null);
        StateViewHelper.setTitle(stateView, com.galdalor.android.design.R.attr.stateViewLoadingFailedTitle);
        StateViewHelper.setMessage(stateView, com.galdalor.android.design.R.attr.stateViewLoadingFailedMessage);
        StateViewHelper.setPrimaryAction(stateView, com.galdalor.android.design.R.attr.stateViewLoadingFailedPrimaryAction);
        // Stays after the setters, so setup finishes only once all four parts are in place.
        StateViewHelper.finishSetup(stateView);
    }
}
