/*
 * Lazily looks up the address results list inside the given dialog; each invoke call runs
 * findViewById again, so the result reflects the dialog's view hierarchy at that moment.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddressResultsLookup extends Lambda implements Function0 {
    final AddressSearchDialog dialog;

    public AddressResultsLookup(AddressSearchDialog addressSearchDialog) {
        super(0);
        this.dialog = addressSearchDialog;
    }

    @Override
    public final RecyclerView invoke() {
        return (RecyclerView) this.dialog.findViewById(com.galdalor.android.design.R.id.address_results);
    }
}
