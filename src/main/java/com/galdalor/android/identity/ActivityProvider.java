/*
 * Supplies the current Android Activity on request; the result may be null.
 */
package com.galdalor.android.identity;

import android.app.Activity;

import org.jetbrains.annotations.Nullable;

public interface ActivityProvider {
    @Nullable
    Activity getActivity();
}
