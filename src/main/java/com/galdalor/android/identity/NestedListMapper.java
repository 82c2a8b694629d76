/*
 * Maps groups of ButtonConfiguration into groups of FooterItem, converting each button through
 * FooterItem.Companion.fromConfiguration with the stored ThemeHolder. Group order and item order
 * are kept, and each call builds new lists.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NestedListMapper extends LambdaBase implements Function0 {
    final ThemeHolder converter;
    final List<List<ButtonConfiguration>> groups;

    public NestedListMapper(List<? extends List<ButtonConfiguration>> list, ThemeHolder themeHolder) {
        super(0);
        this.groups = (List) list;
        this.converter = themeHolder;
    }

    @Override
    @NotNull
    public final List<List<FooterItem>> invoke() {
        Iterable<List<ButtonConfiguration>> groups = this.groups;
        ThemeHolder converter = this.converter;
        // Lists are presized to the source size, or to 10 when the source is not a Collection.
        ArrayList arrayList = new ArrayList(IterableUtilsKt.collectionSizeOrDefault(groups, 10));
        for (List<ButtonConfiguration> list : groups) {
            // An empty group yields an empty inner list rather than being dropped.
            Collection collectionSizeOrDefault = new ArrayList(IterableUtilsKt.collectionSizeOrDefault(list, 10));
            for (ButtonConfiguration buttonConfiguration : list) {
                collectionSizeOrDefault.add(FooterItem.Companion.fromConfiguration(buttonConfiguration, converter));
            }
            arrayList.add(collectionSizeOrDefault);
        }
        return arrayList;
    }
}
