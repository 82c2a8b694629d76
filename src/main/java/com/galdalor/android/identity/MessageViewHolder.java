/*
 * Binds one chat message to a RecyclerView row. The constructor looks up and caches the row's text
 * views and card. bind then sets the body, decides how the sender line and card colour appear, and
 * shows or hides the sent time. The owning adapter supplies the message style and the date
 * formatter, and the stored context resolves deferred text and colours.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.text.DeferredTextExtensionsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.retail.journey.rtc.models.Message;
import com.galdalor.android.retail.journey.rtc.models.Message.Companion.MessageStatus;

import java.time.LocalDateTime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   private final TextView messageText;
   @NotNull
   private final TextView senderText;
   @NotNull
   private final TextView sentTimeText;
   @NotNull
   private final CardView cardView;
   private final ColorStateList defaultCardBackground;
   @NotNull
   private final Context context;
   final RtcMessageAdapter adapter;

   public MessageViewHolder(RtcMessageAdapter adapter, @NotNull View view, @NotNull Context context) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "itemView");
      Intrinsics.checkNotNullParameter(context, "context");
      this.adapter = adapter;
      this.context = context;
      View found = view.findViewById(com.galdalor.android.retail.journey.rtc.R.id.message_text);
      Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.message_text)");
      this.messageText = (TextView)found;
      found = view.findViewById(com.galdalor.android.retail.journey.rtc.R.id.message_sender);
      Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.message_sender)");
      this.senderText = (TextView)found;
      found = view.findViewById(com.galdalor.android.retail.journey.rtc.R.id.message_sent_time);
      Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.message_sent_time)");
      this.sentTimeText = (TextView)found;
      found = view.findViewById(com.galdalor.android.retail.journey.rtc.R.id.message_card);
      Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.message_card)");
      this.cardView = (CardView)found;
      // The card's original background is captured once so that bind can restore it each time the
      // row is reused; without it, a recycled row would keep the sent-message colour from an
      // earlier message.
      this.defaultCardBackground = this.cardView.getCardBackgroundColor();
   }

   public final void bind(@NotNull Message message, @Nullable String currentAuthor, @NotNull RtcConfiguration journeyConfiguration) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(journeyConfiguration, "journeyConfiguration");
      this.messageText.setText((CharSequence)message.getBody$mobile());
      boolean hasPreferredName;
      CharSequence preferredName = message.getAuthorPreferredName$mobile();
      // An empty preferred name counts as absent, so an empty string falls through to the author
      // and sending checks below.
      if (preferredName != null && preferredName.length() > 0) {
         hasPreferredName = true;
      } else {
         hasPreferredName = false;
      }

      // The colour is reset first; only the own-or-sending branch below overrides it.
      this.cardView.setCardBackgroundColor(this.defaultCardBackground);
      if (hasPreferredName) {
         this.senderText.setText((CharSequence)message.getAuthorPreferredName$mobile());
         ViewExtensionsKtKt.show((View)this.senderText);
      } else if (Intrinsics.areEqual(message.getAuthorId$mobile(), currentAuthor) || message.getMessageStatus$mobile() == MessageStatus.SENDING) {
         com.galdalor.deferredresources.DeferredText typingText = RtcMessageAdapter.getMessageStyle(this.adapter).getSenderAliasName();
         Context resolveContext = this.context;
         String senderLabel = DeferredTextExtensionsKt.resolveToString(typingText, resolveContext);
         this.senderText.setText((CharSequence)senderLabel);
         ViewExtensionsKtKt.show((View)this.senderText);
         this.cardView.setCardBackgroundColor(journeyConfiguration.getLiveChatScreenConfiguration().getSentMessageBackgroundColor().resolveColor(this.context));
      } else {
         // Messages from other authors that have no preferred name show no sender line.
         ViewExtensionsKtKt.hide((View)this.senderText);
      }

      // A message whose temp id equals this marker string gets no sent time; every other message
      // shows its creation time.
      if (Intrinsics.areEqual(message.getTempId$mobile(), "RTC-MESSAGE-INIT-ID")) {
         ViewExtensionsKtKt.hide((View)this.sentTimeText);
      } else {
         ViewExtensionsKtKt.show((View)this.sentTimeText);
         // The creation timestamp is converted to a local date-time using the helper's
         // default-zone argument. The adapter's formatter turns it into deferred text, which is
         // then resolved against the context into a plain string.
         LocalDateTime createdAt = OffsetDateTimeUtils.toLocalDateTimeInDefaultZone$default(message.getDateCreated$mobile(), null, 1, null);
         RtcDateTimeFormatter dateFormatter = RtcMessageAdapter.getDateFormatter(this.adapter);
         Context formatContext = this.context;
         com.galdalor.deferredresources.DeferredText formatted = dateFormatter.formatTime(createdAt, formatContext);
         formatContext = this.context;
         String sentTime = formatted.resolve(formatContext).toString();
         this.sentTimeText.setText((CharSequence)sentTime);
      }

   }

   @NotNull
   public final Context getContext() {
      return this.context;
   }
}
