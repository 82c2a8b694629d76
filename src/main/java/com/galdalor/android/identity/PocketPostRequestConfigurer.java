package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Fills a pocket post request builder: the identifier comes from the owner's request, the value
 * from the owner's params, and the body from construction.
 */
public final class PocketPostRequestConfigurer extends x0a implements x88 {
    final PocketPostRequestSource owner;
    final PostBody postBody;
    public PocketPostRequestConfigurer(final PocketPostRequestSource owner, final PostBody postBody) {
        super(0x1);
        this.owner = owner;
        this.postBody = postBody;
    }

    public final void configure(@NotNull final PocketPostRequestParams.Builder receiver) {
        qa9.p(receiver, "$this$CreatePocketPostRequestParams");
        receiver.setIdentifier(PocketPostRequestSource.getRequest(this.owner).getIdentifier());
        receiver.setValue(this.owner.getParams().getValue());
        receiver.setBody(this.postBody);
    }

    @Override
    public Object invoke(Object o) {
        this.configure((PocketPostRequestParams.Builder)o);
        return ogj.a;
    }

}
