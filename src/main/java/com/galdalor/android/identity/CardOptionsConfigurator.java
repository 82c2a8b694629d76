/*
 * Replaces a CardOptionsV2.Builder's card options with one list: the given style first, then every
 * option from the given list in order. The style and list are captured at construction and read
 * each time the function is invoked.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SpreadBuilder;

public final class CardOptionsConfigurator extends Lambda implements Function1 {

    public CardOptionsConfigurator(CardOptionsProvider2 style, List<CardOption> cardOptions) {
			super(1);
			this.cardStyle = style;
			this.cardOptions = cardOptions;
        }

        public final void configure(@NotNull CardOptionsV2.Builder $this$CardOptionsV2) {
            Intrinsics.checkNotNullParameter($this$CardOptionsV2, "$this$CardOptionsV2");
            // The size hint of 2 counts two parts, the style and the spread list, not the final
            // element count.
            SpreadBuilder argsBuilder = new SpreadBuilder(2);
            argsBuilder.add(cardStyle);
            // An empty cardOptions list still yields a one-element list that holds only the style.
            argsBuilder.addSpread(cardOptions.toArray(new CardOption[0]));
            $this$CardOptionsV2.replaceCardOptions(CollectionsKt.listOf((CardOptionsProvider2[]) argsBuilder.toArray(new CardOptionsProvider2[argsBuilder.size()])));
        }

        /**
         * Casts the argument to CardOptionsV2.Builder and returns Unit once the options are
         * replaced.
         */
        @Override
        public Object invoke(Object builder) {
            configure((CardOptionsV2.Builder) builder);
            return Unit.INSTANCE;
        }

      final List<CardOption> cardOptions;
      final CardOptionsProvider2 cardStyle;
    }
