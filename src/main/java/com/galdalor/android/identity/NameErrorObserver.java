/*
 * One-argument function object that shows or clears the name field's error on an
 * AddContactFragment, based on a Boolean flag. invoke casts its argument to Boolean and calls
 * applyErrorState.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import android.content.Context;

import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NameErrorObserver extends Lambda implements Function1 {
    final AddContactFragment this$0;

    public NameErrorObserver(AddContactFragment addContactFragment) {
        super(1);
        this.this$0 = addContactFragment;
    }

    public final void applyErrorState(Boolean bool) {
        // A null flag throws here before either branch runs.
        Intrinsics.checkNotNullExpressionValue(bool, "isError");
        if (bool.booleanValue()) {
            TextInputLayout nameInputLayoutOf = AddContactFragment.nameInputLayoutOf(this.this$0);
            DeferredText nameInputValidationError = AddContactFragment.addContactOf(this.this$0).getNameInputValidationError();
            Context requireContext = this.this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The validation message is deferred text, resolved against the fragment's context
            // only when shown. requireContext throws if the fragment is not attached.
            nameInputLayoutOf.setError(nameInputValidationError.resolve(requireContext));
        } else {
            // The false branch turns the error display off rather than setting an empty error.
            AddContactFragment.nameInputLayoutOf(this.this$0).setErrorEnabled(false);
        }
    }

    @Override
    public Object invoke(Object object) {
        this.applyErrorState((Boolean)object);
        return Unit.INSTANCE;
    }
}
