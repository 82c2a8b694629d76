/*
 * Lazily supplies Koin definition parameters that hold the NavController of the stored
 * ContactListScreen, acting as a no-argument Kotlin function.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.contacts.list.ContactListScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactListNavControllerProvider2 extends Lambda implements Function0 {
    final ContactListScreen screen;

    public ContactListNavControllerProvider2(ContactListScreen contactListScreen) {
        super(0);
        this.screen = contactListScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The lookup runs on every invoke, not at construction. findNavController throws if the
        // fragment has no navigation host yet.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
