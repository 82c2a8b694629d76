/*
 * Lazily finds the cookie card title text view inside the captured view by its Usercentrics id,
 * and returns null when the view holds no such child.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.usercentrics.sdk.ui.components.UCTextView;

public final class CookieCardTitleProvider extends x0a implements v88 {
    final View $this_reportTitle;

    public CookieCardTitleProvider(View view) {
        super(0);
        this.$this_reportTitle = view;
    }

    @Override
    public final UCTextView invoke() {
        return (UCTextView) this.$this_reportTitle.findViewById(com.usercentrics.sdk.ui.R.id.ucCookieCardTitle);
    }
}
