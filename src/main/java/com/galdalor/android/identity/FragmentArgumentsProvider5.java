/*
 * Zero-argument function that returns the captured fragment's arguments Bundle and never null.
 * When the fragment has no arguments, each invocation throws IllegalStateException with the
 * fragment in the message.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider5 extends Lambda implements Function0 {
    final Fragment $this_navArgs;

    public FragmentArgumentsProvider5(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    @NotNull
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
        }
    }
}
