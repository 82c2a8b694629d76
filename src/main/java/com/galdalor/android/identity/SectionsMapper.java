/*
 * Maps a credit card to a list of quick-action buttons, as a one-argument Kotlin function.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionsMapper extends Lambda implements Function1 {
    final AccountListMapper mapper;

    public SectionsMapper(AccountListMapper mapper) {
        super(1);
        this.mapper = mapper;
    }

    @NotNull
    public final List<QuickActionButtonConfiguration> mapToSections(@NotNull CreditCard it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Gets the account service from the mapper, reads its configured quick actions, and has
        // them create buttons from the parameters that ParamsDsl builds with the card and mapper.
        return AccountListMapper.accountServiceOf(mapper).getConfiguration().getQuickActions().createButtons(ParamsDsl.build(new QuickActionButtonParamsInit(it, mapper)));
    }

    @Override
    public Object invoke(Object card) {
        return mapToSections((CreditCard) card);
    }
}
