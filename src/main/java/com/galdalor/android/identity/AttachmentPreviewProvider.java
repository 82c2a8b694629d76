/*
 * Deferred supplier of preview parameters for an attachment preview screen: nothing is read at
 * construction, and each invoke fetches the screen's message dependencies and returns their
 * parameters.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.messages.attachmentpreview.AttachmentPreviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AttachmentPreviewProvider extends Lambda implements Function0 {
    final AttachmentPreviewScreen screen;

    public AttachmentPreviewProvider(AttachmentPreviewScreen attachmentPreviewScreen) {
        super(0);
        this.screen = attachmentPreviewScreen;
    }

    @Override
    @NotNull
    public final PreviewParameters invoke() {
        // Reading through the static accessor on every call means the result reflects the screen's
        // dependencies at invocation time.
        return AttachmentPreviewScreen.readMessagesDependencies(this.screen).parameters();
    }
}
