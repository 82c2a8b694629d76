/*
 * One-argument function that fills an UploadAttachmentRequest.Builder from a captured compose
 * Attachment by copying its data, filename and content type. invoke returns Unit, so it fits where
 * a builder init block is expected.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UploadAttachmentConfigurator extends Lambda implements Function1 {
    final com.galdalor.engagementchannels.messages.compose.Attachment attachment;

    public UploadAttachmentConfigurator(com.galdalor.engagementchannels.messages.compose.Attachment attachment) {
        super(1);
        this.attachment = attachment;
    }

    public final void configureUploadRequest(@NotNull UploadAttachmentRequest.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$UploadAttachmentRequest");
        builder.setData(this.attachment.getData());
        builder.setFilename(this.attachment.getFilename());
        // The content type is taken from the attachment's description.
        builder.setContentType(this.attachment.getDescription());
    }

    @Override
    public Object invoke(Object builder) {
        // The cast throws ClassCastException if invoke receives anything other than that builder.
        this.configureUploadRequest((UploadAttachmentRequest.Builder) builder);
        return Unit.INSTANCE;
    }
}
