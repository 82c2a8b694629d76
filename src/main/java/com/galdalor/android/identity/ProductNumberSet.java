/*
 * Keeps an insertion-ordered set of FormatSpec values in which re-adding a value moves it to the
 * end instead of leaving it in place. contains, remove and size route through base methods that
 * call the LinkedHashSet versions directly. add always goes through addUnique, which drops any old
 * entry before appending.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.product_number.ProductNumberTextView;

import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * contains and remove return false for non-FormatSpec arguments without touching the set.
 */
public final class ProductNumberSet extends LinkedHashSet<ProductNumberTextView.FormatSpec> {
    @Override
    public boolean add(ProductNumberTextView.FormatSpec element) {
        // Every add, including one made by the inherited addAll, takes the remove-then-append
        // path.
        return addUnique(element);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof ProductNumberTextView.FormatSpec) {
            return baseContains((ProductNumberTextView.FormatSpec) obj);
        }
        return false;
    }

    // Re-adding an existing element moves it to the end of the iteration order.
    public boolean addUnique(@NotNull ProductNumberTextView.FormatSpec element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // These calls reach the overrides, which go straight to the superclass, so nothing loops
        // back into add. With A and B stored, adding A gives the order B, A and returns true.
        if (contains(element)) {
            remove(element);
        }
        // The element was just removed if it was present, so this returns true for every non-null
        // element; a null is rejected by the check above.
        return super.add(element);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof ProductNumberTextView.FormatSpec) {
            return baseRemove((ProductNumberTextView.FormatSpec) obj);
        }
        return false;
    }

    @Override
    public final int size() {
        return baseSize();
    }

    public boolean baseContains(ProductNumberTextView.FormatSpec element) {
        return super.contains(element);
    }

    public int baseSize() {
        return super.size();
    }

    public boolean baseRemove(ProductNumberTextView.FormatSpec element) {
        return super.remove(element);
    }
}
