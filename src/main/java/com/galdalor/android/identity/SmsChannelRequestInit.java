/*
 * A one-argument lambda that sets up a ChannelRequest builder for the sms channel. It reads the
 * enabled flag from the captured settings each time it is invoked, not when it is built.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SmsChannelRequestInit extends Lambda implements Function1 {
    final CustomNotificationSettings this$0;

    public SmsChannelRequestInit(CustomNotificationSettings customNotificationSettings) {
        super(1);
        this.this$0 = customNotificationSettings;
    }

    @Override
    public Object invoke(Object o) {
        configure((ChannelRequest.ChannelRequestBuilder) o);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull ChannelRequest.ChannelRequestBuilder channelRequestBuilder) {
        Intrinsics.checkNotNullParameter(channelRequestBuilder, "$this$ChannelRequest");
        // The channel name is the fixed literal "sms".
        channelRequestBuilder.setChannel("sms");
        channelRequestBuilder.setEnabled(this.this$0.isSmsEnabled());
    }
}
