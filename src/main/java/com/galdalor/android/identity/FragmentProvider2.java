/*
 * A no-argument function that returns the fragment captured at construction, for APIs that want a
 * Function0 supplying a Fragment.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider2 extends Lambda implements Function0 {

    public FragmentProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final Fragment fragment;

    @Override
    public final @NotNull Fragment invoke() {
        return this.fragment;
    }
}
