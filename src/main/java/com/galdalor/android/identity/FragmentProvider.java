package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

public final class FragmentProvider extends LambdaBase implements NoArgBlock {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Fragment invoke() {
        // Returns the instance captured at construction, never a new fragment.
        return this.fragment;
    }
}
