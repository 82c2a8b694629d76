/*
 * Text watcher that checks a message composer's length after each edit, showing the screen's
 * too-long error on its message layout or clearing that error.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import com.galdalor.engagementchannels.messages.compose.ComposeMessageScreen;
import com.google.android.material.textfield.TextInputLayout;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeMessageWatcher implements TextWatcher {
    final ComposeMessageScreen screen;

    public ComposeMessageWatcher(ComposeMessageScreen ComposeMessageScreen) {
        this.screen = ComposeMessageScreen;
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        TextInputLayout textInputLayout;
        // Null or empty text never counts as too long and always clears the error.
        boolean isNullOrZero = s == null || s.length() == 0;
        // Only a length strictly above the configured maximum sets the error, so with a maximum of
        // 500, text of exactly 500 characters clears it and 501 sets it.
        if (!isNullOrZero && s.length() > ComposeMessageScreen.getStrings(this.screen).getMaxLength()) {
            textInputLayout = ComposeMessageScreen.getMessageLayout(this.screen);
            // The layout is a late-initialized property; while it is still null this throws
            // instead of skipping the update.
            if (textInputLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageLayout");
            }
            textInputLayout.setError(ComposeMessageScreen.getTooLongError(this.screen));
        } else {
            textInputLayout = ComposeMessageScreen.getMessageLayout(this.screen);
            if (textInputLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageLayout");
            }
            // Passing null removes any error shown earlier, so shortening the text back under the
            // limit hides the message.
            textInputLayout.setError(null);
        }
    }

    /**
     * Only the after-change hook does work; this and the next callback are left empty.
     */
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }
}
