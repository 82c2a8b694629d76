/*
 * Updates a SwipeRefreshLayout's refreshing state first and its enabled state second. The two
 * flags are set independently, so a layout can show refreshing while disabled.
 */
package com.galdalor.android.identity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class SwipeRefreshExtensions {
    public static final void setRefreshingAndEnabled(@NotNull final SwipeRefreshLayout $this$setRefreshingAndEnabled, final boolean shouldRefresh, final boolean isEnabled) {
        Intrinsics.checkNotNullParameter($this$setRefreshingAndEnabled, "<this>");
        $this$setRefreshingAndEnabled.setRefreshing(shouldRefresh);
        $this$setRefreshingAndEnabled.setEnabled(isEnabled);
    }
}
