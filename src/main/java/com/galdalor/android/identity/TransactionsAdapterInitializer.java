/*
 * Lazily builds the RecyclerView adapter for the transactions screen. It registers a section
 * header presenter and then a transactions list presenter into an insertion-ordered map, and wraps
 * the map in a ViewBinderAdapter. The adapter is set to hold back saved scroll state until it has
 * items.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransactionsAdapterInitializer extends Lambda implements Function0 {
    final TransactionsScreen screen;

    public TransactionsAdapterInitializer(TransactionsScreen transactionsScreen) {
        super(0);
        this.screen = transactionsScreen;
    }

    @Override
    @NotNull
    public final ViewBinderAdapter invoke() {
        // LinkedHashMap keeps registration order, so the header presenter is always first in the
        // map given to the adapter.
        LinkedHashMap mapLinkedHashMap = new LinkedHashMap();
        TransactionsScreen transactionsScreen = this.screen;
        TransactionsScreen.registerPresenter(transactionsScreen, mapLinkedHashMap, new SectionHeaderAdapter2());
        // The last argument is the list configuration value only when that configuration is
        // enabled, and null otherwise.
        TransactionsListAdapter transactionsListAdapter = new TransactionsListAdapter(new TransactionsScreenActionHandler(transactionsScreen), TransactionsScreen.uiConfigOf(transactionsScreen), TransactionsScreen.pageTrackerOf(transactionsScreen), LifecycleOwnerKt.getLifecycleScope(transactionsScreen), TransactionsScreen.uiConfigOf(transactionsScreen).getListConfiguration().isEnabled() ? TransactionsScreen.uiConfigOf(transactionsScreen).getListConfiguration().getValue() : null);
        TransactionsScreen.registerPresenter(transactionsScreen, mapLinkedHashMap, transactionsListAdapter);
        ViewBinderAdapter viewBinderAdapter = new ViewBinderAdapter(mapLinkedHashMap);
        viewBinderAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        return viewBinderAdapter;
    }
}
