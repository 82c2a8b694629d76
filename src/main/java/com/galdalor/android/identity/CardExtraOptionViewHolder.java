/*
 * Holds and binds one row of a card's extra-options list in a RecyclerView. The constructor looks
 * up the title, subtitle and start-icon views once, gives the row a themed selectable background
 * and installs a no-op click listener. bind then fills those views from a CardExtraOptionItem and
 * replaces that listener with one that reports the item to the caller. Rows are recycled, so bind
 * sets text, visibility and listener on every call instead of relying on earlier state.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardExtraOptionViewHolder extends RecyclerView.ViewHolder {

   @NotNull
   private MaterialTextView titleTextView;

   @NotNull
   private MaterialTextView subtitleTextView;

   @NotNull
   private ImageView startImageView;

   public CardExtraOptionViewHolder(@NotNull View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
      // The not-null checks throw if the inflated layout lacks any of these three ids, so this
      // holder needs the card extra-option layout.
      View titleView = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.card_management_journey_cardExtraOption_titleTextView);
      Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.c…xtraOption_titleTextView)");
      this.titleTextView = (MaterialTextView) titleView;
      View subtitleView = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.card_management_journey_cardExtraOption_subtitleTextView);
      Intrinsics.checkNotNullExpressionValue(subtitleView, "view.findViewById(R.id.c…aOption_subtitleTextView)");
      this.subtitleTextView = (MaterialTextView) subtitleView;
      View imageView = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.card_management_journey_cardExtraOption_imageViewStart);
      Intrinsics.checkNotNullExpressionValue(imageView, "view.findViewById(R.id.c…traOption_imageViewStart)");
      this.startImageView = (ImageView) imageView;
      View itemView = this.itemView;
      // The background comes from the theme's selectableItemBackground attribute, resolved against
      // the row's own context so that it follows that context's theme.
      IconResource.Attribute attributeDrawable = new IconResource.Attribute(com.galdalor.android.retail.journey.cardsmanagement.R.attr.selectableItemBackground);
      Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "view.context");
      itemView.setBackground(attributeDrawable.loadDrawable(context));
      // Until bind runs, taps reach an empty handler, so an unbound row does nothing when clicked.
      this.itemView.setOnClickListener(v -> handleDefaultClick(v));
   }

   /**
    * Static bridges called from the click lambdas; this one forwards the bound item to the
    * listener's onResult.
    */
   public static void handleOptionClick(ResultListener5 clickListener, CardExtraOptionItem cardOption, View view) {
      onOptionClick(clickListener, cardOption, view);
   }

   public static void handleDefaultClick(View view) {
      onDefaultClick(view);
   }

   // Placeholder click handler used until an option is bound
   private static final void onDefaultClick(View view) {}

   private static final void onOptionClick(ResultListener5 clickListener, CardExtraOptionItem cardOption, View view) {
      Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
      Intrinsics.checkNotNullParameter(cardOption, "$cardOption");
      clickListener.onResult(cardOption);
   }

   public final void bind(@NotNull final CardExtraOptionItem cardOption, @NotNull final ResultListener5 clickListener) {
      Intrinsics.checkNotNullParameter(cardOption, "cardOption");
      Intrinsics.checkNotNullParameter(clickListener, "clickListener");
      final Context context = this.itemView.getContext();
      TextView textView = this.titleTextView;
      DeferredText title = cardOption.getTitle();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      // Deferred text is resolved here against the item view's context, so resource lookups use
      // that context's configuration.
      textView.setText(title.resolve(context));
      DeferredText subtitle = cardOption.getSubtitle();
      final CharSequence subtitleText = subtitle != null ? subtitle.resolve(context) : null;
      // The text is always set, even to null, so a recycled row never keeps the subtitle from an
      // earlier bind.
      this.subtitleTextView.setText(subtitleText);
      // The subtitle is shown only when its text is non-null and not blank.
      boolean subtitleBlank = true;
      if (subtitleText != null && !kotlin.text.StringsKt.isBlank(subtitleText)) {
         subtitleBlank = false;
      }
      // Example: a subtitle that resolves to "   " is blank, so the view is set to GONE and takes
      // no space; a subtitle of "Visa" is shown.
      this.subtitleTextView.setVisibility(!subtitleBlank ? View.VISIBLE : View.GONE);
      IconResource icon = cardOption.getIcon();
      final Drawable drawable = icon != null ? icon.loadDrawable(context) : null;
      this.startImageView.setImageDrawable(drawable);
      // With no icon, or an icon that loads to null, the image is cleared and removed from the
      // layout.
      this.startImageView.setVisibility(drawable != null ? View.VISIBLE : View.GONE);
      // Each bind captures the current item and listener, replacing the listener from the
      // constructor or from the previous bind.
      this.itemView.setOnClickListener(v -> handleOptionClick(clickListener, cardOption, v));
   }

   @NotNull
   public final MaterialTextView getTitleTextView() {
      return this.titleTextView;
   }

   public final void setTitleTextView(@NotNull MaterialTextView materialTextView) {
      Intrinsics.checkNotNullParameter(materialTextView, "<set-?>");
      this.titleTextView = materialTextView;
   }
}
