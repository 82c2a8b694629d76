/*
 * Collects values from a coroutine flow and writes each one into the subdivision autocomplete
 * field of the given postal address screen. emit casts the value to CharSequence and passes it to
 * setSuggestionText. That method gets the field through the screen's static accessor, sets the
 * text and returns Unit without suspending.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.flow.FlowCollector;

import android.widget.AutoCompleteTextView;

import com.galdalor.android.identity.journey.userprofile.address.add.AddPostalAddressScreen;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AddressSuggestionEmitter implements FlowCollector {
    final AddPostalAddressScreen screen;

    public AddressSuggestionEmitter(AddPostalAddressScreen addPostalAddressScreen) {
        this.screen = addPostalAddressScreen;
    }

    @Nullable
    public final Object setSuggestionText(@NotNull CharSequence charSequence, @NotNull Continuation continuation1) {
        // When the accessor returns null, the value is dropped and the method still returns Unit.
        AutoCompleteTextView accessSubdivisionInput = AddPostalAddressScreen.accessSubdivisionInput(this.screen);
        if (accessSubdivisionInput != null) {
            // The false flag sets the text without running the filter, so this change does not
            // refresh the suggestion list.
            accessSubdivisionInput.setText(charSequence, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object obj, Continuation continuation1) {
        // A value that is not a CharSequence fails here with a ClassCastException.
        return setSuggestionText((CharSequence) obj, continuation1);
    }
}
