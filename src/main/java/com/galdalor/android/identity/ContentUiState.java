/*
 * View state for the all-products content, holding a header state, a ContactSearchUiState exposed
 * as the transactions state, and the products container; the fields are final and the getters
 * return the references as given.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ContentUiState extends AllProductsViewModel.ViewState {
    @NotNull
    private final HeaderUiState headerUiState;
    @NotNull
    private final ContactSearchUiState transactionsUiState;
    @NotNull
    private final AllProductsViewModel.AllProductsContainer allProductsContainer;

    public ContentUiState(@NotNull HeaderUiState headerUiState, @NotNull ContactSearchUiState transactionsUiState, @NotNull AllProductsViewModel.AllProductsContainer allProductsContainer) {
        // The ViewState superclass takes one argument and gets null here; each part is then
        // checked, so a null argument throws before any field is set.
        super(null);
        Intrinsics.checkNotNullParameter(headerUiState, "headerUiState");
        Intrinsics.checkNotNullParameter(transactionsUiState, "transactionsUiState");
        Intrinsics.checkNotNullParameter(allProductsContainer, "allProductsContainer");
        this.headerUiState = headerUiState;
        this.transactionsUiState = transactionsUiState;
        this.allProductsContainer = allProductsContainer;
    }

    @NotNull
    public final AllProductsViewModel.AllProductsContainer getAllProductsContainer() {
        return this.allProductsContainer;
    }

    @NotNull
    public final HeaderUiState getHeaderUiState() {
        return this.headerUiState;
    }

    @NotNull
    public final ContactSearchUiState getTransactionsUiState() {
        return this.transactionsUiState;
    }
}
