package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The favorite-account parameters the favorites row selectors read: the account item shown in the
 * row and the journey configuration it is formatted with. Built by ConfigBuilderKt9.buildConfig
 * from FavoriteAccountConfigurer.
 */
public final class ProductSummaryConfig {
    @NotNull
    private final AccountItem productSummaryItem;
    @NotNull
    private final AccountsAndTransactionsConfiguration config;

    private ProductSummaryConfig(AccountItem productSummaryItem, AccountsAndTransactionsConfiguration config) {
        this.productSummaryItem = productSummaryItem;
        this.config = config;
    }

    @NotNull
    public final AccountItem getProductSummaryItem() {
        return this.productSummaryItem;
    }

    @NotNull
    public final AccountsAndTransactionsConfiguration getConfig() {
        return this.config;
    }

    public static final class Builder {
        private AccountItem productSummaryItem;
        private AccountsAndTransactionsConfiguration config;

        public final void setProductSummaryItem(@NotNull AccountItem productSummaryItem) {
            this.productSummaryItem = productSummaryItem;
        }

        public final void setConfig(@NotNull AccountsAndTransactionsConfiguration config) {
            this.config = config;
        }

        /** Both values are required; a missing one fails here rather than in a row selector. */
        @NotNull
        public final ProductSummaryConfig build() {
            Intrinsics.checkNotNull(this.productSummaryItem, "productSummaryItem");
            Intrinsics.checkNotNull(this.config, "config");
            return new ProductSummaryConfig(this.productSummaryItem, this.config);
        }
    }
}
