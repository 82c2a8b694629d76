/*
 * Zero-argument function that finds the NavController of the captured contact list screen and
 * wraps it as Koin definition parameters. The lookup happens each time the function runs, not at
 * construction, so the screen must be attached to a navigation host by the time it is called.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.contacts.list.ContactListScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactListNavControllerProvider extends Lambda implements Function0 {
   final ContactListScreen screen;

   public ContactListNavControllerProvider(ContactListScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   @NotNull
   public final DefinitionParameters invoke() {
      return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
   }
}
