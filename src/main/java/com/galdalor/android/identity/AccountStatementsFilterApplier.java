package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import com.galdalor.android.retail.journey.accountstatements.models.CategoryChipFilter;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda that fills a date filter selection builder from the configuration and
 * passes the names of the configured filters as categories to the statements filter selection builder.
 */
public final class AccountStatementsFilterApplier extends Lambda implements Function1 {
    /**
     * Creates the lambda for the given configuration and statements filter selection builder.
     */
    public AccountStatementsFilterApplier(ItemsViewModel configuration, StatementsFilterSelection.Builder builder) {
        super(1);
        this.configuration = configuration;
        this.builder = builder;
    }

    /**
     * Sets the start and end date on the date filter selection and the filter names as categories.
     */
    public final void configure(@NotNull DateFilterSelection.Builder $this$AccountStatementsDateFilterSelection) {
        // Rejects a null receiver before any setter runs, so the builder is never left half
        // filled.
        Intrinsics.checkNotNullParameter($this$AccountStatementsDateFilterSelection, "$this$AccountStatementsDateFilterSelection");
        $this$AccountStatementsDateFilterSelection.setFrom(configuration.getStartDate());
        $this$AccountStatementsDateFilterSelection.setTo(configuration.getEndDate());
        StatementsFilterSelection.Builder categoriesBuilder = builder;
        Iterable filters = configuration.getFilters();
        // The size is only a starting capacity; the list still grows for any number of filters.
        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filters, 10));
        // Names keep the iteration order of the filters, duplicates included. With no filters, the
        // categories are set to an empty list.
        for (Object item : filters) {
            // An element that is not a CategoryChipFilter throws ClassCastException.
            CategoryChipFilter it = (CategoryChipFilter) item;
            String name = it.getCategoryName();
            names.add(name);
        }
        // Categories go to the captured statements builder, not to the date builder passed in.
        categoriesBuilder.setCategories(names);
    }

    /**
     * Applies {@link #configure} to the given date filter selection builder.
     */
    @Override
    public Object invoke(Object builder) {
        configure((DateFilterSelection.Builder) builder);
        return Unit.INSTANCE;
    }

    /**
     * Builder that receives the filter names as categories.
     */
    final StatementsFilterSelection.Builder builder;
    /**
     * Source of the date range and the filters.
     */
    final ItemsViewModel configuration;
}
