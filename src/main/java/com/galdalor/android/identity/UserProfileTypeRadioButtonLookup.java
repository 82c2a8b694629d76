/*
 * Zero-argument function that looks up the user profile type radio button under the captured root
 * view on each invoke; findViewById gives null when no view has that id, and that null is
 * returned.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.design.button.BackbaseRadioButton;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserProfileTypeRadioButtonLookup extends Lambda implements Function0 {
    final View rootView;

    public UserProfileTypeRadioButtonLookup(View view) {
        super(0);
        this.rootView = view;
    }

    @Override
    public final BackbaseRadioButton invoke() {
        return (BackbaseRadioButton) this.rootView.findViewById(com.galdalor.android.identity.journey.userprofile.R.id.userProfileJourney_typeRadioButton);
    }
}
