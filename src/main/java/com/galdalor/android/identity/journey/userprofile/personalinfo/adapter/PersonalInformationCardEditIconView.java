/*
 * A no-argument function that finds the card edit icon ImageView inside the given view by its id
 * and returns it.
 */
package com.galdalor.android.identity.journey.userprofile.personalinfo.adapter;

import android.view.View;
import android.widget.ImageView;

import com.galdalor.android.identity.journey.userprofile.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PersonalInformationCardEditIconView extends Lambda implements Function0 {
   final View view;

   public PersonalInformationCardEditIconView(View view) {
      super(0);
      this.view = view;
   }

   @Override
   public final ImageView invoke() {
      int editIconId = R.id.userProfileJourney_personalInformationScreen_cardEditIcon;
      // A missing id yields null, which the cast passes through; a view of another type found
      // under this id throws ClassCastException.
      View editIcon = this.view.findViewById(editIconId);
      return (ImageView)editIcon;
   }
}
