/*
 * Lambda applied to a RequestReplacementPost.Builder; it copies the replacement reason from the
 * ReplaceCardParams it was built with.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.cardsclient2.model.RequestReplacementPost;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplacementRequestConfigurer extends Lambda implements Function1 {

    final ReplaceCardParams source;

    public ReplacementRequestConfigurer(ReplaceCardParams params) {
        super(1);
        this.source = params;
    }

    public final void configure(@NotNull RequestReplacementPost.Builder builder) {
        // The checked name is the Kotlin receiver label. A null builder throws before the reason
        // is set.
        Intrinsics.checkNotNullParameter(builder, "$this$RequestReplacementPost");
        builder.setReplacementReason(this.source.getReplaceCardReason());
    }

    @Override
    public Object invoke(Object o) {
        // Casts the untyped argument, so anything other than a Builder throws ClassCastException.
        configure((RequestReplacementPost.Builder) o);
        return Unit.INSTANCE;
    }
}
