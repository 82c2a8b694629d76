/*
 * Lists the postal-address edit labels as key–label entries ordered by
 * PostalAddressEntryComparator, reading the app configuration on every call.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen;
import com.galdalor.deferredresources.DeferredText;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostalAddressEntriesProvider extends Lambda<List<Map.Entry<String, DeferredText>>> implements Function0<List<Map.Entry<String, DeferredText>>> {
    final EditPostalAddressScreen screen;

    public PostalAddressEntriesProvider(EditPostalAddressScreen editPostalAddressScreen) {
        super(0);
        this.screen = editPostalAddressScreen;
    }

    @Override
    @NotNull
    public final List<Map.Entry<String, DeferredText>> invoke() {
        // The config map's entry set is sorted into a fresh list on each call. The order comes
        // only from the comparator, so a map whose iteration order varies still yields a stable
        // order. An empty map yields an empty list.
        return CollectionsKt.toList(CollectionsKt.sortedWith(EditPostalAddressScreen.getAppConfig(this.screen).getEditPostalAddressScreen().getLabelsByKey().entrySet(), new PostalAddressEntryComparator()));
    }
}
