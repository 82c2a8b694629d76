/*
 * Binds a chat message row whose look comes from the live chat screen configuration, and wires its
 * retry view back to the owning RtcMessageAdapter. bind sets the retry label, message body, error
 * info text, error icon and failed-message card background, then registers a click listener. A
 * retry click passes through onRetryClick and notifyRetry to the adapter's onRetryClicked
 * callback, with the message and its position.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.icon.IconView;
import com.galdalor.android.retail.journey.rtc.R;
import com.galdalor.android.retail.journey.rtc.models.Message;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RtcMessageViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final Context context;
    @NotNull
    private final TextView messageText;
    @NotNull
    private final TextView messageInfo;
    @NotNull
    private final IconView sentErrorIcon;
    @NotNull
    private final TextView retryView;
    @NotNull
    private final CardView messageCard;
    /**
     * The adapter whose retry callback receives this row's clicks. It is stored without a check
     * here, but notifyRetry's parameter check throws if it is null when a click arrives.
     */
    final RtcMessageAdapter owner;

    public RtcMessageViewHolder(RtcMessageAdapter rtcMessageAdapter, @NotNull View itemView, @NotNull Context context) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(context, "context");
        this.owner = rtcMessageAdapter;
        this.context = context;
        this.messageText = itemView.findViewById(R.id.message_text);
        this.messageInfo = itemView.findViewById(R.id.message_info);
        this.sentErrorIcon = itemView.findViewById(R.id.rtc_item_sent_error_icon);
        this.retryView = itemView.findViewById(R.id.rtc_msg_retry);
        this.messageCard = itemView.findViewById(R.id.message_card);
    }

    public static void onRetryClick(RtcMessageAdapter rtcMessageAdapter, int position, Message message, View view) {
        notifyRetry(rtcMessageAdapter, position, message, view);
    }

    /**
     * The callback gets the message first, then the position boxed as an Integer.
     */
    private static final void notifyRetry(RtcMessageAdapter rtcMessageAdapter, int position, Message message, View view) {
        Intrinsics.checkNotNullParameter(rtcMessageAdapter, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        RtcMessageAdapter.getOnRetryClicked(rtcMessageAdapter).invoke(message, Integer.valueOf(position));
    }

    public final void bind(int position, @NotNull Message message, @NotNull RtcConfiguration journeyConfiguration) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(journeyConfiguration, "journeyConfiguration");
        // Only the body and the click target depend on the message. The retry label, info text,
        // icon and background come from configuration alone, so every bound row gets the same
        // ones.
        this.retryView.setText(journeyConfiguration.getLiveChatScreenConfiguration().getMessageRetryText().resolve(this.context));
        this.messageText.setText(message.getBody$mobile());
        TextView textView = this.messageInfo;
        DeferredText infoText = journeyConfiguration.getLiveChatScreenConfiguration().getSentErrorInfoMessage();
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        textView.setText(infoText.resolve(context));
        IconView iconView = this.sentErrorIcon;
        IconResource errorIcon = journeyConfiguration.getLiveChatScreenConfiguration().getSentErrorIcon();
        Context context2 = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        iconView.setIcon(errorIcon.loadDrawable(context2));
        this.messageCard.setCardBackgroundColor(journeyConfiguration.getLiveChatScreenConfiguration().getFailedMessageBackgroundColor().resolveColor(this.context));
        // The lambda captures the position passed to this bind, so a row must be rebound after its
        // position changes for the callback to report the current index.
        this.retryView.setOnClickListener(view -> onRetryClick(this.owner, position, message, view));
    }
}
