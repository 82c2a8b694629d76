package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.contacts.list.ContactListScreen;

import org.jetbrains.annotations.NotNull;

public final class ContactListNavControllerProvider extends x0a implements v88 {
   final ContactListScreen screen;

   public ContactListNavControllerProvider(ContactListScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   @NotNull
   public final NavigationParameters invoke() {
      // Looked up on every call. Throws if the screen is not inside a navigation host.
      return NavControllerHandles.of(FragmentKt.findNavController(this.screen));
   }
}
