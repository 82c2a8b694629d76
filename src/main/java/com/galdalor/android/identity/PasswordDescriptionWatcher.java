/*
 * TextWatcher that, after each edit of the watched text, sets the password description label of
 * the CreateCredentialsScreen to white text. The edited text itself is never read.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatTextView;

import com.zaldedor.mobile.card_registration.ui.create_credentials.CreateCredentialsScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordDescriptionWatcher implements TextWatcher {
    final CreateCredentialsScreen screen;

    public PasswordDescriptionWatcher(CreateCredentialsScreen createCredentialsScreen) {
        this.screen = createCredentialsScreen;
    }

    /**
     * Only afterTextChanged acts. The two earlier callbacks stay empty because the color change
     * needs neither the old text nor the intermediate text.
     */
    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // The label is looked up through the screen's binding on every call, and
        // checkNotNullExpressionValue throws if passwordDescription is null.
        AppCompatTextView appCompatTextView = CreateCredentialsScreen.bindingOf(this.screen).passwordDescription;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.passwordDescription");
        ViewExtensionsKt2.setTextColorWhite(appCompatTextView);
    }
}
