/*
 * Builder-configuring lambda that copies the card and the delivery address from a
 * ReplaceCardDetails into a ReplaceCardAddressConfirmationEntryParams.Builder. invoke casts its
 * argument to the builder, applies both setters and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReplaceCardAddressParamsConfigurer extends Lambda implements Function1 {
    final ReplaceCardDetails $source;

    public ReplaceCardAddressParamsConfigurer(ReplaceCardDetails source) {
        super(1);
        this.$source = source;
    }

    public final void configure(@NotNull ReplaceCardAddressConfirmationEntryParams.Builder builder) {
        // The values are read from the source when the lambda runs, not when it is created, so
        // later changes to the source are picked up.
        builder.setCard(this.$source.getCard());
        builder.setDeliveryAddress(this.$source.getDeliveryAddress());
    }

    @Override
    public Object invoke(Object o) {
        configure((ReplaceCardAddressConfirmationEntryParams.Builder) o);
        return Unit.INSTANCE;
    }

}
