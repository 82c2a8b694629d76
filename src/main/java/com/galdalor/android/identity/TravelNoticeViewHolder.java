/*
 * Shows one travel notice in a RecyclerView row. The constructor looks up the icon, three text
 * views and a delete icon once, and bind fills them from a TravelNoticeOverviewItem, hiding the
 * parts that have no data. A click on the delete icon passes the bound item's ID string to the
 * deleteClick callback given at construction. bind can run many times on one holder as rows are
 * recycled, so each call resets every view it touches.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   private final Function1 deleteClick;
   @NotNull
   private final AppCompatImageView imageView;
   @NotNull
   private final MaterialTextView datesTextView;
   @NotNull
   private final MaterialTextView destinationsTextView;
   @NotNull
   private final MaterialTextView contactPhoneTextView;
   @NotNull
   private final AppCompatImageView deleteIcon;

   public TravelNoticeViewHolder(@NotNull View itemView, @NotNull Function1 deleteClick) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      Intrinsics.checkNotNullParameter(deleteClick, "deleteClick");
      this.deleteClick = deleteClick;
      // Each lookup is checked for null and then cast, so the item layout must contain all five
      // IDs with these view types or construction fails.
      View view = itemView.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_travelNoticeOverviewItem_imageView);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.…ceOverviewItem_imageView)");
      this.imageView = (AppCompatImageView)view;
      view = itemView.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_travelNoticeOverviewItem_datesTextView);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.…erviewItem_datesTextView)");
      this.datesTextView = (MaterialTextView)view;
      view = itemView.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_travelNoticeOverviewItem_destinationsTextView);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.…tem_destinationsTextView)");
      this.destinationsTextView = (MaterialTextView)view;
      view = itemView.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_travelNoticeOverviewItem_contactPhoneNumberTextView);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.…ntactPhoneNumberTextView)");
      this.contactPhoneTextView = (MaterialTextView)view;
      view = itemView.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_travelNoticeOverviewItem_deleteIcon);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.…eOverviewItem_deleteIcon)");
      this.deleteIcon = (AppCompatImageView)view;
   }

   // Entry point used by the delete icon's click listener.
   public static void onDeleteIconClick(TravelNoticeOverviewItem item, TravelNoticeViewHolder holder, View view) {
      handleDeleteClick(item, holder, view);
   }

   private static final void handleDeleteClick(TravelNoticeOverviewItem item, TravelNoticeViewHolder holder, View view) {
      Intrinsics.checkNotNullParameter(item, "$item");
      Intrinsics.checkNotNullParameter(holder, "this$0");
      String itemId = item.getItemIdValue();
      // A null ID makes the click a no-op; bind already hides the delete icon in that case.
      if (itemId != null) {
         holder.deleteClick.invoke(itemId);
      }

   }

   public final void bind(@NotNull TravelNoticeOverviewItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      AppCompatImageView imageView = this.imageView;
      IconResource icon = item.getIconValue();
      Drawable drawable;
      // Setting a null drawable when there is no icon clears any image left over from an earlier
      // item.
      if (icon != null) {
         Context context = this.itemView.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
         drawable = icon.loadDrawable(context);
      } else {
         drawable = null;
      }

      imageView.setImageDrawable(drawable);
      imageView = this.imageView;
      boolean showDeleteIcon = false;
      int visibility;
      if (item.getIconValue() != null) {
         // 0 is View.VISIBLE and 8 is View.GONE, so an absent icon takes up no space.
         visibility = 0;
      } else {
         visibility = 8;
      }

      imageView.setVisibility(visibility);
      this.datesTextView.setText(item.getDatesText());
      this.destinationsTextView.setText(item.getDestinationsText());
      this.contactPhoneTextView.setText(item.getContactPhoneNumber());
      MaterialTextView contactView = this.contactPhoneTextView;
      // The text is set before this check, so a null number both clears the old text and hides the
      // view.
      if (item.getContactPhoneNumber() != null) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      contactView.setVisibility(visibility);
      AppCompatImageView deleteIcon = this.deleteIcon;
      // Both conditions must hold: the item needs an ID, and its BooleanValueSource must be
      // enabled for this context. getShouldShowDeleteIconValue is dereferenced, so it must be
      // non-null whenever the ID is set.
      if (item.getItemIdValue() != null) {
         BooleanValueSource shouldShowDeleteIcon = item.getShouldShowDeleteIconValue();
         Context context = this.itemView.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
         showDeleteIcon = shouldShowDeleteIcon.isEnabled(context);
      }

      byte deleteVisibility;
      if (showDeleteIcon) {
         deleteVisibility = 0;
      } else {
         deleteVisibility = 8;
      }

      deleteIcon.setVisibility(deleteVisibility);
      deleteIcon = this.deleteIcon;
      // The drawable is loaded even when the icon is hidden. getDeleteIconValue is dereferenced
      // directly, so it must be non-null.
      IconResource deleteDrawable = item.getDeleteIconValue();
      Context context = this.itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
      deleteIcon.setImageDrawable(deleteDrawable.loadDrawable(context));
      deleteIcon = this.deleteIcon;
      DeferredText description = item.getDeleteIconDescription();
      CharSequence descriptionText;
      // With no description, the icon has no content description for accessibility services.
      if (description != null) {
         descriptionText = description.resolve(this.itemView.getContext());
      } else {
         descriptionText = null;
      }

      deleteIcon.setContentDescription(descriptionText);
      // Replacing the listener on each bind makes a recycled row report the item it currently
      // shows, not an earlier one.
      this.deleteIcon.setOnClickListener(v -> onDeleteIconClick(item, this, v));
   }

   @NotNull
   public final Function1 getDeleteClick() {
      return this.deleteClick;
   }
}
