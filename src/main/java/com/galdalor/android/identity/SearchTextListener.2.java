package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.contacts.search.ContactSearchScreen;

import org.jetbrains.annotations.NotNull;

/**
 * Reacts to search text edits by updating the clear button and the view model.
 */
public final class SearchTextListener extends LambdaBase implements SingleArgBlock {
    final ContactSearchScreen this$0;

    public SearchTextListener(ContactSearchScreen contactSearchScreen) {
        super(1);
        this.this$0 = contactSearchScreen;
    }

    public final void onTextChanged(@NotNull String text) {
        qa9.p(text, "text");
        View clearButton = ContactSearchScreen.getClearButton(this.this$0);
        // With no clear button, the view model is still told about the new text.
        if (clearButton != null) {
            boolean hasText = false;
            if (text.length() > 0) {
                hasText = true;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so empty text removes the button from layout.
            clearButton.setVisibility(hasText ? 0 : 8);
        }
        ContactSearchScreen.getViewModelOf(this.this$0).onSearchTextChanged(text);
    }

    @Override
    public Object invoke(Object o) {
        onTextChanged((String) o);
        return KotlinUnit.UNIT;
    }
}
