/*
 * Turns the sdd_configuration_screen layout into typed references: three parallel groups of views
 * for full, minimum and custom amount, each with a card, radio button, title and subtitle, plus
 * the custom group's input, currency text and checkbox, a continue button, a view flipper and two
 * progress views. inflate builds the tree and bind performs twenty id lookups in a fixed order,
 * returning only when all are found. The collapsing app bar is wrapped in its own nested binding,
 * and rootView and contentRoot both hold the root FrameLayout when bind builds the instance.
 */
package com.zaldedor.mobile.sdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.sdd.R;
import com.galdalor.android.design.button.BackbaseButton;
import com.galdalor.android.retail.app.common.databinding.CollapsingToolbarLayoutBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class SddConfigurationScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under the accountOverviewProgress id rather than an sdd-prefixed one; renaming that id
   * in the layout means changing the lookup in bind too.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding built from the collapsing toolbar view during bind, before the continue button
   * is looked up.
   */
  @NonNull
  public final CollapsingToolbarLayoutBinding appBar;

  @NonNull
  public final BackbaseButton continueButton;

  /**
   * bind assigns the cast root here, so this is the same FrameLayout as rootView, not a separate
   * child container.
   */
  @NonNull
  public final FrameLayout contentRoot;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final RadioButton customAmountButton;

  @NonNull
  public final MaterialTextView customAmountCurrency;

  /**
   * Several field names differ from their ids, such as this card under
   * sddCustomAmountConfigurationRoot and the input under sddCustomAmountConfigurationValue, so
   * search the layout by id, not by field name.
   */
  @NonNull
  public final MaterialCardView customAmountCard;

  @NonNull
  public final MaterialTextView customAmountSubtitle;

  @NonNull
  public final MaterialTextView customAmountTitle;

  @NonNull
  public final AppCompatEditText customAmountInput;

  @NonNull
  public final MaterialCheckBox recurrenceCheckbox;

  @NonNull
  public final RadioButton fullAmountButton;

  @NonNull
  public final MaterialCardView fullAmountCard;

  @NonNull
  public final MaterialTextView fullAmountSubtitle;

  @NonNull
  public final MaterialTextView fullAmountTitle;

  @NonNull
  public final RadioButton minimumAmountButton;

  @NonNull
  public final MaterialCardView minimumAmountCard;

  @NonNull
  public final MaterialTextView minimumAmountSubtitle;

  @NonNull
  public final MaterialTextView minimumAmountTitle;

  /**
   * Looked up last, so a missing sddSetupFullScreenProgress is reported only after every other
   * view was found.
   */
  @NonNull
  public final FrameLayout setupProgress;

  /**
   * Stores all twenty-two references unchecked; the NonNull annotations guide tooling only, and
   * bind alone verifies each view exists.
   */
  public SddConfigurationScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull CollapsingToolbarLayoutBinding appBar,
      @NonNull BackbaseButton continueButton, @NonNull FrameLayout contentRoot,
      @NonNull ViewFlipper viewFlipper, @NonNull RadioButton customAmountButton,
      @NonNull MaterialTextView customAmountCurrency, @NonNull MaterialCardView customAmountCard,
      @NonNull MaterialTextView customAmountSubtitle, @NonNull MaterialTextView customAmountTitle,
      @NonNull AppCompatEditText customAmountInput, @NonNull MaterialCheckBox recurrenceCheckbox,
      @NonNull RadioButton fullAmountButton, @NonNull MaterialCardView fullAmountCard,
      @NonNull MaterialTextView fullAmountSubtitle, @NonNull MaterialTextView fullAmountTitle,
      @NonNull RadioButton minimumAmountButton, @NonNull MaterialCardView minimumAmountCard,
      @NonNull MaterialTextView minimumAmountSubtitle, @NonNull MaterialTextView minimumAmountTitle,
      @NonNull FrameLayout setupProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.appBar = appBar;
    this.continueButton = continueButton;
    this.contentRoot = contentRoot;
    this.viewFlipper = viewFlipper;
    this.customAmountButton = customAmountButton;
    this.customAmountCurrency = customAmountCurrency;
    this.customAmountCard = customAmountCard;
    this.customAmountSubtitle = customAmountSubtitle;
    this.customAmountTitle = customAmountTitle;
    this.customAmountInput = customAmountInput;
    this.recurrenceCheckbox = recurrenceCheckbox;
    this.fullAmountButton = fullAmountButton;
    this.fullAmountCard = fullAmountCard;
    this.fullAmountSubtitle = fullAmountSubtitle;
    this.fullAmountTitle = fullAmountTitle;
    this.minimumAmountButton = minimumAmountButton;
    this.minimumAmountCard = minimumAmountCard;
    this.minimumAmountSubtitle = minimumAmountSubtitle;
    this.minimumAmountTitle = minimumAmountTitle;
    this.setupProgress = setupProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SddConfigurationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SddConfigurationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; the attach happens in addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sdd_configuration_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SddConfigurationScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.accountOverviewProgress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.collapsingAppBar;
      // Only presence is checked here, so a plain View is enough; the nested binding resolves the
      // toolbar's inner views.
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // An exception thrown by this nested bind propagates at once, so none of the later lookups
      // run.
      CollapsingToolbarLayoutBinding binding_appBar = CollapsingToolbarLayoutBinding.bind(appBar);

      id = R.id.sddConfigurationContinueButton;
      BackbaseButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      // The cast does not touch id; if the root is not a FrameLayout this fails with
      // ClassCastException after the first three lookups, never with the missing-view message.
      FrameLayout contentRoot = (FrameLayout) rootView;

      id = R.id.sddConfigurationViewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The three radio buttons are found independently and nothing in bind links them, so any
      // mutual exclusion must come from the layout or the caller.
      id = R.id.sddCustomAmountConfigurationButton;
      RadioButton customAmountButton = rootView.findViewById(id);
      if (customAmountButton == null) {
        break missingId;
      }

      id = R.id.sddCustomAmountConfigurationCurrency;
      MaterialTextView customAmountCurrency = rootView.findViewById(id);
      if (customAmountCurrency == null) {
        break missingId;
      }

      id = R.id.sddCustomAmountConfigurationRoot;
      MaterialCardView customAmountCard = rootView.findViewById(id);
      if (customAmountCard == null) {
        break missingId;
      }

      id = R.id.sddCustomAmountConfigurationSubtitle;
      MaterialTextView customAmountSubtitle = rootView.findViewById(id);
      if (customAmountSubtitle == null) {
        break missingId;
      }

      id = R.id.sddCustomAmountConfigurationTitle;
      MaterialTextView customAmountTitle = rootView.findViewById(id);
      if (customAmountTitle == null) {
        break missingId;
      }

      id = R.id.sddCustomAmountConfigurationValue;
      AppCompatEditText customAmountInput = rootView.findViewById(id);
      if (customAmountInput == null) {
        break missingId;
      }

      // The recurrence checkbox is required like every other view; a layout without it cannot be
      // bound even if the custom amount group is unused.
      id = R.id.sddCustomAmountRecurrenceCheckbox;
      MaterialCheckBox recurrenceCheckbox = rootView.findViewById(id);
      if (recurrenceCheckbox == null) {
        break missingId;
      }

      id = R.id.sddFullAmountConfigurationButton;
      RadioButton fullAmountButton = rootView.findViewById(id);
      if (fullAmountButton == null) {
        break missingId;
      }

      id = R.id.sddFullAmountConfigurationRoot;
      MaterialCardView fullAmountCard = rootView.findViewById(id);
      if (fullAmountCard == null) {
        break missingId;
      }

      id = R.id.sddFullAmountConfigurationSubtitle;
      MaterialTextView fullAmountSubtitle = rootView.findViewById(id);
      if (fullAmountSubtitle == null) {
        break missingId;
      }

      id = R.id.sddFullAmountConfigurationTitle;
      MaterialTextView fullAmountTitle = rootView.findViewById(id);
      if (fullAmountTitle == null) {
        break missingId;
      }

      id = R.id.sddMinimumAmountConfigurationButton;
      RadioButton minimumAmountButton = rootView.findViewById(id);
      if (minimumAmountButton == null) {
        break missingId;
      }

      id = R.id.sddMinimumAmountConfigurationRoot;
      MaterialCardView minimumAmountCard = rootView.findViewById(id);
      if (minimumAmountCard == null) {
        break missingId;
      }

      id = R.id.sddMinimumAmountConfigurationSubtitle;
      MaterialTextView minimumAmountSubtitle = rootView.findViewById(id);
      if (minimumAmountSubtitle == null) {
        break missingId;
      }

      id = R.id.sddMinimumAmountConfigurationTitle;
      MaterialTextView minimumAmountTitle = rootView.findViewById(id);
      if (minimumAmountTitle == null) {
        break missingId;
      }

      id = R.id.sddSetupFullScreenProgress;
      FrameLayout setupProgress = rootView.findViewById(id);
      if (setupProgress == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter while contentRoot carries the earlier cast,
      // so both fields hold one object.
      return new SddConfigurationScreenBinding((FrameLayout) rootView, progressBar, binding_appBar,
          continueButton, contentRoot, viewFlipper, customAmountButton, customAmountCurrency,
          customAmountCard, customAmountSubtitle, customAmountTitle, customAmountInput,
          recurrenceCheckbox, fullAmountButton, fullAmountCard, fullAmountSubtitle,
          fullAmountTitle, minimumAmountButton, minimumAmountCard, minimumAmountSubtitle,
          minimumAmountTitle, setupProgress);
    }
    // id names whichever lookup broke the block; a missing minimum-amount title, for example,
    // leaves R.id.sddMinimumAmountConfigurationTitle here after eighteen successful lookups, and
    // getResourceName gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
