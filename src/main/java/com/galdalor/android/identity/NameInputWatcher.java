/*
 * A TextWatcher for the add-contact name field. After each edit it resets the field's hint to the
 * configured name hint and turns off error display on the surrounding layout, so an earlier
 * validation error goes away once the user types. Only afterTextChanged does any work.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NameInputWatcher implements TextWatcher {
    final AddContactFragment this$0;

    public NameInputWatcher(AddContactFragment addContactFragment) {
        this.this$0 = addContactFragment;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        TextView nameInputEditTextView = AddContactFragment.access$getNameInputEditTextView$p(this.this$0);
        DeferredText nameInputHint = AddContactFragment.access$getAddContact$p(this.this$0).getNameInputHint();
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        Context requireContext = this.this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        nameInputEditTextView.setHint(nameInputHint.resolve(requireContext));
        // Turning error display off also removes any error text and the space it took.
        AddContactFragment.access$getNameInputLayout$p(this.this$0).setErrorEnabled(false);
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }
}
