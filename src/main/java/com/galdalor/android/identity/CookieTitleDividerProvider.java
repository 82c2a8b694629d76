/*
 * Each call searches the captured view for the cookie card title divider by id; findViewById
 * returns null when no such child exists.
 */
package com.galdalor.android.identity;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

//Lambdas: Function0 type lambda holder
public final class CookieTitleDividerProvider extends Lambda implements Function0 {
    public CookieTitleDividerProvider(View view) {
        super(0);
        this.view = view;
    }

    final View view;

    @Override
    public final View invoke() {
        return this.view.findViewById(com.usercentrics.sdk.ui.R.id.ucCookieCardTitleDivider);
    }
}
