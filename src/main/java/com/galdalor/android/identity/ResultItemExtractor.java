/*
 * A stateless function that maps a SearchResultDetails to its ProductState, which may be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultItemExtractor extends Lambda implements Function1 {
    /**
     * The lambda captures nothing, so this one shared instance serves every caller.
     */
    public static final ResultItemExtractor INSTANCE = new ResultItemExtractor();

    public ResultItemExtractor() {
        super(1);
    }

    @Nullable
    public final ProductState invoke(@NotNull SearchResultDetails it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getState();
    }

    @Override
    public Object invoke(Object obj) {
        // A generic Function1 entry point. Arguments that are not SearchResultDetails throw
        // ClassCastException.
        return invoke((SearchResultDetails) obj);
    }
}
