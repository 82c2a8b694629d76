/*
 * Turns product summary entries into account selector list items using a pockets journey
 * configuration. Each item's title, subtitle and primary and secondary values come from functions
 * held in the configuration's account selector item texts. The title and subtitle functions take
 * the entry alone, while the value functions take the entry and the configuration. An item is
 * marked selected when its id equals the given id.
 */
package com.galdalor.android.identity;


import kotlin.collections.CollectionsKt;
import com.galdalor.deferredresources.DeferredText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSummaryMapper {

    @NotNull
    private final PocketsJourneyConfiguration configuration;

    public ProductSummaryMapper(@NotNull PocketsJourneyConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.configuration = configuration;
    }

    /**
     * Each function result is cast to DeferredText, so a function returning another type throws
     * ClassCastException. Intrinsics.areEqual is null-safe: with a null id passed in, only an
     * entry whose own id is null is selected.
     */
    private final AccountSelectorListItem mapItem(ProductSummaryEntry productSummaryItem, String str) {
        return new AccountSelectorListItem(productSummaryItem.getId(), (DeferredText) this.configuration.getAccountSelector().getItemTexts().getTitle().invoke(productSummaryItem), (DeferredText) this.configuration.getAccountSelector().getItemTexts().getSubtitle().invoke(productSummaryItem), (DeferredText) this.configuration.getAccountSelector().getItemTexts().getPrimaryValue().invoke(productSummaryItem, this.configuration), (DeferredText) this.configuration.getAccountSelector().getItemTexts().getSecondaryValue().invoke(productSummaryItem, this.configuration), Intrinsics.areEqual(productSummaryItem.getId(), str));
    }

    @NotNull
    public final List<AccountSelectorListItem> mapProductSummaries(@NotNull List<ProductSummaryEntry> productSummaryItemList, @Nullable String str) {
        Intrinsics.checkNotNullParameter(productSummaryItemList, "productSummaryItemList");
        // Pre-sizes to the input's size, since collectionSizeOrDefault uses 10 only for
        // non-collections. The output keeps input order, has one item per entry and is empty for
        // an empty input.
        ArrayList<AccountSelectorListItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productSummaryItemList, 10));
        Iterator<ProductSummaryEntry> iterator = productSummaryItemList.iterator();
        while (iterator.hasNext()) {
            arrayList.add(mapItem(iterator.next(), str));
        }
        return arrayList;
    }
}
