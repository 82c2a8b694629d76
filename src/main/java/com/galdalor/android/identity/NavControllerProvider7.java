package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.contacts.details.ContactDetailsScreen;

import org.jetbrains.annotations.NotNull;

public final class NavControllerProvider7 extends LambdaBase implements Function0 {
   final ContactDetailsScreen screen;

   @Override
   @NotNull
   public final ParametersHolder invoke() {
      // findNavController throws IllegalStateException unless the screen is inside a navigation
      // host, so invoke only while it is attached.
      return NavControllerHandles.parametersOf(FragmentKt.findNavController(this.screen));
   }

   public NavControllerProvider7(ContactDetailsScreen contactDetailsScreen) {
      super(0);
      this.screen = contactDetailsScreen;
   }
}
