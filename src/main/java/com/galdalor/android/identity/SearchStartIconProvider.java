/*
 * Looks up the search start icon in the country selector dialog each time it is invoked, so the
 * result reflects the dialog's current views.
 */
package com.galdalor.android.identity;

import android.widget.ImageView;

import com.galdalor.android.design.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchStartIconProvider extends Lambda implements Function0 {
    final CountrySelectorDialog dialog;

    public SearchStartIconProvider(CountrySelectorDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final ImageView invoke() {
        // findViewById returns null when the view is absent, and the cast passes that null
        // through.
        return (ImageView) this.dialog.findViewById(R.id.search_country_start_icon);
    }
}
