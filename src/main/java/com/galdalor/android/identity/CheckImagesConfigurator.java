/*
 * Function object that fills a check-images request builder: each time it is applied, it sets the
 * id given at construction as the builder's transaction id and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.transactionsclient2.api.TransactionClientApiParams;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckImagesConfigurator extends Lambda implements Function1 {
    final String checkId;

    public CheckImagesConfigurator(String checkId) {
        super(1);
        this.checkId = checkId;
    }

    public final void configure(@NotNull TransactionClientApiParams.GetTransactionCheckImages.Builder builder) {
        // The label in the null check names the builder receiver, and a null builder fails before
        // any field is set.
        Intrinsics.checkNotNullParameter(builder, "$this$GetTransactionCheckImages");
        builder.setTransactionId(this.checkId);
    }

    @Override
    public Object invoke(Object builder) {
        // The untyped argument is cast, so any other type throws ClassCastException.
        configure(
                (TransactionClientApiParams.GetTransactionCheckImages.Builder) builder
        );
        return Unit.INSTANCE;
    }
}
