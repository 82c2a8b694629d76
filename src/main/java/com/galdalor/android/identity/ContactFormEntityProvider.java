/*
 * Function0 that yields the contact form configuration on each call. It gets the screen's Android
 * arguments through ContactFormScreen.n0 and reads Y() from them.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.contacts.form.ContactFormScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactFormEntityProvider
extends Lambda
implements Function0 {
    final ContactFormScreen screen;

    public ContactFormEntityProvider(ContactFormScreen contactFormScreen) {
        super(0);
        this.screen = contactFormScreen;
    }

    @Override
    @NotNull
    public final ContactFormScreenConfiguration invoke() {
        // Nothing is cached, so every invoke asks the screen again.
        ContactFormScreenAndroidArgs screenAndroidArgs = ContactFormScreen.n0(this.screen);
        return screenAndroidArgs.Y();
    }
}
