/*
 * On each call, collects the distinct non-null providers of every descendant of the wrapped
 * fragment host into a new set.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

public final class FragmentTokenProvider implements BindingsProvider {
    final FragmentHost fragment;

    public FragmentTokenProvider(FragmentHost fragmentHost) {
        this.fragment = fragmentHost;
    }

    @Override
    @NonNull
    public Set<FragmentProvider> getProviders() {
        Set<FragmentHost> descendants = this.fragment.getDescendants();
        // Sized to the descendant count, which is the most entries it can hold; the HashSet drops
        // duplicates when several descendants share one provider.
        HashSet<FragmentProvider> hashSet = new HashSet<>(descendants.size());
        for (FragmentHost fragmentHost : descendants) {
            if (fragmentHost.getProvider() != null) {
                hashSet.add(fragmentHost.getProvider());
            }
        }
        return hashSet;
    }

    @Override
    public String toString() {
        return super.toString() + "{fragment=" + this.fragment + "}";
    }
}
