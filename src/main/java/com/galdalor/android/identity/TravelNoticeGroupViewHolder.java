/*
 * Row holder for one group of travel notice cards: a title and a nested list of items. The
 * constructor finds both views, gives the nested list its own selection adapter and a linear
 * layout, and turns off change animations. bind shows or hides the title and submits the group's
 * items to the nested adapter. The itemSelected callback goes to that adapter, so selections
 * inside every group reach the same handler.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeGroupViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   private final MaterialTextView groupTitle;
   @NotNull
   private final RecyclerView itemsList;
   @NotNull
   private final TravelNoticeSelectionAdapter adapter;

   public TravelNoticeGroupViewHolder(@NotNull View view, @NotNull Function2 itemSelected) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "itemView");
      Intrinsics.checkNotNullParameter(itemSelected, "itemSelected");
      View titleView = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_travelNoticeCardSelection_groupTitle);
      // findViewById returns null when the layout lacks the id, and this check then throws with a
      // message naming the missing view.
      Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.…CardSelection_groupTitle)");
      this.groupTitle = (MaterialTextView)titleView;
      View listView = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_travelNoticeCardSelection_items);
      Intrinsics.checkNotNullExpressionValue(listView, "itemView.findViewById(R.…oticeCardSelection_items)");
      this.itemsList = (RecyclerView)listView;
      this.adapter = new TravelNoticeSelectionAdapter(itemSelected);
      this.itemsList.setAdapter(this.adapter);
      // A LinearLayoutManager built from only a context lays the items out vertically.
      this.itemsList.setLayoutManager(new LinearLayoutManager(view.getContext()));
      RecyclerView.ItemAnimator itemAnimator = this.itemsList.getItemAnimator();
      SimpleItemAnimator animator;
      // Only a SimpleItemAnimator can have change animations turned off. Any other animator, or
      // none, is left as it is.
      if (itemAnimator instanceof SimpleItemAnimator) {
         animator = (SimpleItemAnimator)itemAnimator;
      } else {
         animator = null;
      }

      if (animator != null) {
         // Without change animations, an item rebound with new data is redrawn in place instead of
         // cross-fading.
         animator.setSupportsChangeAnimations(false);
      }
   }

   public final void bind(@NotNull TravelNoticeCardGroup item) {
      Intrinsics.checkNotNullParameter(item, "item");
      MaterialTextView titleView = this.groupTitle;
      byte hasTitle;
      if (item.getTitle() != null) {
         hasTitle = 1;
      } else {
         hasTitle = 0;
      }

      byte visibility;
      // A null title hides the view with GONE (8) so it takes no space. Any non-null title shows
      // it with VISIBLE (0).
      if (hasTitle != 0) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      titleView.setVisibility(visibility);
      TextView textView = this.groupTitle;
      DeferredText title = item.getTitle();
      // The deferred text is resolved against the item view's context at bind time, and a null
      // title clears any text left from an earlier bind.
      textView.setText(title != null ? title.resolve(this.itemView.getContext()) : null);
      this.adapter.submitList(item.getItems());
   }
}
