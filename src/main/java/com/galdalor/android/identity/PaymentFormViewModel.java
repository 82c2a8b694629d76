/*
 * Holds the payment form's PaymentData and reports whether its security question and answer are
 * present. setPaymentData must run before any read, because the getter and both checks throw while
 * the field is still null.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModel;

import com.galdalor.android.retail.journey.payments.form.model.PaymentData;
import com.galdalor.android.retail.journey.payments.model.SecurityQuestion;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentFormViewModel extends ViewModel {
    /**
     * Public, so a direct write of null skips the setter's null check.
     */
    public PaymentData paymentData;

    @NotNull
    public final PaymentData getPaymentData() {
        PaymentData data = this.paymentData;
        if (data != null) {
            return data;
        }
        // Always throws, so the return null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("paymentData");
        return null;
    }

    public final boolean hasSecurityAnswer() {
        SecurityQuestion securityQuestion = getPaymentData().getSecurityQuestion();
        String answer = securityQuestion != null ? securityQuestion.getAnswer() : null;
        // XOR with true negates the test. A null, "" or "  " answer gives false, "blue" gives
        // true, and a missing SecurityQuestion also gives false.
        return (answer == null || StringsKt.isBlank(answer)) ^ true;
    }

    public final boolean hasSecurityQuestion() {
        SecurityQuestion securityQuestion = getPaymentData().getSecurityQuestion();
        String question = securityQuestion != null ? securityQuestion.getQuestion() : null;
        return (question == null || StringsKt.isBlank(question)) ^ true;
    }

    public final void setPaymentData(@NotNull PaymentData paymentData) {
        Intrinsics.checkNotNullParameter(paymentData, "<set-?>");
        this.paymentData = paymentData;
    }
}
