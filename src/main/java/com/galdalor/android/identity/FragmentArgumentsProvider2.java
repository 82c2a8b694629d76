/*
 * Supplies the fragment's arguments Bundle on demand. If the fragment has none, it throws
 * IllegalStateException naming the fragment.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider2 extends Lambda implements Function0 {
    final Fragment fragment;

    public FragmentArgumentsProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Bundle invoke() {
        // Arguments are read when invoke runs, not at construction, so arguments set later are
        // still seen.
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }

        return arguments;
    }
}
