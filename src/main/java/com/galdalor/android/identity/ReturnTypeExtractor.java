/*
 * Stateless one-argument function that maps a DescriptionSource to its ProductState. It holds no
 * fields, so the shared INSTANCE can be reused.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReturnTypeExtractor extends Lambda implements Function1 {
    public static final ReturnTypeExtractor INSTANCE = new ReturnTypeExtractor();
    
    public ReturnTypeExtractor() { super(1); }

    @Nullable
    public final ProductState extractReturnType(@NotNull DescriptionSource responseModel) {
        Intrinsics.checkNotNullParameter(responseModel, "it");
        // May return null, as the @Nullable marks. A null argument throws before getState is
        // called.
        return responseModel.getState();
    }

    @Override
    public Object invoke(Object value) {
        return extractReturnType((DescriptionSource) value);
    }
}
