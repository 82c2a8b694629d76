/*
 * PaymentContactsState for when contacts have been retrieved, holding the list of PaymentParty
 * entries.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.model.PaymentParty;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RetrievedContacts extends PaymentContactsViewModel.PaymentContactsState {
    public RetrievedContacts(@NotNull List<? extends PaymentParty> contacts) {
        super();
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        // The unchecked cast changes only the static type; the list passed in is stored as this
        // state's contacts.
        this.contacts = (List<PaymentParty>) contacts;
    }

    @NotNull
    public final List<PaymentParty> getContacts() {
        return this.contacts;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetrievedContacts)) {
            return false;
        }
        // Two states are equal when their lists hold equal elements in the same order, as
        // List.equals defines, which matches the list-based hashCode.
        return Intrinsics.areEqual(this.contacts, ((RetrievedContacts) obj).contacts);
    }

    @Override
    public int hashCode() {
        return this.contacts.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("RetrievedContacts(contacts=");
        return sb.append(this.contacts).append(')').toString();
    }

    private final List<PaymentParty> contacts;
}
