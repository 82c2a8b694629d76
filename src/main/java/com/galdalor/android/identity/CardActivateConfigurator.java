/*
 * Fills a cards-API Activate request builder from an ActivateRequestParams model, as a
 * one-argument Kotlin function that returns Unit. invoke casts its argument to the builder and
 * passes it to configureActivate, which copies the id and attaches a newly built ActivatePost.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.cardsclient2.api.CardsApiParams;
import com.galdalor.android.client.gen2.cardsclient2.model.ActivatePost;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardActivateConfigurator extends Lambda implements Function1 {
    final ActivateRequestParams $uiModel;

    public CardActivateConfigurator(ActivateRequestParams $receiver) {
        super(1);
        this.$uiModel = $receiver;
    }

    /**
     * If the argument is not an Activate builder, the cast throws ClassCastException before any
     * field is set.
     */
    @Override
    public Object invoke(Object builder) {
        configureActivate((CardsApiParams.Activate.Builder) builder);
        return Unit.INSTANCE;
    }


    public final void configureActivate(@NotNull CardsApiParams.Activate.Builder $this$Activate) {
        Intrinsics.checkNotNullParameter($this$Activate, "$this$Activate");
        $this$Activate.setId(this.$uiModel.getId());
        ActivatePost.Builder post = new ActivatePost.Builder();
        // The post builder is configured from the same model before build is called, so the post
        // attached below carries those settings.
        new ActivatePostConfigurer(this.$uiModel).configure(post);
        $this$Activate.setActivatePost(post.build());
    }
}
