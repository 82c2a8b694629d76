/*
 * Function1 lambda that fills a RequestPin call builder: the id comes from the card in the request
 * parameters, and the POST body is built from the entered CVV. invoke casts its argument to the
 * builder, configures it and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.cardsclient2.api.CardsApiParams;
import com.galdalor.android.client.gen2.cardsclient2.model.RequestPinPost;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestPinConfigurer extends Lambda implements Function1 {
    final RequestPinRequestParams source;
    public RequestPinConfigurer(RequestPinRequestParams params) {
        super(1);
        this.source = params;
    }

    public final void configure(@NotNull CardsApiParams.RequestPin.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$RequestPin");
        builder.setId(source.getCard().getId());
        // The entered CVV is the token of the POST body.
        RequestPinPost.Builder post = new RequestPinPost.Builder();
        // A new String is built from the entered value each time configure runs.
        post.setToken(new String(source.getEnteredCvv()));
        builder.setRequestPinPost(post.build());
    }

    @Override
    public Object invoke(Object value) {
        configure((CardsApiParams.RequestPin.Builder)value);
        return Unit.INSTANCE;
    }
}
