/*
 * Fills a BottomMenuConfiguration.Builder with the app's bottom menu: configure sets the item
 * list, and bottomMenuConfiguration passes the shared instance to ConfigDslBuilder.buildConfig,
 * which runs it on a builder.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.BottomMenuConfiguration;
import com.galdalor.android.identity.BottomMenuItem;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomMenuInitializer extends Lambda implements Function1 {
    public static final BottomMenuInitializer instance = new BottomMenuInitializer();

    public BottomMenuInitializer() {
        super(1);
    }

    public final void configure(@NotNull BottomMenuConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$BottomMenuConfiguration");
        // The array order is the list order given to setItems: accounts, pockets, move money,
        // cards, more. Each call passes mask 1, so each tab uses its no-op initializer and keeps
        // its preset values.
        builder.setItems(CollectionsKt.listOf(new BottomMenuItem[]{UniversalAppMenuItemsKt.accountsTabDefault(null, 1, null), UniversalAppMenuItemsKt.pocketsTabDefault(null, 1, null), UniversalAppMenuItemsKt.moveMoneyTabDefault(null, 1, null), UniversalAppMenuItemsKt.cardsTabDefault(null, 1, null), UniversalAppMenuItemsKt.moreTabDefault(null, 1, null)}));
    }

    @Override
    public Object invoke(Object builder) {
        configure((BottomMenuConfiguration.Builder) builder);
        return Unit.INSTANCE;
    }
}
