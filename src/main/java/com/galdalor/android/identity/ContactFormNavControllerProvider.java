package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.contacts.form.ContactFormScreen;

import org.jetbrains.annotations.NotNull;

public final class ContactFormNavControllerProvider extends LambdaBase implements v88 {
    final ContactFormScreen screen;

    public ContactFormNavControllerProvider(ContactFormScreen contactFormScreen) {
        super(0);
        this.screen = contactFormScreen;
    }

    @Override
    @NotNull
    public final v26 invoke() {
        // The lookup happens on every invoke. The screen must be inside a navigation host at call
        // time, or findNavController throws IllegalStateException.
        return NavControllerHandles.b(FragmentKt.findNavController(this.screen));
    }
}
