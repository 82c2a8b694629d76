package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplacementFeeRequestParamsInit extends Lambda implements Function1 {
    final ScreenEntryViewModel $presenter;

    public ReplacementFeeRequestParamsInit(ScreenEntryViewModel screenEntryViewModel) {
        super(1);
        this.$presenter = screenEntryViewModel;
    }

    /**
     * Only the card is set. It is taken from the view model's entry params at the moment the
     * builder runs.
     */
    public final void apply(@NotNull GetReplacementFeeRequestParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$GetReplacementFeeRequestParams");
        builder.setCard(ScreenEntryViewModel.access$getEntryParams$p(this.$presenter).getCard());
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        // An argument that is not a GetReplacementFeeRequestParams.Builder throws
        // ClassCastException.
        apply((GetReplacementFeeRequestParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
