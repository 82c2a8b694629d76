package com.galdalor.engagementchannels.messages;

import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.SingleArgBlock;

public abstract class MessagesConfigurationKt {
    /**
     * Creates a fresh builder, lets init configure it once, then builds; every call starts from a
     * new builder.
     */
    public static final MessagesConfiguration buildMessagesConfiguration(SingleArgBlock init) {
        Intrinsics.checkNotNullParameter(init, "init");
        MessagesConfiguration.Builder builder = new MessagesConfiguration.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
