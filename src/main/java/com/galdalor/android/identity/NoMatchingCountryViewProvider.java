/*
 * Zero-argument callback that looks up the no-matching-country state view in the captured dialog
 * each time it is invoked and casts it to StateView. The view must exist at that moment.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.state.StateView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoMatchingCountryViewProvider extends Lambda implements Function0 {
    final CountrySelectorDialog fragment;

    public NoMatchingCountryViewProvider(CountrySelectorDialog countrySelectorDialog) {
        super(0);
        this.fragment = countrySelectorDialog;
    }

    @Override
    public final StateView invoke() {
        return (StateView) this.fragment.findViewById(com.galdalor.android.design.R.id.no_matching_country);
    }
}
