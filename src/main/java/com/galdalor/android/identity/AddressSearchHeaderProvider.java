/*
 * A zero-argument function that looks up the address search result header TextView in its dialog
 * on every call. It returns null when no view has that id.
 */
package com.galdalor.android.identity;

import android.widget.TextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddressSearchHeaderProvider extends Lambda implements Function0 {

    final AddressSearchDialog owner;

    public AddressSearchHeaderProvider(AddressSearchDialog addressSearchDialog) {
        super(0);
        owner = addressSearchDialog;
    }

    @Override
    public final TextView invoke() {
        return (TextView) owner.findViewById(com.galdalor.android.design.R.id.address_search_result_header);
    }
}
