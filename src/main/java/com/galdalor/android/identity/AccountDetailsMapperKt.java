/*
 * Gives an AccountDetailsProvider that wraps the shared AccountDetailsSectionBuilder instance in
 * an ItemProvider5.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class AccountDetailsMapperKt {
    @NotNull
    public static final AccountDetailsProvider createSectionBuilder() {
        return new ItemProvider5(AccountDetailsSectionBuilder.INSTANCE);
    }
}
