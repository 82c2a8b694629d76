/*
 * View state that holds the setup items to show. DownloadCollector passes a one-element list
 * holding the item the download was for, and the list may be null and is stored as given.
 */
package com.zaldedor.mobile.sdd.screen.setup;

import com.zaldedor.mobile.sdd.domain.model.SddSetupItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SetupItemsLoadedState extends SddSetupViewModel.ViewState {
    @Nullable
    private final List<SddSetupItem> items;

    public SetupItemsLoadedState(@Nullable List<SddSetupItem> list) {
        super(null);
        this.items = list;
    }

    @Nullable
    public final List<SddSetupItem> getItems() {
        return this.items;
    }
}
