package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;
import com.galdalor.android.retail.journey.payments.configuration.ErrorConfigurationKt;
import com.galdalor.android.retail.journey.payments.configuration.Review;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builder block for the payment review step of a brand: the review keeps its default texts and
 * fields; its error configuration carries the brand's illustrations, as the form's does.
 */
public final class PaymentReviewConfigurator extends Lambda implements Function1 {
    final Brand brand;

    public PaymentReviewConfigurator(Brand brand) {
        super(1);
        this.brand = brand;
    }

    public final void invoke(@NotNull Review.Builder review) {
        Intrinsics.checkNotNullParameter(review, "$this$Review");
        review.setErrorConfiguration(ErrorConfigurationKt.ErrorConfiguration(new ErrorConfigurationApplier(brand)));
    }

    @Override
    public Object invoke(Object builder) {
        this.invoke((Review.Builder) builder);
        return Unit.INSTANCE;
    }
}
