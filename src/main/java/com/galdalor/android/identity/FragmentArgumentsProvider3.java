/*
 * Returns the captured fragment's arguments Bundle each time it is invoked, so the read happens at
 * call time rather than at construction.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Arguments provider for lazy retrieval of navigation args.
 *
 */
public final class FragmentArgumentsProvider3 extends Lambda implements Function0 {
    final Fragment fragment;

    public FragmentArgumentsProvider3(Fragment fragment) {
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
        // A fragment with no arguments set fails here with IllegalStateException, so callers never
        // receive null.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
