/*
 * Refreshes the attachments area of a compose-message screen each time it is invoked with a list
 * of attachments. The section is shown only for a non-empty list. The list view gets a new layout
 * manager and a new adapter built from the list, the screen's messages config and two handlers
 * bound to the same screen. The upload error label follows the view model's upload error flag.
 * Each view the screen has not yet set throws the Kotlin uninitialized-property exception naming
 * that view.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.engagementchannels.messages.compose.Attachment;
import com.galdalor.engagementchannels.messages.compose.AttachmentAdapter;
import com.galdalor.engagementchannels.messages.compose.ComposeMessageScreen;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachmentsListHandler extends Lambda implements Function1 {
    final ComposeMessageScreen screen;

    public AttachmentsListHandler(ComposeMessageScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void showAttachments(List<Attachment> list) {
        View view = ComposeMessageScreen.getAttachmentsLayout(this.screen);
        View uploadErrorView = null;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentsLayout");
            view = null;
        }
        Intrinsics.checkNotNullExpressionValue(list, "result");
        // 0 is View.VISIBLE and 8 is View.GONE, so an empty list removes the whole section from
        // the layout.
        view.setVisibility(!list.isEmpty() ? 0 : 8);
        RecyclerView recyclerViewOf = ComposeMessageScreen.getAttachmentList(this.screen);
        if (recyclerViewOf == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentList");
            recyclerViewOf = null;
        }
        ComposeMessageScreen screen = this.screen;
        recyclerViewOf.setHasFixedSize(true);
        // Every call replaces the layout manager and the adapter instead of updating the old
        // adapter, so the list always shows exactly the latest result.
        recyclerViewOf.setLayoutManager(new LinearLayoutManager(screen.requireContext()));
        recyclerViewOf.setAdapter(new AttachmentAdapter(list, ComposeMessageScreen.getMessagesConfig(screen), new ComposeMessageSubmitHandler(screen), new ComposeMessageHandler(screen)));
        View errorTextView = ComposeMessageScreen.getUploadErrorTextView(this.screen);
        if (errorTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadErrorTextView");
        } else {
            uploadErrorView = errorTextView;
        }
        // The branches are in the other order here: hasUploadError true gives 0 (visible) and
        // false gives 8 (gone).
        uploadErrorView.setVisibility(!ComposeMessageScreen.getViewModel(this.screen).hasUploadError() ? 8 : 0);
    }

    @Override
    public Object invoke(Object obj) {
        showAttachments((List) obj);
        return Unit.INSTANCE;
    }
}
