/*
 * RecyclerView adapter that shows a message's attachments as AttachmentView rows and collapses
 * lists longer than four into one summary row until it is tapped. getItemCount picks between one
 * row and the full list from the list size and the expanded flag. bindAttachment compares that
 * count with the size to choose summary or per-file content. The click handler uses the same
 * comparison to either expand, by setting the flag and refreshing every row, or hand the tapped
 * attachment to onAttachmentClick. Nothing in this class sets expanded back to false.
 */
package com.galdalor.android.identity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.deferredresources.DeferredDimension;
import com.galdalor.engagementchannels.messages.MessagesConfiguration;
import com.galdalor.engagementchannels.messages.common.AttachmentView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentsAdapter extends RecyclerView.Adapter {

    /**
     * Fixed at 4 in the constructor. Lists of five or more start collapsed; lists of four or fewer
     * always show every row.
     */
    private final int maxVisibleCount;

    @NotNull
    private final List<Attachment> attachments;

    @NotNull
    private final MessagesConfiguration configuration;

    /**
     * Receives the bound Attachment when a row is tapped while all items are visible; the value it
     * returns is ignored.
     */
    @NotNull
    private final Function1 onAttachmentClick;

    /**
     * Starts false and is only ever set to true, in onItemClick.
     */
    private boolean expanded;

    public AttachmentsAdapter(@NotNull final List<Attachment> attachments, @NotNull final MessagesConfiguration configuration, @NotNull final Function1 onAttachmentClick) {
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(onAttachmentClick, "onAttachmentClick");
        this.attachments = attachments;
        this.configuration = configuration;
        this.onAttachmentClick = onAttachmentClick;
        this.maxVisibleCount = 4;
    }

    /**
     * Target of the click-listener lambda in bindAttachment; it forwards to onItemClick with the
     * adapter and the attachment captured at bind time.
     */
    public static void dispatchClick(AttachmentsAdapter attachmentsAdapter, Attachment attachment, View view) {
        onItemClick(attachmentsAdapter, attachment, view);
    }

    private final boolean hasHiddenItems() {
        // True only while collapsed. With 6 attachments and not expanded, getItemCount is 1, which
        // differs from 6. With 3 attachments, or with none, the count equals the size, so this is
        // false.
        return this.getItemCount() != this.attachments.size();
    }

    // Clicking the collapsed group expands the list; otherwise the attachment is opened
    private static final void onItemClick(@NotNull final AttachmentsAdapter attachmentsAdapter, @NotNull final Attachment attachment, final View view) {
        Intrinsics.checkNotNullParameter(attachmentsAdapter, "this$0");
        Intrinsics.checkNotNullParameter(attachment, "$attachment");
        if (attachmentsAdapter.hasHiddenItems()) {
            attachmentsAdapter.expanded = true;
            // A full refresh is needed because the count jumps from 1 to the list size, and the
            // single existing row must be rebound with per-file content.
            attachmentsAdapter.notifyDataSetChanged();
        } else {
            attachmentsAdapter.onAttachmentClick.invoke(attachment);
        }
    }

    @SuppressLint(value = "SetTextI18n")
    public void bindAttachment(@NotNull final AttachmentViewHolder attachmentViewHolder, final int position) {
        Intrinsics.checkNotNullParameter(attachmentViewHolder, "holder");
        // While collapsed, only position 0 is bound, so this is the first attachment; a tap on the
        // summary row passes it along, but onItemClick then expands instead of invoking the
        // callback.
        final Attachment attachment = this.attachments.get(position);
        final AttachmentView getAttachmentView = attachmentViewHolder.getAttachmentView();
        // The summary label and icon are read from the view's own configuration, not from this
        // adapter's field; onCreateViewHolder sets both to the same object.
        if (this.hasHiddenItems()) {
            final TextView getFilenameTextView = getAttachmentView.getFilenameTextView();
            final MessagesConfiguration configuration = getAttachmentView.getConfiguration();
            ConversationConfiguration conversation = null;
            FormatText text = null;
            String string = null;
            // Any null link in configuration, conversation or string leaves string null, which
            // clears the filename text.
            if (configuration != null)
                conversation = configuration.getConversationConfiguration();
            if (conversation != null)
                text = conversation.getGroupedAttachmentsString();
            if (text != null) {
                final Context context = getAttachmentView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The label receives the total attachment count, not the visible count; for
                // example, 7 for a list of seven.
                string = text.format(context, this.attachments.size());
            }
            getFilenameTextView.setText(string);
            final AppCompatImageView getFileFormatShapeableImageView = getAttachmentView.getFileFormatShapeableImageView();
            final MessagesConfiguration configuration2 = getAttachmentView.getConfiguration();
            Drawable loadDrawable = null;
            ConversationConfiguration conversation2 = null;
            IconResource groupedAttachmentsIcon = null;
            if (configuration2 != null) {
                conversation2 = configuration2.getConversationConfiguration();
            }
            if (conversation2 != null)
                groupedAttachmentsIcon = conversation2.getGroupedAttachmentsIcon();
            if (groupedAttachmentsIcon != null) {
                final Context context2 = getAttachmentView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                loadDrawable = groupedAttachmentsIcon.loadDrawable(context2);
            }
            // When there is no icon resource, null is passed, which clears any image left on a
            // recycled view.
            getFileFormatShapeableImageView.setImageDrawable(loadDrawable);
        } else {
            getAttachmentView.getFilenameTextView().setText(attachment.getFilename());
            // The format icon is chosen from the filename alone.
            getAttachmentView.setFileFormatIcon(FileFormatDetectorKt.fromFilename(attachment.getFilename()));
        }
        // Uses the one-based position and the text now in the filename view, so the summary row is
        // described by its grouped label.
        getAttachmentView.setContentDescription(getAttachmentView.getContext().getResources().getString(com.galdalor.engagementchannels.messages.R.string.conversation_message_attachment_content_description, position + 1, getAttachmentView.getFilenameTextView().getText()));
        // Retry, delete and progress stay hidden for every row, yet their descriptions are still
        // set.
        getAttachmentView.getRetryIconView().setVisibility(View.GONE);
        getAttachmentView.getRetryIconView().setContentDescription(getAttachmentView.getContext().getString(com.galdalor.engagementchannels.messages.R.string.messages_compose_attachment_retry_content_description, getAttachmentView.getFilenameTextView().getText()));
        getAttachmentView.getDeleteIconView().setVisibility(View.GONE);
        getAttachmentView.getDeleteIconView().setContentDescription(getAttachmentView.getContext().getString(com.galdalor.engagementchannels.messages.R.string.messages_compose_attachment_delete_content_description, getAttachmentView.getFilenameTextView().getText()));
        getAttachmentView.getProgressBar().setVisibility(View.GONE);
        // onItemClick re-checks the collapsed state at tap time, not at bind time.
        getAttachmentView.setOnClickListener(view -> dispatchClick(this, attachment, view));
    }

    @Override
    @NotNull
    public AttachmentViewHolder onCreateViewHolder(@NotNull final ViewGroup viewGroup, final int n) {
        // The view type n is ignored; every row is the same kind of AttachmentView.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        final AttachmentView attachmentView = new AttachmentView(context);
        // The top margin is the theme's spacerSmall, resolved against the view's context.
        final ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final DeferredDimension.Attribute a = new DeferredDimension.Attribute(com.galdalor.engagementchannels.messages.R.attr.spacerSmall);
        final Context context2 = attachmentView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "attachmentView.context");
        layoutParams.setMargins(0, a.resolveAsSize(context2), 0, 0);
        attachmentView.setLayoutParams(layoutParams);
        attachmentView.setBackgroundResource(com.galdalor.engagementchannels.messages.R.drawable.attachment_background_conversation);
        // The summary branch of bindAttachment reads this configuration back from the view.
        attachmentView.setConfiguration(this.configuration);
        return new AttachmentViewHolder(attachmentView);
    }

    // Above the limit, the attachments collapse into a single item until expanded
    @Override
    public int getItemCount() {
        // The count defaults to 1 and is replaced by the size unless the list is collapsed. Five
        // attachments not expanded give 1, and 5 after expanding; two attachments always give 2.
        Object o = 1;
        if (this.attachments.size() > this.maxVisibleCount && !this.expanded) {
        } else {
            final int size = this.attachments.size();
            o = size;
        }
        return (int)o;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        // The cast holds because onCreateViewHolder creates only AttachmentViewHolder instances.
        this.bindAttachment((AttachmentViewHolder)viewHolder, n);
    }

    public static final class AttachmentViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final AttachmentView attachmentView;

        public AttachmentViewHolder(@NotNull final AttachmentView attachmentView) {
            super(attachmentView);
            Intrinsics.checkNotNullParameter(attachmentView, "attachmentView");
            this.attachmentView = attachmentView;
        }

        @NotNull
        public final AttachmentView getAttachmentView() {
            return this.attachmentView;
        }
    }

}
