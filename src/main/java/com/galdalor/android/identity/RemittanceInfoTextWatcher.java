/*
 * Acts only after the remittance info text changes. It clears the input layout's error, then lets
 * the configured remittance info input apply the view's current value to the payment data. Finally
 * it sets that same payment data object on the view's live data so observers are notified.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import com.galdalor.android.retail.journey.payments.configuration.RemittanceInfoInput;
import com.galdalor.android.retail.journey.payments.form.model.PaymentData;
import com.galdalor.android.retail.journey.payments.form.view.RemittanceInfoInputView;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * A simple, [RemittanceInfoInput] text watcher that binds with [RemittanceInfoInputView].
 */
public final class RemittanceInfoTextWatcher implements TextWatcher {

    final RemittanceInfoInputView view;
    final PaymentData data;

    public RemittanceInfoTextWatcher(RemittanceInfoInputView view, PaymentData paymentData) {
        this.view = view;
        this.data = paymentData;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence text, int start, int count, int after) {}

    @Override
    public void onTextChanged(@Nullable CharSequence text, int start, int before, int count) {}

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // Clearing the error first removes any earlier validation message as soon as the user
        // edits.
        RemittanceInfoInputView.getInputLayout(view).setError(null);
        MutableLiveData liveData = RemittanceInfoInputView.getPaymentDataLiveData(view);
        PaymentData paymentData = data;
        RemittanceInfoInput input = RemittanceInfoInputView.getRemittanceInfoInput(view);
        // An unset remittanceInfoInput throws an uninitialized-property exception before the
        // payment data is touched.
        if (input == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remittanceInfoInput");
        }
        input.getOnUpdatePaymentData$mobile().invoke(
                this.data,
                RemittanceInfoInputView.getNonNullValue(view)
        );
        // Sets the same PaymentData instance held since construction, after the update callback
        // has run with it.
        liveData.setValue(paymentData);
    }
}
