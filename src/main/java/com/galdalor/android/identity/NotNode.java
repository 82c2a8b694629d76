/*
 * Represents a logical negation in a tree of MapWrapper conditions: it keeps a value and a list of
 * children, and matching returns the inverse of its first child's result. resolve builds a new
 * tree by resolving the value and each child against a map, leaving the original node unchanged.
 * Results reported to it are passed on to TriggerNodeEventDispatcher.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotNode implements MapWrapper, ItemContainer2, ResultCallback {
    @NotNull
    private final Object value;
    @Nullable
    private List<? extends MapWrapper> children;

    public NotNode(@NotNull Object obj) {
        RuntimeChecks.checkNotNullParameter(obj, "value");
        this.value = obj;
    }

    public static NotNode copy$default(NotNode notNode, Object obj, int i, Object obj2) {
        if ((i & 1) != 0) {
            obj = notNode.value;
        }
        return notNode.copy(obj);
    }

    @NotNull
    public final Object component1() {
        return this.value;
    }

    @Override
    @NotNull
    public List<Object> getValues() {
        // Exposes the single value as a one-element list.
        return CollectionsUtil2.listOf(this.value);
    }

    @NotNull
    public final NotNode copy(@NotNull Object obj) {
        RuntimeChecks.checkNotNullParameter(obj, "value");
        return new NotNode(obj);
    }

    @Override
    public void onResult(@Nullable Object obj) {
        TriggerNodeEventDispatcher.dispatch(this, obj);
    }

    @Override
    @NotNull
    public MapWrapper resolve(@NotNull Map<Object, ? extends Object> map) {
        RuntimeChecks.checkNotNullParameter(map, "map");
        // copy does not carry the children over, so they are rebuilt below from the resolved
        // originals. When this node has no children, the copy keeps null.
        NotNode node = copy(ValueResolver.resolve(this.value, map));
        Iterable<MapWrapper> children = getChildren();
        if (children != null) {
            ArrayList arrayList = new ArrayList(IterablesUtil.collectionSizeOrDefault(children, 10));
            for (MapWrapper mapWrapper : children) {
                arrayList.add(mapWrapper.resolve(map));
            }
            node.setChildren(arrayList);
        }
        return node;
    }

    @Override
    public boolean match(@Nullable Object obj) {
        List<MapWrapper> children = getChildren();
        // Needs children to be set and non-empty: null fails this check and an empty list fails
        // get(0). Children after the first are ignored.
        RuntimeChecks.checkNotNull(children);
        return !children.get(0).match(obj);
    }

    @Override
    @Nullable
    public List<MapWrapper> getChildren() {
        return (List<MapWrapper>) this.children;
    }

    @Override
    public void setChildren(@Nullable List<? extends MapWrapper> list) {
        this.children = list;
    }

    @NotNull
    public final Object getValue() {
        return this.value;
    }

    @Override
    @NotNull
    public String toString() {
        List<MapWrapper> children = getChildren();
        if (children != null) {
            return "not(" + ((Object) children.get(0)) + ')';
        }
        return "not()";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality and hash use only the value, not the children. Any other type falls through to
        // Object.equals and is unequal, since it cannot be this object.
        return !(obj instanceof NotNode) ? super.equals(obj) : RuntimeChecks.areEqual(this.value, ((NotNode) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
