/*
 * Produces the label entries of the AddEmailScreen view model's configuration as a list ordered by
 * EntryKeyComparator2; each invoke reads the current label map again.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;
import com.galdalor.android.identity.journey.userprofile.email.add.AddEmailScreen;
import com.galdalor.deferredresources.DeferredText;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddEmailScreenEntries extends Lambda implements Function0 {
    final AddEmailScreen screen;
    public AddEmailScreenEntries(AddEmailScreen screen) {
        super(0);
        this.screen = screen;
    }
    @Override
    @NotNull
    public final List<Map.Entry<String, DeferredText>> invoke() {
        // sortedWith sorts into a new list, so the label map itself is not reordered.
        return CollectionsKt.toList(CollectionsKt.sortedWith(AddEmailScreen.accessViewModel(screen).getConfiguration().getLabelMap().entrySet(), new EntryKeyComparator2()));
    }
}
