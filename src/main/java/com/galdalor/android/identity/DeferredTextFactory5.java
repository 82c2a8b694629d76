/*
 * Wraps a string resource id in a deferred text, so the string is looked up against a Context
 * later rather than when it is created.
 */
package com.galdalor.android.identity;

import androidx.annotation.StringRes;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public abstract class DeferredTextFactory5 {
    @NotNull
    public static final DeferredText.Resource ofStringRes(@StringRes int stringRes) {
        return new DeferredText.Resource(stringRes);
    }
}
