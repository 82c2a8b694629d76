/*
 * Collects the non-null ManagedProvider of every descendant fragment reported by fragmentSource;
 * the HashSet drops duplicates, and no descendants give an empty set.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

public final class FragmentSetProvider implements BindingsProvider {

    final ProviderFragment fragmentSource;

    public FragmentSetProvider(final ProviderFragment fragmentSource) {
        this.fragmentSource = fragmentSource;
    }

    @NonNull
    @Override
    public Set<ManagedProvider> getProviders() {
        final Set<ProviderFragment> fragments = fragmentSource.getDescendantFragments();
        // Sized to the fragment count, the upper bound on distinct providers.
        final Set<ManagedProvider> result = new HashSet<>(fragments.size());
        for (ProviderFragment fragment : fragments) {
            if (fragment.getProvider() != null) {
                result.add(fragment.getProvider());
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // Appends the source fragment to the default identity string for debugging output.
        return super.toString() + "{fragment=" + fragmentSource + "}";
    }
}
