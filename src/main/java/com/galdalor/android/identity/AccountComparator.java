/*
 * Orders class descriptors by comparing the strings of their DescriptorNames.fqNameOf names; any
 * argument that is not a ClassDescriptor fails the cast.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

public final class AccountComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return NumberComparisons.compareValues(DescriptorNames.fqNameOf((ClassDescriptor) obj).asString(), DescriptorNames.fqNameOf((ClassDescriptor) obj2).asString());
    }
}
