/*
 * One-argument configuration block that fills a GetUnmaskedAttributeRequestParams builder with the
 * view model's account id as arrangement id and the captured attribute as attribute name.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnmaskedAttributeRequestBuilder extends Lambda implements Function1 {
    final MaskableAttribute $attribute;
    final AccountDetailsViewModel this$0;

    public UnmaskedAttributeRequestBuilder(AccountDetailsViewModel accountDetailsViewModel, MaskableAttribute maskableAttribute) {
        super(1);
        this.this$0 = accountDetailsViewModel;
        this.$attribute = maskableAttribute;
    }

    public final void configure(@NotNull GetUnmaskedAttributeRequestParams.Builder $this$GetUnmaskedAttributeRequestParams) {
        Intrinsics.checkNotNullParameter($this$GetUnmaskedAttributeRequestParams, "$this$GetUnmaskedAttributeRequestParams");
        // The account id is read when the block runs, not when it is created, so it reflects the
        // view model's value at configure time.
        $this$GetUnmaskedAttributeRequestParams.setArrangementId(AccountDetailsViewModel.getAccountId(this.this$0));
        $this$GetUnmaskedAttributeRequestParams.setAttributeName(this.$attribute);
    }

    @Override
    public Object invoke(Object builder) {
        // invoke casts to the builder type and returns Unit; any other argument type throws
        // ClassCastException.
        configure((GetUnmaskedAttributeRequestParams.Builder) builder);
        return Unit.INSTANCE;
    }
}
