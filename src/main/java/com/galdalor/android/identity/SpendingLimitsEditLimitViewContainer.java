/*
 * An immutable holder for the views of the spending limit edit screen: app bar, frequency text,
 * maximum amount text, amount input and update button. All five are checked non-null on
 * construction and are reachable through getters, componentN accessors in constructor order, and
 * Ref getters. copy and copyWithDefaults build a new holder rather than changing this one.
 * Equality and hash code use all five views.
 */
package com.galdalor.android.identity;

import java.util.Objects;
import com.galdalor.android.design.amount.input.InputAmountView;
import com.galdalor.android.design.button.BackbaseButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SpendingLimitsEditLimitViewContainer {
   @NotNull
   private final AppBarLayout appBarLayout;
   @NotNull
   private final MaterialTextView textViewFrequency;
   @NotNull
   private final MaterialTextView textViewMaxAmount;
   @NotNull
   private final InputAmountView inputAmountView;
   @NotNull
   private final BackbaseButton updateButton;

   @NotNull
   public final AppBarLayout getAppBarLayout() {
      return this.appBarLayout;
   }

   @NotNull
   public final MaterialTextView getTextViewFrequency() {
      return this.textViewFrequency;
   }

   @NotNull
   public final MaterialTextView getTextViewMaxAmount() {
      return this.textViewMaxAmount;
   }

   @NotNull
   public final InputAmountView getInputAmountView() {
      return this.inputAmountView;
   }

   @NotNull
   public final BackbaseButton getUpdateButton() {
      return this.updateButton;
   }

   /**
    * Each argument is checked before any field is set, so a null view throws with that parameter's
    * name and no half-built holder exists.
    */
   public SpendingLimitsEditLimitViewContainer(@NotNull AppBarLayout appBarLayout, @NotNull MaterialTextView textViewFrequency, @NotNull MaterialTextView textViewMaxAmount, @NotNull InputAmountView inputAmountView, @NotNull BackbaseButton updateButton) {
      Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
      Intrinsics.checkNotNullParameter(textViewFrequency, "textViewFrequency");
      Intrinsics.checkNotNullParameter(textViewMaxAmount, "textViewMaxAmount");
      Intrinsics.checkNotNullParameter(inputAmountView, "inputAmountView");
      Intrinsics.checkNotNullParameter(updateButton, "updateButton");
      this.appBarLayout = appBarLayout;
      this.textViewFrequency = textViewFrequency;
      this.textViewMaxAmount = textViewMaxAmount;
      this.inputAmountView = inputAmountView;
      this.updateButton = updateButton;
   }

   /**
    * component1 to component5 return the views in constructor order, so destructuring follows that
    * order.
    */
   @NotNull
   public final AppBarLayout component1() {
      return this.appBarLayout;
   }

   @NotNull
   public final MaterialTextView component2() {
      return this.textViewFrequency;
   }

   @NotNull
   public final MaterialTextView component3() {
      return this.textViewMaxAmount;
   }

   @NotNull
   public final InputAmountView component4() {
      return this.inputAmountView;
   }

   @NotNull
   public final BackbaseButton component5() {
      return this.updateButton;
   }

   /**
    * Builds a new holder through the constructor, so the same null checks apply to every argument.
    */
   @NotNull
   public final SpendingLimitsEditLimitViewContainer copy(@NotNull AppBarLayout appBarLayout, @NotNull MaterialTextView textViewFrequency, @NotNull MaterialTextView textViewMaxAmount, @NotNull InputAmountView inputAmountView, @NotNull BackbaseButton updateButton) {
      Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
      Intrinsics.checkNotNullParameter(textViewFrequency, "textViewFrequency");
      Intrinsics.checkNotNullParameter(textViewMaxAmount, "textViewMaxAmount");
      Intrinsics.checkNotNullParameter(inputAmountView, "inputAmountView");
      Intrinsics.checkNotNullParameter(updateButton, "updateButton");
      return new SpendingLimitsEditLimitViewContainer(appBarLayout, textViewFrequency, textViewMaxAmount, inputAmountView, updateButton);
   }

   // Bits in mask select which values are taken from the given container.
   public static SpendingLimitsEditLimitViewContainer copyWithDefaults(SpendingLimitsEditLimitViewContainer container, AppBarLayout appBarLayout, MaterialTextView textViewFrequency, MaterialTextView textViewMaxAmount, InputAmountView inputAmountView, BackbaseButton updateButton, int mask, Object unused) {
      // Example: mask 21 (16+4+1) takes appBarLayout, textViewMaxAmount and updateButton from the
      // container and keeps the passed textViewFrequency and inputAmountView. A cleared bit keeps
      // the argument, so a null argument there fails the null check in copy.
      if ((mask & 1) != 0) {
         appBarLayout = container.appBarLayout;
      }

      if ((mask & 2) != 0) {
         textViewFrequency = container.textViewFrequency;
      }

      if ((mask & 4) != 0) {
         textViewMaxAmount = container.textViewMaxAmount;
      }

      if ((mask & 8) != 0) {
         inputAmountView = container.inputAmountView;
      }

      if ((mask & 16) != 0) {
         updateButton = container.updateButton;
      }

      return container.copy(appBarLayout, textViewFrequency, textViewMaxAmount, inputAmountView, updateButton);
   }

   @Override
   @NotNull
   public String toString() {
      return "SpendingLimitsEditLimitViewContainer(appBarLayout=" + this.appBarLayout + ", textViewFrequency=" + this.textViewFrequency + ", textViewMaxAmount=" + this.textViewMaxAmount + ", inputAmountView=" + this.inputAmountView + ", updateButton=" + this.updateButton + ")";
   }

   @Override
   public int hashCode() {
      // Folds the five hashes in field order with factor 31: ((((a*31+b)*31+c)*31+d)*31)+e.
      // Objects.hashCode gives the same value as hashCode here, since the fields are non-null.
      int result = this.appBarLayout.hashCode() * 31;
      result = (result + Objects.hashCode(this.textViewFrequency)) * 31;
      result = (result + Objects.hashCode(this.textViewMaxAmount)) * 31;
      result = (this.inputAmountView.hashCode() + result) * 31;
      return this.updateButton.hashCode() + result;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SpendingLimitsEditLimitViewContainer)) {
         return false;
      } else {
         SpendingLimitsEditLimitViewContainer other = (SpendingLimitsEditLimitViewContainer) o;
         // Compares the fields in constructor order and stops at the first that differs; areEqual
         // uses each view's own equals.
         if (!Intrinsics.areEqual(this.appBarLayout, other.appBarLayout)) {
            return false;
         } else if (!Intrinsics.areEqual(this.textViewFrequency, other.textViewFrequency)) {
            return false;
         } else if (!Intrinsics.areEqual(this.textViewMaxAmount, other.textViewMaxAmount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.inputAmountView, other.inputAmountView)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updateButton, other.updateButton)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /** The edit screen's names of its views. */
   @NotNull
   public final AppBarLayout getAppBarLayoutRef() {
      // Returns the same reference as getAppBarLayout and component1; each Ref getter mirrors its
      // plain getter.
      return this.appBarLayout;
   }

   @NotNull
   public final MaterialTextView getTextViewFrequencyRef() {
      return this.textViewFrequency;
   }

   @NotNull
   public final MaterialTextView getTextViewMaxAmountRef() {
      return this.textViewMaxAmount;
   }

   @NotNull
   public final InputAmountView getInputAmountViewRef() {
      return this.inputAmountView;
   }

   @NotNull
   public final BackbaseButton getUpdateButtonRef() {
      return this.updateButton;
   }
}
