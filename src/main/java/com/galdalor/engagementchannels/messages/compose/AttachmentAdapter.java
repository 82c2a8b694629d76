/*
 * Shows upload attachments in a RecyclerView with one AttachmentView per item, and reports actions
 * back through two callbacks. onCreateViewHolder builds each view with margins taken from the
 * theme, a background and the shared configuration. bindAttachment then fills the view from the
 * attachment at the given position: filename, format icon, a retry icon shown only for Error and a
 * progress bar shown only for Loading. The static onRetryClick and onDeleteClick entry points
 * forward to private invokers, which pass the attachment to onRetryUploadAttachment or
 * onDeleteAttachment.
 */
package com.galdalor.engagementchannels.messages.compose;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.identity.AttachmentClickListener;
import com.galdalor.android.identity.FileFormatDetectorKt;
import com.galdalor.deferredresources.DeferredDimension;
import com.galdalor.engagementchannels.messages.MessagesConfiguration;
import com.galdalor.engagementchannels.messages.R;
import com.galdalor.engagementchannels.messages.common.AttachmentView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder> {
    /**
     * The list is stored as given, not copied, and item count and binding both read it directly,
     * so changes made by its owner appear only once the adapter is notified.
     */
    @NotNull
    private final List<Attachment> attachments;
    @NotNull
    private final MessagesConfiguration configuration;
    /**
     * Receives the bound Attachment from invokeDelete; the adapter never removes the item from
     * attachments itself.
     */
    @NotNull
    private final Function1 onDeleteAttachment;
    /**
     * Receives the bound Attachment from invokeRetryUpload; a new state shows only after that item
     * is bound again.
     */
    @NotNull
    private final Function1 onRetryUploadAttachment;

    /**
     * Wraps the AttachmentView made in onCreateViewHolder, which is also the item's root view, so
     * bindAttachment reaches its child views through getAttachmentView.
     */
    public static final class AttachmentViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final AttachmentView attachmentView;

        public AttachmentViewHolder(@NotNull AttachmentView attachmentView) {
            super(attachmentView);
            Intrinsics.checkNotNullParameter(attachmentView, "attachmentView");
            this.attachmentView = attachmentView;
        }

        @NotNull
        public final AttachmentView getAttachmentView() {
            return this.attachmentView;
        }
    }

    public AttachmentAdapter(@NotNull List<Attachment> attachments, @NotNull MessagesConfiguration configuration, @NotNull Function1 onDeleteAttachment, @NotNull Function1 onRetryUploadAttachment) {
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(onDeleteAttachment, "onDeleteAttachment");
        Intrinsics.checkNotNullParameter(onRetryUploadAttachment, "onRetryUploadAttachment");
        this.attachments = attachments;
        this.configuration = configuration;
        this.onDeleteAttachment = onDeleteAttachment;
        this.onRetryUploadAttachment = onRetryUploadAttachment;
    }

    /**
     * The clicked view is ignored; this only forwards to invokeDelete with the adapter as
     * receiver.
     */
    public static void onDeleteClick(AttachmentAdapter attachmentAdapter, Attachment attachment, View view) {
        invokeDelete(attachmentAdapter, attachment, view);
    }

    /**
     * Same as onDeleteClick, but forwards to invokeRetryUpload.
     */
    public static void onRetryClick(AttachmentAdapter attachmentAdapter, Attachment attachment, View view) {
        invokeRetryUpload(attachmentAdapter, attachment, view);
    }

    /**
     * position must be a valid index into attachments, or List.get throws. Views are recycled, so
     * every visibility, listener and description is set on each bind, not only for some states.
     */
    public void bindAttachment(@NotNull AttachmentViewHolder attachmentViewHolder, int position) {
        Intrinsics.checkNotNullParameter(attachmentViewHolder, "holder");
        Attachment attachment = this.attachments.get(position);
        AttachmentView attachmentView = attachmentViewHolder.getAttachmentView();
        boolean isLoading = true;
        attachmentView.getFilenameTextView().setText(attachment.getFilename());
        attachmentView.setFileFormatIcon(FileFormatDetectorKt.fromFilename(attachment.getFilename()));
        View retryIconView = attachmentView.getRetryIconView();
        // The retry icon appears only for a failed upload.
        retryIconView.setVisibility(attachment.getState() == ComposeMessageViewModel.State.Error ? View.VISIBLE : View.GONE);
        // A new listener on each bind ties the click to the current attachment and replaces any
        // listener left from the view's previous item.
        retryIconView.setOnClickListener(new AttachmentClickListener(this, attachment, 0));
        // Reads the filename back from the text view set above, so the setText call must stay
        // before both content descriptions.
        retryIconView.setContentDescription(retryIconView.getContext().getString(R.string.messages_compose_attachment_retry_content_description, attachmentView.getFilenameTextView().getText()));
        View deleteIconView = attachmentView.getDeleteIconView();
        deleteIconView.setOnClickListener(new AttachmentClickListener(this, attachment, 1));
        deleteIconView.setContentDescription(deleteIconView.getContext().getString(R.string.messages_compose_attachment_delete_content_description, attachmentView.getFilenameTextView().getText()));
        // isLoading starts true and is cleared for every state except Loading; for example, Error
        // shows the retry icon and hides the progress bar.
        if (attachment.getState() != ComposeMessageViewModel.State.Loading) {
            isLoading = false;
        }
        attachmentView.getProgressBar().setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * The null checks run before the callback, so a null adapter or attachment throws instead of
     * reaching onDeleteAttachment; the view is unused.
     */
    private static final void invokeDelete(AttachmentAdapter attachmentAdapter, Attachment attachment, View view) {
        Intrinsics.checkNotNullParameter(attachmentAdapter, "this$0");
        Intrinsics.checkNotNullParameter(attachment, "$attachment");
        attachmentAdapter.onDeleteAttachment.invoke(attachment);
    }

    /**
     * Same checks as invokeDelete, then passes the attachment to onRetryUploadAttachment.
     */
    private static final void invokeRetryUpload(AttachmentAdapter attachmentAdapter, Attachment attachment, View view) {
        Intrinsics.checkNotNullParameter(attachmentAdapter, "this$0");
        Intrinsics.checkNotNullParameter(attachment, "$attachment");
        attachmentAdapter.onRetryUploadAttachment.invoke(attachment);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.attachments.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(AttachmentViewHolder holder, int position) {
        bindAttachment(holder, position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public AttachmentViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        AttachmentView attachmentView = new AttachmentView(context);
        // Fills the parent's width and wraps its height.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Each spacer attribute is resolved against the new view's context, which comes from the
        // parent.
        DeferredDimension.Attribute startSpacer = new DeferredDimension.Attribute(R.attr.spacerMedium);
        Context context2 = attachmentView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "attachmentView.context");
        int leftMargin = startSpacer.resolveAsSize(context2);
        DeferredDimension.Attribute topSpacer = new DeferredDimension.Attribute(R.attr.spacerSmall);
        Context context3 = attachmentView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "attachmentView.context");
        int topMargin = topSpacer.resolveAsSize(context3);
        DeferredDimension.Attribute endSpacer = new DeferredDimension.Attribute(R.attr.spacerMedium);
        Context context4 = attachmentView.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "attachmentView.context");
        layoutParams.setMargins(leftMargin, topMargin, endSpacer.resolveAsSize(context4), 0);
        attachmentView.setLayoutParams(layoutParams);
        attachmentView.setBackgroundResource(R.drawable.attachment_background_compose_message);
        attachmentView.setConfiguration(this.configuration);
        return new AttachmentViewHolder(attachmentView);
    }
}
