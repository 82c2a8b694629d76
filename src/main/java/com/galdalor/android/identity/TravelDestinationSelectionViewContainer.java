/*
 * Immutable value holder for the four views of the travel destination selection screen: app bar,
 * recycler view, progress bar and edge case view. Each view is null-checked on construction and on
 * copy. The class offers positional component accessors, a copy with per-field defaults, value
 * equality and hashing over all four views, and two sets of getters that return the same fields.
 */
package com.galdalor.android.identity;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.retail.journey.cardsmanagement.common.EdgeCaseView;
import com.google.android.material.appbar.AppBarLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two containers are equal only when each of the four view pairs is equal, so equality and hashing
 * follow the views' own equals and hashCode.
 */
public final class TravelDestinationSelectionViewContainer {
   @NotNull
   private final AppBarLayout appBarLayout;
   @NotNull
   private final RecyclerView recyclerView;
   @NotNull
   private final ProgressBar progressBar;
   @NotNull
   private final EdgeCaseView edgeCaseView;

   public TravelDestinationSelectionViewContainer(@NotNull AppBarLayout appBarLayout, @NotNull RecyclerView recyclerView, @NotNull ProgressBar progressBar, @NotNull EdgeCaseView edgeCaseView) {
      Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(progressBar, "progressBar");
      Intrinsics.checkNotNullParameter(edgeCaseView, "edgeCaseView");
      this.appBarLayout = appBarLayout;
      this.recyclerView = recyclerView;
      this.progressBar = progressBar;
      this.edgeCaseView = edgeCaseView;
   }

   /**
    * Each set bit in mask keeps the field from container instead of the passed argument: bit 1 for
    * the app bar, 2 for the recycler view, 4 for the progress bar and 8 for the edge case view.
    * For example, mask 5 keeps the app bar and progress bar and takes the new recycler view and
    * edge case view. marker is never read.
    */
   public static TravelDestinationSelectionViewContainer copy$default(TravelDestinationSelectionViewContainer container, AppBarLayout appBarLayout, RecyclerView recyclerView, ProgressBar progressBar, EdgeCaseView edgeCaseView, int mask, Object marker) {
      AppBarLayout newAppBarLayout = appBarLayout;
      RecyclerView newRecyclerView = recyclerView;
      ProgressBar newProgressBar = progressBar;
      EdgeCaseView newEdgeCaseView = edgeCaseView;
      if ((mask & 1) != 0) {
         newAppBarLayout = container.appBarLayout;
      }

      if ((mask & 2) != 0) {
         newRecyclerView = container.recyclerView;
      }

      if ((mask & 4) != 0) {
         newProgressBar = container.progressBar;
      }

      if ((mask & 8) != 0) {
         newEdgeCaseView = container.edgeCaseView;
      }

      // copy null-checks all four values, so any argument left null must have its bit set in mask
      // or the call throws.
      return container.copy(newAppBarLayout, newRecyclerView, newProgressBar, newEdgeCaseView);
   }

   @NotNull
   public final AppBarLayout component1() {
      return this.appBarLayout;
   }

   @NotNull
   public final RecyclerView component2() {
      return this.recyclerView;
   }

   @NotNull
   public final ProgressBar component3() {
      return this.progressBar;
   }

   @NotNull
   public final EdgeCaseView component4() {
      return this.edgeCaseView;
   }

   @NotNull
   public final TravelDestinationSelectionViewContainer copy(@NotNull AppBarLayout appBarLayout, @NotNull RecyclerView recyclerView, @NotNull ProgressBar progressBar, @NotNull EdgeCaseView edgeCaseView) {
      Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(progressBar, "progressBar");
      Intrinsics.checkNotNullParameter(edgeCaseView, "edgeCaseView");
      return new TravelDestinationSelectionViewContainer(appBarLayout, recyclerView, progressBar, edgeCaseView);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Identity is checked first. The views are then compared in field order, and the first
      // mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof TravelDestinationSelectionViewContainer)) {
         return false;
      } else {
         TravelDestinationSelectionViewContainer container = (TravelDestinationSelectionViewContainer)other;
         if (!Intrinsics.areEqual(this.appBarLayout, container.appBarLayout)) {
            return false;
         } else if (!Intrinsics.areEqual(this.recyclerView, container.recyclerView)) {
            return false;
         } else if (!Intrinsics.areEqual(this.progressBar, container.progressBar)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.edgeCaseView, container.edgeCaseView);
         }
      }
   }

   @NotNull
   public final AppBarLayout getAppBarLayoutAlias() {
      return this.appBarLayout;
   }

   @NotNull
   public final EdgeCaseView getEdgeCaseViewAlias() {
      return this.edgeCaseView;
   }

   @Override
   public int hashCode() {
      // Combines the view hashes in field order with multiplier 31. With hashes a, b, c and d, the
      // result is ((a*31+b)*31+c)*31+d, with int overflow wrapping around silently.
      int appBarHash = this.appBarLayout.hashCode();
      int recyclerHash = this.recyclerView.hashCode();
      int progressHash = this.progressBar.hashCode();
      return ((appBarHash * 31 + recyclerHash) * 31 + progressHash) * 31 + this.edgeCaseView.hashCode();
   }

   @NotNull
   public final ProgressBar getProgressBarAlias() {
      return this.progressBar;
   }

   /** The views under the names the destination selection screen reads. */
   @NotNull
   public final AppBarLayout getAppBarLayout() {
      return this.appBarLayout;
   }

   @NotNull
   public final RecyclerView getRecyclerView() {
      return this.recyclerView;
   }

   @NotNull
   public final ProgressBar getProgressBar() {
      return this.progressBar;
   }

   @NotNull
   public final EdgeCaseView getEdgeCaseView() {
      return this.edgeCaseView;
   }

   @NotNull
   public final RecyclerView getRecyclerViewAlias() {
      return this.recyclerView;
   }

   @Override
   @NotNull
   public String toString() {
      AppBarLayout appBarLayout = this.appBarLayout;
      RecyclerView recyclerView = this.recyclerView;
      ProgressBar progressBar = this.progressBar;
      EdgeCaseView edgeCaseView = this.edgeCaseView;
      // Each view is rendered through its own toString inside a fixed label.
      return "TravelDestinationSelectionScreenViewContainer(appBarLayout=" + appBarLayout + ", recyclerView=" + recyclerView + ", progressBar=" + progressBar + ", edgeCaseView=" + edgeCaseView + ")";
   }
}
