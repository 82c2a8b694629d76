/*
 * A flow collector that copies each emitted boolean into a SwipeRefreshLayout's refreshing
 * indicator. It returns Unit at once and never suspends.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SwipeRefreshCollector implements FlowCollector {
    final SwipeRefreshLayout layout;

    public SwipeRefreshCollector(SwipeRefreshLayout layout) {
        this.layout = layout;
    }

    @Nullable
    public final Object updateRefreshing(final boolean refreshing, @NotNull final Continuation continuation) {
        this.layout.setRefreshing(refreshing);
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Each value is cast to Boolean and unboxed, so null or a non-Boolean value throws before
        // the layout changes.
        return updateRefreshing((Boolean) value, continuation);
    }
}
