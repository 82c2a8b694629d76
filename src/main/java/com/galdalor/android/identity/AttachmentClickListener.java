package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.engagementchannels.messages.compose.Attachment;
import com.galdalor.engagementchannels.messages.compose.AttachmentAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * A compose attachment row's icon click, for the attachment bound to the row: action 0 is the retry icon, 1 the
 * delete icon (AttachmentAdapter's click entry points).
 */
public final class AttachmentClickListener implements View.OnClickListener {
    private final AttachmentAdapter adapter;
    private final Attachment attachment;
    private final int action;

    public AttachmentClickListener(@NotNull AttachmentAdapter adapter, @NotNull Attachment attachment, int action) {
        this.adapter = adapter;
        this.attachment = attachment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            AttachmentAdapter.onRetryClick(adapter, attachment, view);
        } else {
            AttachmentAdapter.onDeleteClick(adapter, attachment, view);
        }
    }
}
