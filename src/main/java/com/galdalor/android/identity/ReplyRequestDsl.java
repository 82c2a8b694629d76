package com.galdalor.android.identity;

public abstract class ReplyRequestDsl {
    /**
     * Each call starts from a new builder, so no state is shared between requests.
     */
    public static final ReplyRequest createReplyRequest(SingleArgBlock init) {
        Intrinsics.checkNotNullParameter(init, "init");
        ReplyRequest.Builder builder = new ReplyRequest.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
