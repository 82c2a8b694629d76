/*
 * Supplier that, on each invocation, looks up the NavController of the captured ContactFormScreen
 * and wraps it as the single Koin definition parameter.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.contacts.form.ContactFormScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactFormNavControllerProvider extends Lambda implements Function0 {
    final ContactFormScreen screen;

    public ContactFormNavControllerProvider(ContactFormScreen contactFormScreen) {
        super(0);
        this.screen = contactFormScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // findNavController throws IllegalStateException when the fragment is not hosted by a
        // navigation host, so this must only run once the screen sits in one.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
