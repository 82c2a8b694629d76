/*
 * Sets a text input layout's text without notifying a given watcher. The watcher is removed, the
 * text is set, the cursor moves to the end and the watcher is added back. The $default variant
 * drops the watcher when bit 2 of the mask is set.
 */
package com.galdalor.android.identity;

import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextInputLayoutKt {
   public static final void setTextSilently(@NotNull TextInputLayout $this$setTextSilently, @NotNull String text, @Nullable TextWatcher textWatcher) {
      Intrinsics.checkNotNullParameter($this$setTextSilently, "<this>");
      Intrinsics.checkNotNullParameter(text, "text");
      // With a null watcher, no listener is removed, so every attached watcher sees this change.
      if (textWatcher != null) {
         EditText watchedField = $this$setTextSilently.getEditText();
         if (watchedField != null) {
            watchedField.removeTextChangedListener(textWatcher);
         }
      }

      EditText targetField = $this$setTextSilently.getEditText();
      if (targetField != null) {
         targetField.setText((CharSequence)text);
      }

      EditText currentField = $this$setTextSilently.getEditText();
      // The length is taken from the field's text after setText, so the cursor lands at the end of
      // what the field actually holds.
      String currentText = String.valueOf(currentField != null ? currentField.getText() : null);
      EditText selectionField = $this$setTextSilently.getEditText();
      if (selectionField != null) {
         selectionField.setSelection(currentText.length());
      }

      if (textWatcher != null) {
         EditText restoredField = $this$setTextSilently.getEditText();
         if (restoredField != null) {
            // The watcher is re-added only after the change, so it sees later edits but not this
            // one.
            restoredField.addTextChangedListener(textWatcher);
         }
      }

   }

   public static void setTextSilently$default(TextInputLayout layout, String text, TextWatcher textWatcher, int mask, Object marker) {
      // Bit 2 marks the watcher argument as omitted. For example, mask 2 calls with a null watcher
      // whatever value was passed.
      if ((mask & 2) != 0) {
         textWatcher = null;
      }

      setTextSilently(layout, text, textWatcher);
   }
}
