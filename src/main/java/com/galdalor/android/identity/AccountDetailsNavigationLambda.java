/*
 * Kotlin one-argument function object that receives a NavigationConfigurer. It first calls
 * AccountDetailsScreen.runObserveResults on the captured screen. It then finds the NavController
 * that belongs to that screen fragment. Finally it hands the controller to the configurer,
 * together with a configuration built around an AccountDetailsResultSetter for the captured
 * product data.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsNavigationLambda extends Lambda implements Function1 {
    final ScreenState2.Success.ProductData productData;
    final AccountDetailsScreen screen;

    public AccountDetailsNavigationLambda(AccountDetailsScreen accountDetailsScreen, ScreenState2.Success.ProductData productData) {
        super(1);
        this.screen = accountDetailsScreen;
        this.productData = productData;
    }

    public final void invoke(NavigationConfigurer navigationConfigurer) {
        AccountDetailsScreen.runObserveResults(this.screen);
        NavController navControllerFindNavController = FragmentKt.findNavController(this.screen);
        // The configuration and its AccountDetailsResultSetter are built again on every call, each
        // around the same productData.
        navigationConfigurer.configure(navControllerFindNavController, ConfigDslKt6.build(new AccountDetailsResultSetter(this.productData)));
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a NavigationConfigurer throws ClassCastException here.
        invoke((NavigationConfigurer) o);
        return Unit.INSTANCE;
    }
}
