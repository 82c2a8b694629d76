/*
 * Holds the views of the pocket creation screen where an image and name are chosen. The
 * constructor looks each view up once in the given root view by its pockets journey resource id
 * and stores it in a final field; the getters only return those cached references, so callers
 * avoid repeated findViewById searches.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.design.icon.IconView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePocketViewHolder {
   /**
    * Fields are final and set only in the constructor, so the holder keeps pointing at the same
    * view objects for its whole life.
    */
   private final ShapeableImageView editModeIcon;
   private final MaterialTextView headerSubtitle;
   private final MaterialTextView headerTitle;
   private final IconView image;
   private final TextInputEditText nameEditText;
   private final TextInputLayout nameInputLayout;
   private final MaterialTextView nameQuestion;
   private final MaterialButton nextButton;
   private final MaterialToolbar toolbar;

   /**
    * findViewById returns null for an id not found under view, leaving that field and its getter
    * null; a view of a different class at an id makes its cast throw ClassCastException during
    * construction.
    */
   public CreatePocketViewHolder(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.toolbar = (MaterialToolbar)view.findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_createPocketImageAndNameScreen_toolbar);
      this.image = (IconView)view.findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_createPocketImageAndNameScreen_img);
      this.headerTitle = (MaterialTextView)view.findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_createPocketImageAndNameScreen_headerTitle);
      this.headerSubtitle = (MaterialTextView)view.findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_createPocketImageAndNameScreen_headerSubtitle);
      this.editModeIcon = (ShapeableImageView)view.findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_createPocketImageAndNameScreen_editModeIcon);
      this.nameQuestion = (MaterialTextView)view.findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_createPocketImageAndNameScreen_nameQuestion);
      // The text field and the input layout use two distinct ids and are stored separately, so
      // each has its own getter.
      this.nameEditText = (TextInputEditText)view.findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_createPocketImageAndNameScreen_textNameInput);
      this.nameInputLayout = (TextInputLayout)view.findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_createPocketImageAndNameScreen_nameInput);
      // Lookups run in a fixed order, so a failing cast on an earlier one stops every later field
      // from being assigned before the exception escapes.
      this.nextButton = (MaterialButton)view.findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_createPocketImageAndNameScreen_nextAction);
   }

   public final ShapeableImageView getEditModeIcon() {
      return this.editModeIcon;
   }

   public final MaterialTextView getHeaderSubtitle() {
      return this.headerSubtitle;
   }

   public final MaterialTextView getHeaderTitle() {
      return this.headerTitle;
   }

   public final TextInputLayout getNameInputLayout() {
      return this.nameInputLayout;
   }

   public final TextInputEditText getNameEditText() {
      return this.nameEditText;
   }

   public final MaterialTextView getNameQuestion() {
      return this.nameQuestion;
   }

   public final MaterialButton getNextButton() {
      return this.nextButton;
   }

   public final IconView getImage() {
      return this.image;
   }

   public final MaterialToolbar getToolbar() {
      return this.toolbar;
   }
}
