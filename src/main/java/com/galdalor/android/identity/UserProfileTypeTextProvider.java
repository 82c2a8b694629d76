/*
 * Looks up the profile type TextView inside the captured view each time invoke runs; the result is
 * null when no view has that id.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserProfileTypeTextProvider extends Lambda implements Function0 {
    final View $view;

    public UserProfileTypeTextProvider(View view) {
        super(0);
        this.$view = view;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.$view.findViewById(com.galdalor.android.identity.journey.userprofile.R.id.userProfileJourney_typeText);
    }
}
