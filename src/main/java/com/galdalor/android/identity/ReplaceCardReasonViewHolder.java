/*
 * RecyclerView row holder for a card-replacement reason. The constructor looks up the title,
 * subtitle and start image views once by id. bind then fills them from a ReplaceCardReasonItem,
 * resolving the text and loading the icon drawable against the row's context. Holders get reused
 * across items, so bind sets all three views on every call and nothing from an earlier item stays.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceCardReasonViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   private final MaterialTextView titleView;
   @NotNull
   private final MaterialTextView subtitleView;
   @NotNull
   private final AppCompatImageView startImageView;

   public final void bind(@NotNull ReplaceCardReasonItem replaceCardReason) {
      Intrinsics.checkNotNullParameter(replaceCardReason, "replaceCardReason");
      Context context = this.itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
      this.titleView.setText(replaceCardReason.getTitle().resolve(context));
      context = this.itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
      this.subtitleView.setText(replaceCardReason.getSubtitle().resolve(context));
      context = this.itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
      // The icon is loaded into a fresh Drawable on each bind, and setImageDrawable replaces
      // whatever the view showed for the previous item.
      this.startImageView.setImageDrawable(replaceCardReason.getIcon().loadDrawable(context));
   }

   @NotNull
   public final MaterialTextView getTitleView() {
      return this.titleView;
   }

   /**
    * The item layout must contain all three ids with these widget types. A missing id fails the
    * null check, and a different view class fails the cast, both when the holder is created.
    */
   public ReplaceCardReasonViewHolder(@NotNull View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
      View found = this.itemView.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.card_management_journey_replaceCardReason_titleTextView);
      Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026CardReason_titleTextView)");
      this.titleView = (MaterialTextView)found;
      found = this.itemView.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.card_management_journey_replaceCardReason_subtitleTextView);
      Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026dReason_subtitleTextView)");
      this.subtitleView = (MaterialTextView)found;
      found = this.itemView.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.card_management_journey_replaceCardReason_imageViewStart);
      Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026ardReason_imageViewStart)");
      this.startImageView = (AppCompatImageView)found;
   }
}
