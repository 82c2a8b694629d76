/*
 * Stateless renderer that fills a StateView with the loading-failed icon, title, message and
 * primary action, each taken from a theme attribute of the design library.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.state.StateView;
import ui.kit.core.design.state.extensions.StateViewExtensionsKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingFailedState extends StateViewRenderer {
    /**
     * Single shared instance; rendering keeps no state between calls.
     */
    @NotNull
    public static final LoadingFailedState INSTANCE = new LoadingFailedState();

    private LoadingFailedState() {
        super();
    }

    @Override // com.galdalor.android.identity.StateViewRenderer
    public void render(@NotNull StateView stateView) {
        Intrinsics.checkNotNullParameter(stateView, "<this>");
        StateViewExtensionsKt.setIcon(stateView, com.galdalor.android.design.R.attr.iconLoadingFailed, null);
        StateViewExtensionsKt.setTitle(stateView, com.galdalor.android.design.R.attr.stateViewLoadingFailedTitle);
        StateViewExtensionsKt.setMessage(stateView, com.galdalor.android.design.R.attr.stateViewLoadingFailedMessage);
        StateViewExtensionsKt.setPrimaryAction(stateView, com.galdalor.android.design.R.attr.stateViewLoadingFailedPrimaryAction);
        // Hidden after the setters, so a StateView reused after another state does not keep that
        // state's secondary action.
        StateViewExtensionsKt.hideSecondaryAction(stateView);
    }
}
