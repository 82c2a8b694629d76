package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    /**
     * The three fragments are created once with the adapter to give the item count, and createFragment
     * returns a new instance on each call. Positions 0 to 2 map to MailboxInboxComponent, OutboxFragment and DraftsFragment.
     * Any other position throws IndexOutOfBoundsException.
     */
    @NotNull
    private final List<Fragment> fragments = CollectionsKt.listOf(
            new Fragment[]{new MailboxInboxComponent(), new OutboxFragment(), new DraftsFragment()}
    );

    public OnboardingPagerAdapter(@NotNull FragmentManager fm, @NotNull Lifecycle lifecycle) {
        super(fm, lifecycle);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new MailboxInboxComponent();
            case 1:
                return new OutboxFragment();
            case 2:
                return new DraftsFragment();
            default:
                throw new IndexOutOfBoundsException("Index: " + position);
        }
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
