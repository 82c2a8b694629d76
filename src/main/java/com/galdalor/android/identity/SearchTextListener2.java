/*
 * Keeps the contact search screen in step with its search text. On each text change it shows the
 * screen's clear button only while there is text, then passes the text to the screen's view model.
 * Kotlin code calls it through invoke with a String.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.contacts.search.ContactSearchScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchTextListener2 extends Lambda implements Function1 {
    final ContactSearchScreen this$0;

    public SearchTextListener2(ContactSearchScreen contactSearchScreen) {
        super(1);
        this.this$0 = contactSearchScreen;
    }

    public final void onTextChanged(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        View clearButton = ContactSearchScreen.getClearButton(this.this$0);
        // When the screen has no clear button, only the visibility step is skipped; the view model
        // still receives the text.
        if (clearButton != null) {
            boolean hasText = false;
            if (text.length() > 0) {
                hasText = true;
            }
            // Empty text gives GONE (8), which hides the button; one or more characters give
            // VISIBLE (0).
            clearButton.setVisibility(hasText ? 0 : 8);
        }
        ContactSearchScreen.getViewModelOf(this.this$0).onSearchTextChanged(text);
    }

    @Override
    public Object invoke(Object o) {
        onTextChanged((String) o);
        return Unit.INSTANCE;
    }
}
