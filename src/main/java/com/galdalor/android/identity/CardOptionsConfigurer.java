/*
 * Function object applied to a CardOptionsV2 builder that replaces its card options with one list:
 * the captured provider followed by the captured options. invoke casts its argument, calls
 * configure and returns Unit.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SpreadBuilder;

public final class CardOptionsConfigurer extends Lambda implements Function1 {
    final List<CardOption> options;
    final CardOptionsProvider2 provider;

    public CardOptionsConfigurer(CardOptionsProvider2 provider, List<CardOption> options) {
        super(1);
        this.provider = provider;
        this.options = options;
    }

    public final void configure(@NotNull CardOptionsV2.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CardOptionsV2");
        SpreadBuilder argsBuilder = new SpreadBuilder(2);
        argsBuilder.add(this.provider);
        Collection list = this.options;
        // A null options list counts as empty, so the provider is then the only entry.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        argsBuilder.addSpread(list.toArray(new CardOption[0]));
        // Example: provider P and options [A, B] produce [P, A, B], in that order.
        builder.replaceCardOptions(CollectionsKt.listOf((CardOptionsProvider2[]) argsBuilder.toArray(new CardOptionsProvider2[argsBuilder.size()])));
    }

    @Override
    public Object invoke(Object builder) {
        configure((CardOptionsV2.Builder) builder);
        return Unit.INSTANCE;
    }
}
