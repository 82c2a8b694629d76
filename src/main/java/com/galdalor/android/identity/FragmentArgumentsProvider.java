/*
 * Zero-argument supplier of a fragment's arguments bundle, read from the fragment on each call.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A fragment with no arguments set causes an IllegalStateException naming the fragment,
        // rather than a null result.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
