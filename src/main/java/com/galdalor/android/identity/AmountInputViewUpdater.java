/*
 * One-argument callback bound to an AmountInputView: given a BigDecimal, it builds an Amount in
 * the view's currency, stores it on the view, then runs the view's validity check on it.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.form.view.AmountInputView;
import com.galdalor.android.retail.journey.payments.model.Amount;

import java.math.BigDecimal;
import java.util.Currency;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AmountInputViewUpdater implements Function1 {

    final AmountInputView $view;

    public AmountInputViewUpdater(AmountInputView amountInputView) {
        this.$view = amountInputView;
    }

    public void setAmount(@Nullable BigDecimal bigDecimal) {
        // A null input is treated as zero, so null becomes an Amount of 0 in the view's currency
        // code.
        BigDecimal $this$invoke_u24lambda_u2d0 = bigDecimal == null ? BigDecimal.ZERO : bigDecimal;
        Intrinsics.checkNotNullExpressionValue($this$invoke_u24lambda_u2d0, "amount ?: BigDecimal.ZERO");
        Currency currency = AmountInputView.getCurrency(this.$view);
        // If the view has no currency yet, Kotlin's UninitializedPropertyAccessException for
        // "currency" is thrown and nothing is stored.
        if (currency == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currency");
            currency = null;
        }
        String currencyCode = currency.getCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(currencyCode, "currency.currencyCode");
        Amount newAmount = new Amount($this$invoke_u24lambda_u2d0, currencyCode);
        // The amount is stored before the check runs, and both calls receive the same Amount
        // object.
        AmountInputView.storeAmount(this.$view, newAmount);
        AmountInputView.isAmountValid(this.$view, newAmount);
    }

    @Override
    public Object invoke(Object p1) {
        setAmount((BigDecimal) p1);
        return Unit.INSTANCE;
    }
}
