/*
 * Text watcher that reports each finished edit of one contact identifier field to the form
 * screen's view model, tagged with the identifier type it was created for; the before and during
 * callbacks do nothing.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import com.galdalor.android.retail.journey.contacts.ContactAccount;
import com.galdalor.android.retail.journey.contacts.form.ContactFormScreen;

import org.jetbrains.annotations.Nullable;

public final class ContactIdentifierTextWatcher implements TextWatcher {
   final ContactFormScreen screen;
   final ContactAccount.Identifier.Type type;

   public ContactIdentifierTextWatcher(ContactFormScreen screen, ContactAccount.Identifier.Type type) {
      this.screen = screen;
      this.type = type;
   }

   @Override
   public void afterTextChanged(@Nullable Editable s) {
      // String.valueOf turns a null Editable into the text "null", not an empty string.
      ContactFormScreen.viewModelOf(this.screen).onIdentifierChanged(this.type, String.valueOf(s));
   }

   @Override
   public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
   }
}
