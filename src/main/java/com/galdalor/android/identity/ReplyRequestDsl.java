/*
 * Builds a ReplyRequest by running the given initializer on a new ReplyRequest.Builder and then
 * calling build on it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReplyRequestDsl {
    public static final ReplyRequest createReplyRequest(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        ReplyRequest.Builder builder = new ReplyRequest.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
