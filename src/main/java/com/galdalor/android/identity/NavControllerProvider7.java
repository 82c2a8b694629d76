/*
 * Supplies Koin definition parameters that contain the navigation controller of a contact-details
 * screen.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.contacts.details.ContactDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerProvider7 extends Lambda implements Function0 {
   final ContactDetailsScreen screen;

   @Override
   @NotNull
   public final DefinitionParameters invoke() {
      // The controller is looked up on every invoke rather than at construction, so the screen
      // must sit in a navigation host when parameters are requested; findNavController throws
      // IllegalStateException otherwise.
      return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
   }

   public NavControllerProvider7(ContactDetailsScreen contactDetailsScreen) {
      super(0);
      this.screen = contactDetailsScreen;
   }
}
