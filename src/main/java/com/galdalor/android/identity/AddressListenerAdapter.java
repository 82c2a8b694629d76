/*
 * Click listener for address search results that hands each clicked address back to the owning
 * dialog, either for further selection or as the final choice.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AddressListenerAdapter implements AddressSearchAdapter.ItemClickListener {

    final AddressSearchDialog owner;

    public AddressListenerAdapter(AddressSearchDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(@NotNull TextValueSet address) {
        Intrinsics.checkNotNullParameter(address, "address");
        // A sort order above zero keeps the dialog open and passes the address to the view model;
        // zero or below closes the dialog first, then reports the address to the callback.
        if (address.getSortOrder() > 0) {
            AddressSearchDialog.getViewModel(this.owner).selectAddress(address);
        } else {
            AddressSearchDialog.requestDismiss(this.owner);
            AddressSearchDialog.getCallback(this.owner).onAddressSelected(address);
        }
    }
}
