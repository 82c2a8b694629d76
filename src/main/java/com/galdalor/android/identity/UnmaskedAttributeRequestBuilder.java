package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;

import org.jetbrains.annotations.NotNull;

public final class UnmaskedAttributeRequestBuilder extends x0a implements x88 {
    final MaskableAttribute $attribute;
    final AccountDetailsViewModel this$0;

    public UnmaskedAttributeRequestBuilder(AccountDetailsViewModel accountDetailsViewModel, MaskableAttribute maskableAttribute) {
        super(1);
        this.this$0 = accountDetailsViewModel;
        this.$attribute = maskableAttribute;
    }

    /**
     * The arrangement id is read from the view model each time configure runs, not at
     * construction. The attribute is the one captured when this object was built.
     */
    public final void configure(@NotNull GetUnmaskedAttributeRequestParams.Builder $this$GetUnmaskedAttributeRequestParams) {
        qa9.p($this$GetUnmaskedAttributeRequestParams, "$this$GetUnmaskedAttributeRequestParams");
        $this$GetUnmaskedAttributeRequestParams.setArrangementId(AccountDetailsViewModel.getAccountId(this.this$0));
        $this$GetUnmaskedAttributeRequestParams.setAttributeName(this.$attribute);
    }

    @Override
    public Object invoke(Object builder) {
        configure((GetUnmaskedAttributeRequestParams.Builder) builder);
        return ogj.a;
    }
}
