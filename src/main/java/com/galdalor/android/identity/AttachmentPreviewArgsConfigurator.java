package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class AttachmentPreviewArgsConfigurator extends x0a implements x88 {
    final Attachment $source;

    public AttachmentPreviewArgsConfigurator(Attachment attachment) {
        super(1);
        this.$source = attachment;
    }

    @Override
    public Object invoke(Object o) {
        configure((AttachmentPreviewScreenArgs.Builder) o);
        return ogj.a;
    }

    /**
     * Only the attachment is set. Any other preview argument keeps whatever the builder already
     * holds.
     */
    public final void configure(@NotNull AttachmentPreviewScreenArgs.Builder builder) {
        qa9.p(builder, "$this$AttachmentPreviewScreenArgs");
        builder.setAttachment(this.$source);
    }
}
