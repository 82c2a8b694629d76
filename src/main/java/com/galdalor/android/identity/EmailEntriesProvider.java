/*
 * Supplies the email entries of the edit-email screen as a list sorted by EntryComparator.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;

import com.galdalor.android.identity.journey.userprofile.email.edit.EditEmailScreen;
import com.galdalor.deferredresources.DeferredText;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmailEntriesProvider extends Lambda implements Function0 {
    final EditEmailScreen screen;

    public EmailEntriesProvider(EditEmailScreen editEmailScreen) {
        super(0);
        this.screen = editEmailScreen;
    }

    @Override
    @NotNull
    public final List<Map.Entry<String, DeferredText>> invoke() {
        // Reads the view model's state on every call and returns a newly sorted list, so
        // reordering or adding emails later does not change a list that was already returned.
        return CollectionsKt.toList(CollectionsKt.sortedWith(EditEmailScreen.getViewModelOf(this.screen).getState().getEmails().entrySet(), new EntryComparator()));
    }
}
