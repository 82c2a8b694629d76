/*
 * Writes each value that a coroutine flow sends into the subdivision input of the postal address
 * edit screen. emit casts the value to CharSequence and passes it to showSuggestion, which looks
 * the input up on the screen on every call.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.flow.FlowCollector;

import android.widget.AutoCompleteTextView;

import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AddressSuggestionCollector implements FlowCollector {

    final EditPostalAddressScreen screen;

    public AddressSuggestionCollector(EditPostalAddressScreen screen) {
        this.screen = screen;
    }

    @Nullable
    public final Object showSuggestion(@NotNull CharSequence suggestion, @NotNull Continuation continuation) {
        AutoCompleteTextView input = EditPostalAddressScreen.getSubdivisionInput(screen);
        // If the screen returns no input, the value is dropped. Passing false to setText stops the
        // view from filtering, so setting the text does not open a dropdown.
        if (input != null) {
            input.setText(suggestion, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        return showSuggestion((CharSequence) o, continuation);
    }
}
