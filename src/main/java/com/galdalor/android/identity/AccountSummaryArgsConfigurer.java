/*
 * Fills an account summary arguments builder from the host view model. The account model, instance
 * id and additions are copied from the host's account statement list arguments. The title and
 * subtitle come from the host's configured summary texts and are passed to
 * DeferredTextResolver2.resolve with the host's application. The generic invoke casts its argument
 * to the builder, delegates to configure and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountSummaryArgsConfigurer extends Lambda implements Function1 {

    final ItemsViewModel host;

    public AccountSummaryArgsConfigurer(ItemsViewModel host) {
        super(1);
        this.host = host;
    }

    public final void configure(@NotNull AccountSummaryProviderArgs.Builder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$AccountSummaryProviderArgs");
        receiver.setAccountModel(ItemsViewModel.getAccountStatementListArgs(host).getAccountModel());
        receiver.setAccountsAndTransactionsInstanceId(
                ItemsViewModel.getAccountStatementListArgs(host).getAccountsAndTransactionsInstanceId());
        receiver.setAdditions(ItemsViewModel.getAccountStatementListArgs(host).getAdditions());
        DeferredText title = ItemsViewModel.getConfiguration(host).getSummaryTexts().getTitle();
        // A missing title sets a null title on the builder instead of resolving anything; the
        // subtitle below follows the same rule.
        receiver.setTitle(title != null ? DeferredTextResolver2.resolve(title, host.getApplication()) : null);
        DeferredText subtitle = ItemsViewModel.getConfiguration(host).getSummaryTexts().getSubtitle();
        receiver.setSubtitle(subtitle != null ? DeferredTextResolver2.resolve(subtitle, host.getApplication()) : null);
    }

    @Override
    public Object invoke(Object o) {
        configure((AccountSummaryProviderArgs.Builder) o);
        return Unit.INSTANCE;
    }
}
