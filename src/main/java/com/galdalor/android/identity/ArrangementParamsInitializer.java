/*
 * A builder block that copies the product kinds from the AllProductsViewModel arguments into a
 * GetArrangementRequestParams builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArrangementParamsInitializer extends Lambda implements Function1 {
    final AllProductsViewModel owner;

    public ArrangementParamsInitializer(AllProductsViewModel allProductsViewModel) {
        super(1);
        this.owner = allProductsViewModel;
    }

    public final void applyParams(@NotNull GetArrangementRequestParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$GetArrangementRequestParams");
        // getArgs is read on each invocation, not at construction, so the builder gets the
        // arguments current at call time.
        builder.setProductKinds(this.owner.getArgs().getProductKinds());
    }

    @Override
    public Object invoke(Object obj) {
        applyParams((GetArrangementRequestParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
