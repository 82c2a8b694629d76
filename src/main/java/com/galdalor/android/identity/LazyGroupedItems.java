/*
 * Zero-argument Kotlin function that groups a FooterItemsSource's leading, main, trailing and
 * extra items through FooterItem.Companion.groupItems, reading the source afresh on each call.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final
class LazyGroupedItems extends Lambda implements Function0 {

    final FooterItemsSource source;

    @Override
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<java.util.List<com.galdalor.android.identity.FooterItem>> invoke() {
        // The first argument is true only when the source has a header.
        return FooterItem.Companion.groupItems(source.getHeader() != null, FooterItemsSource.getLeadingItems(source),
                FooterItemsSource.getMainItems(source), FooterItemsSource.getTrailingItems(source),
                FooterItemsSource.getExtraItems(source));
    }

    public LazyGroupedItems(FooterItemsSource $receiver) {
        super(0);
        this.source = $receiver;
    }
}
