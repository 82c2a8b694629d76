/*
 * Text watcher that forwards afterTextChanged and beforeTextChanged, with all their arguments, to
 * the object the captured input layout's o() returns on each call; onTextChanged is left to
 * BaseTextWatcher.
 */
package com.galdalor.android.identity;

import android.text.Editable;

public final class TextWatcherDelegate extends BaseTextWatcher {
   final com.google.android.material.textfield.g inputLayout;

   public TextWatcherDelegate(com.google.android.material.textfield.g inputLayout) {
      this.inputLayout = inputLayout;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      this.inputLayout.o().a(editable);
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      this.inputLayout.o().b(sequence, start, count, after);
   }
}
