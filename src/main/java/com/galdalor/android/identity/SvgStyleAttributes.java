/*
 * Holds five nullable attribute values for an SVG element: required features, href, system
 * language, required extensions and required formats, each set and read through a one-letter
 * interface method.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG;

import java.util.Set;

import org.jetbrains.annotations.Nullable;

public abstract class SvgStyleAttributes extends SVG.e0 implements SVG.c0 {
    @Nullable
    private Set<String> requiredFeatures;
    @Nullable
    private String href;
    @Nullable
    private Set<String> systemLanguage;
    @Nullable
    private Set<String> requiredExtensions;
    @Nullable
    private Set<String> requiredFormats;

    /**
     * Each getter returns null until its paired setter has been called with a value.
     */
    @Override
    @Nullable
    public Set<String> a() {
        return this.systemLanguage;
    }

    @Override
    @Nullable
    public Set<String> b() {
        return this.requiredFeatures;
    }

    @Override
    @Nullable
    public String c() {
        return this.href;
    }

    @Override
    public void d(@Nullable Set<String> set) {
        // Paired with n(), which returns this value.
        this.requiredFormats = set;
    }

    @Override
    public void g(@Nullable Set<String> set) {
        // Read back through b().
        this.requiredFeatures = set;
    }

    @Override
    public void h(@Nullable Set<String> set) {
        // Read back through a().
        this.systemLanguage = set;
    }

    @Override
    public void i(@Nullable Set<String> set) {
        // Read back through m().
        this.requiredExtensions = set;
    }

    @Override
    public void j(@Nullable String str) {
        // Read back through c().
        this.href = str;
    }

    @Override
    @Nullable
    public Set<String> m() {
        return this.requiredExtensions;
    }

    @Override
    @Nullable
    public Set<String> n() {
        return this.requiredFormats;
    }
}
