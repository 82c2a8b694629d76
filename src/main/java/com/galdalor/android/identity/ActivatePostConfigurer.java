/*
 * Configures an ActivatePost builder by setting its token from the values of an
 * ActivateRequestParams, packaged as a one-argument Kotlin function so it can be passed wherever a
 * builder lambda is expected.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.cardsclient2.model.ActivatePost;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivatePostConfigurer extends Lambda implements Function1 {
    final ActivateRequestParams source;

    public ActivatePostConfigurer(ActivateRequestParams configDsl) {
        super(1);
        this.source = configDsl;
    }

    public final void configure(@NotNull ActivatePost.Builder $this$ActivatePost) {
        Intrinsics.checkNotNullParameter($this$ActivatePost, "$this$ActivatePost");
        // Values are joined with no separator, so values "12" and "34" give the token "1234".
        $this$ActivatePost.setToken(String.join("", this.source.getValues()));
    }

    @Override
    public Object invoke(Object builder) {
        configure((ActivatePost.Builder) builder);
        return Unit.INSTANCE;
    }
}
