/*
 * Navigation contract for the transactions screen. It offers an exit driven by
 * AccountsNavigationParams and a deprecated exit that takes an AccountModel.
 */
package com.galdalor.android.identity;

import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;

public interface TransactionsNavigator3 {
    public void navigateToScreen(@NotNull AccountsNavigationParams params);

    @kotlin.Deprecated(message="Use TransactionsScreenAccountSelectedExitNavigationParams to create a new navigation exit.", replaceWith=@ReplaceWith(expression="navigate(transactionsScreenParams: com.galdalor.android.retail.journey.accounts_and_transactions.transactions.TransactionsScreenAccountSelectedExitNavigationParams)", imports={}))
    public void navigateToAccountDetails(@NotNull AccountModel accountModel);
}
