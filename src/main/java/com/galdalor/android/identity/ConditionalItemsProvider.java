/*
 * Builds a list of up to three quick-action button configurations from the same ActionFactory, in
 * a fixed order. The first slot always goes through ComponentFactory2.create, while the second and
 * third are kept only when showSecond or showThird is true.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionalItemsProvider implements ItemSource {
    final ActionFactory source;
    final boolean showSecond;
    final boolean showThird;

    public ConditionalItemsProvider(ActionFactory source, boolean showSecond, boolean showThird) {
        this.source = source;
        this.showSecond = showSecond;
        this.showThird = showThird;
    }

    @Override
    public List getActions(ParcelableMarker2 product) {
        // The cast assumes the product is a CreditCard2; any other type throws ClassCastException.
        return createItems((CreditCard2) product);
    }

    @Override
    @NotNull
    public List<QuickActionButtonConfiguration> getActions(@NotNull QuickActionButtonProviderParams params) {
        return QueryHelper.fetch(this, params);
    }

    @NotNull
    public final List<QuickActionButtonConfiguration> createItems(@NotNull CreditCard2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        QuickActionButtonConfiguration[] configurations = new QuickActionButtonConfiguration[3];
        configurations[0] = ComponentFactory2.create(new QuickActionConfigurator(source));
        QuickActionButtonConfiguration secondConfiguration = ComponentFactory2.create(new QuickActionButtonConfigurer2(source));
        // Both optional configurations are created even when their flag leaves them out.
        configurations[1] = !showSecond ? null : secondConfiguration;
        QuickActionButtonConfiguration thirdConfiguration = ComponentFactory2.create(new QuickActionLinkConfigurator(source));
        configurations[2] = showThird ? thirdConfiguration : null;
        // listOfNotNull removes null slots while keeping order; for example, showSecond false and
        // showThird true yield [first, third].
        return CollectionsKt.listOfNotNull(configurations);
    }
}
