/*
 * Paging source factory for the accounts list: each invoke stamps the view model's last refresh
 * time with the current epoch milliseconds, then returns a new AccountsPagingSource over the view
 * model's data source, so every refresh gets a fresh source.
 */
package com.galdalor.android.identity;

import androidx.paging.PagingSource;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PagingSourceFactory extends Lambda<PagingSource<Integer, AccountItem>> implements Function0<PagingSource<Integer, AccountItem>> {
    final AccountsViewModel viewModel;

    public PagingSourceFactory(AccountsViewModel accountsViewModel) {
        super(0);
        this.viewModel = accountsViewModel;
    }

    @Override
    @NotNull
    public final PagingSource<Integer, AccountItem> invoke() {
        AccountsViewModel.setLastRefreshTime(this.viewModel, System.currentTimeMillis());
        return new AccountsPagingSource(AccountsViewModel.getDataSource(this.viewModel));
    }
}
