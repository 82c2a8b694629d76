/*
 * Listener notified when a token item or a text message changes.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public interface ChangeListener {
    void onItemChanged(@NonNull OAuthToken token);

    void onTextChanged(@NonNull String message);
}
