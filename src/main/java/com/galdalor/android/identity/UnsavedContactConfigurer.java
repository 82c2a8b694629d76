/*
 * Fills an UnsavedContact builder from the contact form view model; invoke adapts it to the
 * one-argument function form and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnsavedContactConfigurer extends Lambda implements Function1 {
    final ContactFormViewModel presenter;

    public UnsavedContactConfigurer(final ContactFormViewModel presenter) {
        super(1);
        this.presenter = presenter;
    }

    /**
     * The name is copied from the name field at call time. The details are given as a LazyValues
     * wrapper around a provider holding the view model, not as a value read now.
     */
    public final void configure(@NotNull final UnsavedContact.Builder unsavedContact) {
        Intrinsics.checkNotNullParameter(unsavedContact, "$this$UnsavedContact");
        unsavedContact.setName(ContactFormViewModel.getNameField(this.presenter).getValue());
        unsavedContact.setDetails(LazyValues.of(new UnsavedContactDetailsProvider(this.presenter)));
    }

    @Override
    public Object invoke(Object o) {
        configure((UnsavedContact.Builder) o);
        return Unit.INSTANCE;
    }
}
