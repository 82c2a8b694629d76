package com.galdalor.engagementchannels.messages.dto;

import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.SingleArgBlock;

public abstract class ConversationsReadStatusRequestKt {
    /**
     * Creates a fresh builder, lets init configure it once, then builds the read-status request.
     */
    public static final ConversationsReadStatusRequest buildConversationsReadStatusRequest(SingleArgBlock init) {
        Intrinsics.checkNotNullParameter(init, "init");
        ConversationsReadStatusRequest.Builder builder = new ConversationsReadStatusRequest.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
