/*
 * A singleton renderer that puts a StateView into the no-internet state. It sets the icon, title,
 * message and primary action from design theme attributes, then hides the secondary action.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.state.StateView;
import ui.kit.core.design.state.extensions.StateViewExtensionsKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NoInternetStateConfig extends StateViewRenderer {
    @NotNull
    public static final NoInternetStateConfig INSTANCE = new NoInternetStateConfig();

    private NoInternetStateConfig() {
        super();
    }

    @Override
    public void render(@NotNull StateView stateView) {
        Intrinsics.checkNotNullParameter(stateView, "<this>");
        // No icon tint. The icon and texts below are theme
        // attributes, resolved in the StateView's theme.
        StateViewExtensionsKt.setIcon(stateView, com.galdalor.android.design.R.attr.iconNoWifi, null);
        StateViewExtensionsKt.setTitle(stateView, com.galdalor.android.design.R.attr.stateViewNoInternetConnectionTitle);
        StateViewExtensionsKt.setMessage(stateView, com.galdalor.android.design.R.attr.stateViewNoInternetConnectionMessage);
        StateViewExtensionsKt.setPrimaryAction(stateView, com.galdalor.android.design.R.attr.stateViewNoInternetConnectionPrimaryAction);
        // This runs on every render, so a StateView reused from a state that showed a secondary
        // action loses it here.
        StateViewExtensionsKt.hideSecondaryAction(stateView);
    }
}
