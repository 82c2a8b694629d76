package com.galdalor.android.identity;

import com.galdalor.android.design.state.StateView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared singleton; use INSTANCE, since the constructor is private.
 */
public final class NoInternetStateConfig extends StateViewRenderer {
    @NotNull
    public static final NoInternetStateConfig INSTANCE = new NoInternetStateConfig();

    private NoInternetStateConfig() {
        super();
    }

    @Override
    public void render(@NotNull StateView stateView) {
        Intrinsics.checkNotNullParameter(stateView, "<this>");
        // Mask 2 leaves the second argument at its default. The icon and texts below are theme
        // attributes, resolved in the StateView's theme.
        StateViewHelper.setStateIcon$default(stateView, com.galdalor.android.design.R.attr.iconNoWifi, null, 2, null);
        StateViewHelper.showTitle(stateView, com.galdalor.android.design.R.attr.stateViewNoInternetConnectionTitle);
        StateViewHelper.showMessage(stateView, com.galdalor.android.design.R.attr.stateViewNoInternetConnectionMessage);
        StateViewHelper.showPrimaryAction(stateView, com.galdalor.android.design.R.attr.stateViewNoInternetConnectionPrimaryAction);
        // Hidden on purpose, so a StateView reused after another state does not keep that state's
        // secondary action.
        StateViewHelper.hideSecondaryAction(stateView);
    }
}
