/*
 * A no-argument function that finds the card heading TextView inside the given view by its id and
 * returns it.
 */
package com.galdalor.android.identity.journey.userprofile.personalinfo.adapter;

import android.view.View;
import android.widget.TextView;

import com.galdalor.android.identity.journey.userprofile.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PersonalInformationCardHeadingView extends Lambda implements Function0 {
   final View view;

   public PersonalInformationCardHeadingView(View view) {
      super(0);
      this.view = view;
   }

   @Override
   public final TextView invoke() {
      int headingId = R.id.userProfileJourney_personalInformationScreen_cardHeading;
      // The lookup covers this view and its children; if nothing matches, null is returned and the
      // cast passes it through unchanged.
      View heading = this.view.findViewById(headingId);
      return (TextView)heading;
   }
}
