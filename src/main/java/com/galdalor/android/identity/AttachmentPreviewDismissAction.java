/*
 * Wraps a screen in a no-argument Kotlin function: each invoke calls AttachmentPreviewScreen's
 * static triggerLoad with the held screen and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import com.galdalor.engagementchannels.messages.attachmentpreview.AttachmentPreviewScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AttachmentPreviewDismissAction extends Lambda implements Function0 {
    final AttachmentPreviewScreen screen;

    public AttachmentPreviewDismissAction(AttachmentPreviewScreen screen) {
        // Arity 0 matches Function0, so the object can be passed wherever a () -> Unit is
        // expected.
        super(0);
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        triggerLoad();
        return Unit.INSTANCE;
    }

    public final void triggerLoad() {
        AttachmentPreviewScreen.triggerLoad(this.screen);
    }
}
