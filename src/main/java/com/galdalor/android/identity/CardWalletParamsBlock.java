package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CardWalletParamsBlock extends LambdaBase implements SingleArgBlock {
    final CardItem2 params;

    public CardWalletParamsBlock(CardItem2 card) {
        // An arity-1 block that sets the captured card on the builder it receives.
        super(1);
        this.params = card;
    }

    public final void configure(@NotNull IsCardInTheWalletParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$IsCardInTheWalletParams");
        builder.setCard(this.params);
    }

    @Override
    public Object invoke(Object o) {
        this.configure((IsCardInTheWalletParams.Builder) o);
        // Returns Unit, since the block only has side effects.
        return Unit.INSTANCE;
    }
}
