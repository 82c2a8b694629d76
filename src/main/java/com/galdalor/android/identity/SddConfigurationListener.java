/*
 * Callbacks for user actions: going back, cancelling, confirming, choosing a
 * LocalSddConfigurationViewItem, and passing a message string.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.sdd.presentation.model.LocalSddConfigurationViewItem;

import org.jetbrains.annotations.NotNull;

public interface SddConfigurationListener {
    void onBack();

    void onCancel();

    void onConfigurationSelected(@NotNull LocalSddConfigurationViewItem localSddConfigurationViewItem);

    void onConfirm();

    void onMessage(@NotNull String message);
}
