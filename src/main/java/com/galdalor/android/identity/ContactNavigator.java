/*
 * Routes a contact to the contact details screen through the NavController given at construction.
 * openContactDetails rejects a null contact, then navigates along the search-to-details action
 * with the contact in a bundle under the key argsContact.
 */
package com.galdalor.android.identity;

import kotlin.TuplesKt;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ContactNavigator implements ContactDetailsRouter {
   @NotNull
   private final NavController navController;

   public ContactNavigator(@NotNull NavController navController) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      this.navController = navController;
   }

   @Override
   public void openContactDetails(@NotNull Contact contact) {
      Intrinsics.checkNotNullParameter(contact, "contact");
      // bundleOf throws IllegalArgumentException if the contact's runtime type cannot be stored in
      // a Bundle.
      this.navController.navigate(com.galdalor.android.retail.journey.contacts.R.id.action_search_to_contact_details_screen, BundleKt.bundleOf(TuplesKt.to("argsContact", contact)));
   }
}
