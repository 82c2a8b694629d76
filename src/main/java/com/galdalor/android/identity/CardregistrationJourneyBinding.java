/*
 * View binding for the card registration journey layout. bind looks up the background image and
 * then the nav host container under a root that must be a FrameLayout, and getRoot returns that
 * root. The constructor is private, so instances come only from bind, and only when both views
 * exist.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.card_registration.R;

/**
 * Typed view references for cardregistration_journey.
 */
public final class CardregistrationJourneyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootContainer;
  @NonNull
  public final ImageView backgroundView;
  @NonNull
  public final FragmentContainerView navHostContainer;

  private CardregistrationJourneyBinding(@NonNull FrameLayout rootContainer, @NonNull ImageView backgroundView,
      @NonNull FragmentContainerView navHostContainer) {
    this.rootContainer = rootContainer;
    this.backgroundView = backgroundView;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootContainer;
  }

  @NonNull
  public static CardregistrationJourneyBinding bind(@NonNull View rootView) {
    int id = R.id.cardregistrationJourney_backgroundView;
    ImageView backgroundView = rootView.findViewById(id);
    if (backgroundView != null) {
      id = R.id.cardregistrationJourney_navHostFragmentContainer;
      FragmentContainerView navHostContainer = rootView.findViewById(id);
      if (navHostContainer != null) {
        // The cast assumes the passed root is a FrameLayout; any other root type throws
        // ClassCastException.
        return new CardregistrationJourneyBinding((FrameLayout) rootView, backgroundView, navHostContainer);
      }
    }
    // id still holds the lookup that failed, so the message names the first missing view; the
    // background is checked before the nav host.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
