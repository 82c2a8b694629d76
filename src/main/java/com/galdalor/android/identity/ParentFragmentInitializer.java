/*
 * Builds the ViewBinderAdapter for a transaction tile fragment. It registers a TileRenderer, then
 * a TransactionListAdapter wired to a forwarding event handler, the tile theme, the tile view
 * model and the parent fragment's lifecycle scope. It then wraps the collected renderers. The
 * fragment must have a parent when invoke runs; otherwise IllegalStateException is thrown and the
 * partly filled map is discarded.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentInitializer extends Lambda implements Function0 {
    final TransactionTileFragment fragment;

    public ParentFragmentInitializer(final TransactionTileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewBinderAdapter invoke() {
        // A LinkedHashMap iterates in insertion order, so the renderers keep the order in which
        // they were registered.
        LinkedHashMap renderers = new LinkedHashMap<>();
        final TransactionTileFragment fragment = this.fragment;
        TransactionTileFragment.registerRenderer(fragment, renderers, new TileRenderer());
        final ForwardingEventHandler eventHandler = new ForwardingEventHandler(fragment);
        final AccountsAndTransactionsConfiguration tileTheme = fragment.getTileTheme();
        final CoroutineFlowFactory tileViewModel = TransactionTileFragment.tileViewModelOf(fragment);
        final Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment != null) {
            Intrinsics.checkNotNullExpressionValue(parentFragment, "parentFragment");
            // The list adapter gets the parent fragment's lifecycle scope, not this fragment's, so
            // its coroutines follow the parent's lifecycle.
            final LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(parentFragment);
            if (lifecycleScope != null) {
                TransactionTileFragment.registerRenderer(fragment, renderers, new TransactionListAdapter(eventHandler, tileTheme, tileViewModel, lifecycleScope, null, 16, null));
                return new ViewBinderAdapter(renderers);
            }
        }

        throw new IllegalStateException("Parent fragment missing");
    }
}
