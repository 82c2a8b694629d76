package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the same fragment on every call and never creates a new one.
 */
public final class FragmentProvider extends x0a implements v88 {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Fragment invoke() {
        return this.fragment;
    }
}
