/*
 * Fills a CurrentAccounts builder from a CurrentAccountProductKinds response. The captured mapper
 * converts the product list and the aggregated balance, and the name and additions are copied
 * across unchanged. It is a one-argument Kotlin function object: invoke casts its argument to the
 * builder, runs a, and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.CurrentAccountProductKinds;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrentAccountsBuilderLambda extends Lambda implements Function1 {
    final ProductMapper productMapper;
    final CurrentAccountProductKinds productKinds;

    public CurrentAccountsBuilderLambda(ProductMapper productMapper, CurrentAccountProductKinds productKinds) {
        super(1);
        this.productMapper = productMapper;
        this.productKinds = productKinds;
    }

    /**
     * Treats the builder as its receiver. A null builder fails the parameter check before any
     * setter runs, and all four setters read the same captured productKinds.
     */
    public final void a(@NotNull CurrentAccounts.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CurrentAccounts");
        builder.setProducts(this.productMapper.toCurrentAccounts(this.productKinds.getProducts()));
        builder.setName(this.productKinds.getName());
        builder.setAggregatedBalance(this.productMapper.toAggregatedBalance(this.productKinds.getAggregatedBalance()));
        builder.setAdditions(this.productKinds.getAdditions());
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a CurrentAccounts.Builder fails this cast with a
        // ClassCastException.
        a((CurrentAccounts.Builder) obj);
        return Unit.INSTANCE;
    }
}
