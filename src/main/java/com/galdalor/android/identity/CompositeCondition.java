/*
 * A two-operand boolean condition that joins first and second with and when conjunction is true
 * and with or when it is false. The two operand values feed getRawItems, equals, hashCode and
 * copying, while matches and toString use the child MapWrapper list given through setItems. That
 * list must hold at least two entries before matches is called. withMapping resolves both values
 * against a map, copies the condition with them and maps each child recursively. onResult passes
 * values on to a shared listener dispatch.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CompositeCondition implements MapWrapper, ItemContainer2, ResultCallback {

    /**
     * Child conditions evaluated by matches; null until setItems runs, and not part of equals or
     * hashCode.
     */
    @Nullable
    private List<? extends MapWrapper> children;
    private final boolean conjunction;
    @NotNull
    private final Object first;
    @NotNull
    private final Object second;

    public CompositeCondition(boolean conjunction, @NotNull Object first, @NotNull Object second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        this.conjunction = conjunction;
        this.first = first;
        this.second = second;
    }

    /**
     * Copy helper driven by a bit mask: bit 1 keeps this conjunction, bit 2 keeps first and bit 4
     * keeps second, each replacing the passed value, and marker is ignored. Example: mask 1 with
     * (false, a, b) yields (this.conjunction, a, b).
     */
    public static CompositeCondition copy(CompositeCondition condition, boolean conjunction, Object first, Object second, int mask, Object marker) {
        if ((mask & 1) != 0) {
            conjunction = condition.conjunction;
        }

        if ((mask & 2) != 0) {
            first = condition.first;
        }

        if ((mask & 4) != 0) {
            second = condition.second;
        }

        return condition.withValues(conjunction, first, second);
    }

    @Override
    @NotNull
    public List<Object> getRawItems() {
        return CollectionsKt.listOf(this.first, this.second);
    }

    @Override
    public void onResult(@Nullable Object value) {
        EventDispatchUtils.dispatchToListeners(this, value);
    }

    @Override
    public void setItems(@Nullable List<? extends MapWrapper> items) {
        this.children = items;
    }

    @Override
    @NotNull
    public MapWrapper withMapping(@NotNull Map<Object, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        // Mask 1 keeps the original conjunction, so the false argument is discarded and only the
        // two values are resolved against the map.
        CompositeCondition mappedCondition = copy(this, false, ValueResolver.resolve(this.first, map), ValueResolver.resolve(this.second, map), 1, null);
        List<MapWrapper> items = this.getItems();
        if (items != null) {
            // Children are mapped in order, so the copy keeps positions 0 and 1, which matches and
            // toString read; when this has no children, the copy gets none either.
            ArrayList<MapWrapper> mappedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator<MapWrapper> iterator = items.iterator();

            while(iterator.hasNext()) {
                MapWrapper item = iterator.next();
                mappedItems.add(item.withMapping(map));
            }

            mappedCondition.setItems(mappedItems);
        }

        return mappedCondition;
    }

    @Override
    @Nullable
    public List<MapWrapper> getItems() {
        return (List<MapWrapper>) this.children;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CompositeCondition)) {
            return false;
        } else {
            CompositeCondition condition = (CompositeCondition)other;
            if (this.conjunction != condition.conjunction) {
                return false;
            } else if (!Intrinsics.areEqual(this.first, condition.first)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.second, condition.second)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public boolean matches(@Nullable Object value) {
        // And needs both children to match, and or returns on the first match; in both cases child
        // 1 is skipped once child 0 decides the result. Both branches throw if children were never
        // set, and index 1 fails if fewer than two exist.
        boolean isAnd = this.conjunction;
        boolean result = true;
        if(isAnd) {
            List<MapWrapper> items = this.getItems();
            Intrinsics.checkNotNull(items);
            if(items.get(0).matches(value)) {
                List<MapWrapper> otherItems = this.getItems();
                Intrinsics.checkNotNull(otherItems);
                if(otherItems.get(1).matches(value))
                    return result;
            }
        } else {
            List<MapWrapper> items = this.getItems();
            Intrinsics.checkNotNull(items);
            if(items.get(0).matches(value))
                return result;

            List<MapWrapper> otherItems = this.getItems();
            Intrinsics.checkNotNull(otherItems);
            if(otherItems.get(1).matches(value))
                return result;
        }

        result = false;
        return result;
    }

    public final boolean getConjunction() {
        return this.conjunction;
    }

    @NotNull
    public final Object getFirst() {
        return this.first;
    }

    @Override
    public int hashCode() {
        // The boolean adds 1 or 0 and is then combined 31-style with the two values. For example,
        // true gives (31 + first.hashCode()) * 31 + second.hashCode(). Children are left out, in
        // line with equals.
        int flag = this.conjunction ? 1 : 0;
        int normalized = flag;
        if(flag != 0)
            normalized = 1;
        int res = normalized * 31;
        return (res + this.first.hashCode()) * 31 + this.second.hashCode();
    }

    @NotNull
    public final Object getSecond() {
        return this.second;
    }

    @NotNull
    public final CompositeCondition withValues(boolean conjunction1, @NotNull Object firstValue, @NotNull Object secondValue) {
        Intrinsics.checkNotNullParameter(firstValue, "first");
        Intrinsics.checkNotNullParameter(secondValue, "second");
        return new CompositeCondition(conjunction1, firstValue, secondValue);
    }

    public final boolean isConjunctive() {
        return this.conjunction;
    }

    @NotNull
    public final Object getFirstValue() {
        return this.first;
    }

    @NotNull
    public final Object getSecondValue() {
        return this.second;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the children, not the raw values, for example and(x, y); without children it
        // prints and() or or().
        List<MapWrapper> items = this.getItems();
        String operator;
        if(this.conjunction)
            operator = "and";
        else
            operator = "or";

        String text;
        if(items != null)
            text = operator + "(" + items.get(0) + ", " + items.get(1) + ")";
        else
            text = operator + "()";

        return text;
    }
}
