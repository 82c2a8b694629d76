/*
 * Builds an upload-attachment request by applying a caller-supplied initializer to a new builder
 * and then calling build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslInitializers {
    public static final UploadAttachmentRequest create(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        UploadAttachmentRequest.Builder builder = new UploadAttachmentRequest.Builder();
        // Whatever init leaves in the builder is what build sees.
        init.invoke(builder);
        return builder.build();
    }
}
