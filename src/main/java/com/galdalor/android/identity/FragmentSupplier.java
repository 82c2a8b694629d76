/*
 * Captures one Fragment and returns it from every invoke call, so code that expects a no-argument
 * function can receive that fragment.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class FragmentSupplier extends Lambda implements Function0 {

    final Fragment fragment;

    public FragmentSupplier(Fragment fragment2) {
        super(0);
        fragment = fragment2;
    }

    @Override
    @NotNull
    public final Fragment invoke() {
        return fragment;
    }
}
