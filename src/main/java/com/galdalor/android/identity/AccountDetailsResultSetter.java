/*
 * Fills a field-editor exit-arguments builder with the product from the captured success-state
 * product data and a fixed callback key. As a one-argument function, invoke casts its argument to
 * that builder, delegates to writeResult and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsResultSetter extends Lambda implements Function1 {
    final ScreenState2.Success.ProductData details;

    public AccountDetailsResultSetter(ScreenState2.Success.ProductData productData) {
        super(1);
        this.details = productData;
    }

    public final void writeResult(@NotNull FieldEditorExitArgs.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountDetailsFieldEditorScreenExitArgs");
        builder.setProduct(this.details.getProduct());
        // The callback key is a literal that is the same for every instance, whatever product data
        // was captured.
        builder.setCompleteCallbackKey("AccountDetailsScreen.resultKey");
    }

    @Override
    public Object invoke(Object builder) {
        writeResult((FieldEditorExitArgs.Builder) builder);
        return Unit.INSTANCE;
    }
}
