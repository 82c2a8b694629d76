/*
 * A one-argument function that fills a CreatePocketPostRequestParams builder. The identifier comes
 * from the owner's request, the value from the owner's params, and the body is the held post body.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketPostRequestConfigurer extends Lambda implements Function1 {
    final PocketPostRequestSource owner;
    final PostBody postBody;
    public PocketPostRequestConfigurer(final PocketPostRequestSource owner, final PostBody postBody) {
        super(0x1);
        this.owner = owner;
        this.postBody = postBody;
    }

    public final void configure(@NotNull final PocketPostRequestParams.Builder receiver) {
        // A null builder throws, and the message names the Kotlin receiver.
        Intrinsics.checkNotNullParameter(receiver, "$this$CreatePocketPostRequestParams");
        // The request is read through a static accessor on the owner at call time, not captured
        // when this object is built.
        receiver.setIdentifier(PocketPostRequestSource.getRequest(this.owner).getIdentifier());
        receiver.setValue(this.owner.getParams().getValue());
        receiver.setBody(this.postBody);
    }

    @Override
    public Object invoke(Object o) {
        // Any other argument type fails the cast, and Unit is returned to satisfy Function1.
        this.configure((PocketPostRequestParams.Builder)o);
        return Unit.INSTANCE;
    }

}
