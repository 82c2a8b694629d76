package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.contacts.list.ContactListScreen;

import org.jetbrains.annotations.NotNull;

public final class ContactListNavControllerProvider2 extends x0a implements v88 {
    final ContactListScreen screen;

    public ContactListNavControllerProvider2(ContactListScreen contactListScreen) {
        super(0);
        this.screen = contactListScreen;
    }

    @Override
    @NotNull
    public final v26 invoke() {
        // findNavController throws if the screen is not hosted in a navigation graph, so invoke
        // must only run once the fragment is attached.
        return w26.b(FragmentKt.findNavController(this.screen));
    }
}
