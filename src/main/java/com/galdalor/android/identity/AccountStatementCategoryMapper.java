/*
 * Builds the display model for an account-statement category from the category's name. The colour
 * and the icon come from the CategoryAccessor. The label comes from the configuration's category
 * name provider, which receives the name together with the whole configuration. The static
 * accessor gives other code access to the configuration held by a mapper.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccountStatementCategoryMapper {
    @NotNull
    private final CategoryAccessor categoryAccessor;
    @NotNull
    private final AccountStatementsConfiguration accountStatementsConfiguration;

    public AccountStatementCategoryMapper(@NotNull CategoryAccessor categoryAccessor, @NotNull AccountStatementsConfiguration accountStatementsConfiguration) {
        Intrinsics.checkNotNullParameter(categoryAccessor, "categoryAccessor");
        Intrinsics.checkNotNullParameter(accountStatementsConfiguration, "accountStatementsConfiguration");
        this.categoryAccessor = categoryAccessor;
        this.accountStatementsConfiguration = accountStatementsConfiguration;
    }

    public static final AccountStatementsConfiguration getAccountStatementsConfiguration(AccountStatementCategoryMapper mapper) {
        return mapper.accountStatementsConfiguration;
    }

    @NotNull
    public final AccountStatementsCategoryModel buildCategory(@NotNull String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        TextColor color = this.categoryAccessor.getColor(categoryName);
        IconResource icon = this.categoryAccessor.getIcon(categoryName);
        // The provider gets the full configuration as well as the name, so the resolved label can
        // depend on other configuration settings and not only on the category name.
        DeferredText text = this.accountStatementsConfiguration.getCategoryNameProvider().getText(new TextResolveParams(categoryName, this.accountStatementsConfiguration));
        return new AccountStatementsCategoryModel(icon, color, categoryName, text, false);
    }
}
