package com.galdalor.android.identity;

import com.galdalor.engagementchannels.messages.attachmentpreview.AttachmentPreviewScreen;

/**
 * No-argument function that triggers the screen's load each time it is invoked and returns Unit.
 */
public final class AttachmentPreviewDismissAction extends ArityLambda implements NoArgFunction {
    final AttachmentPreviewScreen screen;

    public AttachmentPreviewDismissAction(AttachmentPreviewScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        triggerLoad();
        return KotlinUnit.INSTANCE;
    }

    public final void triggerLoad() {
        AttachmentPreviewScreen.triggerLoad(this.screen);
    }
}
