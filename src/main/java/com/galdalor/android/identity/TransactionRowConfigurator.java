/*
 * Lambda that fills a transaction detail text row. It sets the label to the conversion-rate
 * translation resource and the second text to the fixed string given at construction.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionRowConfigurator extends Lambda implements Function1 {
    final String label;

    public TransactionRowConfigurator(String label) {
        // 1 is the arity Lambda reports, matching Function1.
        super(1);
        this.label = label;
    }

    public final void configureRow(@NotNull TransactionDetailsGenericTextRow.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TransactionDetailsGenericTextRow");
        builder.setLabel(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_details_labels_conversionRate));
        // Wrapped as a constant, so the string is shown as given, with no resource lookup.
        builder.setText2(new DeferredText.Constant(label));
    }

    @Override
    public Object invoke(final Object o) {
        this.configureRow((TransactionDetailsGenericTextRow.Builder)o);
        // Returns Unit because Function1 must return a value.
        return Unit.INSTANCE;
    }
}
