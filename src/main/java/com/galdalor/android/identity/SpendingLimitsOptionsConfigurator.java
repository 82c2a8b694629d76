/*
 * Fills a spending-limits channel option builder with an icon, a title and a subtitle, each looked
 * up from the select-channel screen configuration. Icon and subtitle are keyed by the captured
 * channel name, while the title is keyed by the captured limit's own channel.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpendingLimitsOptionsConfigurator extends Lambda implements Function1 {
    /**
     * Holds the cards-management configuration, while the limit field below holds a card spending
     * limit.
     */
    final CardsManagementConfiguration $accountsRepository;
    final String $channelName;
    final CardSpendingLimit $limitsRepository;

    public SpendingLimitsOptionsConfigurator(String channelName, CardsManagementConfiguration configuration, CardSpendingLimit limit) {
        super(1);
        this.$channelName = channelName;
        this.$accountsRepository = configuration;
        this.$limitsRepository = limit;
    }

    /**
     * Generic entry point: casts to the builder, fills it and returns Unit. A wrong argument type
     * throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((SpendingLimitsChannelOption.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull SpendingLimitsChannelOption.Builder SpendingLimitsChannelOption) {
        Intrinsics.checkNotNullParameter(SpendingLimitsChannelOption, "$this$SpendingLimitsChannelOption");
        SpendingLimitsChannelOption.setIconStart(CardLimitChannelKt.iconStartFor(this.$channelName, this.$accountsRepository.getSpendingLimitsSelectChannelScreen()));
        SpendingLimitsChannelOption.setTitle(CardLimitChannelKt.titleFor(this.$limitsRepository.getChannel(), this.$accountsRepository.getSpendingLimitsSelectChannelScreen()));
        SpendingLimitsChannelOption.setSubtitle(CardLimitChannelKt.subtitleFor(this.$channelName, this.$accountsRepository.getSpendingLimitsSelectChannelScreen()));
    }
}
