/*
 * Callback interface with a single method, onContact, which is handed a non-null Contact.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ContactCallback {
    void onContact(@NotNull Contact contact);
}
