/*
 * Zero-argument function that, when invoked, asks the screen's form view model for its icon
 * resource and loads it as a Drawable with the screen's context; the result may be null.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zaldedor.mobile.contact_form.screen.ContactFormScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactFormIconLoader extends Lambda implements Function0 {
    final ContactFormScreen screen;

    public ContactFormIconLoader(ContactFormScreen contactFormFragment) {
        super(0);
        this.screen = contactFormFragment;
    }

    @Override
    @Nullable
    public final Drawable invoke() {
        // The view model is looked up on each invoke, so the icon comes from the provider current
        // at call time, not at construction.
        IconResource contactFormIcon = ContactFormScreen.getViewModelForm(this.screen).getIconProvider();
        Context requireContext = this.screen.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return contactFormIcon.loadDrawable(requireContext);
    }
}
