/*
 * Builder block that puts a captured Attachment onto preview screen arguments. invoke casts its
 * argument to the builder, calls configure and returns Unit, so it works as a one-argument Kotlin
 * function.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachmentPreviewArgsConfigurator extends Lambda implements Function1 {
    final Attachment $source;

    public AttachmentPreviewArgsConfigurator(Attachment attachment) {
        super(1);
        this.$source = attachment;
    }

    @Override
    public Object invoke(Object builder) {
        configure((AttachmentPreviewScreenArgs.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull AttachmentPreviewScreenArgs.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AttachmentPreviewScreenArgs");
        // The same attachment instance is set on every builder this block is applied to.
        builder.setAttachment(this.$source);
    }
}
