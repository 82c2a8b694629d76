/*
 * A tree of selection nodes, each holding an ordered list of values. Each public add, remove and
 * set method applies to this node and then recursively to all its children with the same
 * arguments, and returns this for chaining. clone makes a deep copy of both the values and the
 * children.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class FieldSelectionNode implements Cloneable {

    /**
     * Duplicates are allowed and insertion order is kept.
     */
    private List<Object> values = new ArrayList<>();

    private List<FieldSelectionNode> children;

    public FieldSelectionNode() {
        // An immutable empty list: iteration finds no children, so recursion stops at this node.
        children = Collections.emptyList();
    }

    public FieldSelectionNode(List<FieldSelectionNode> children) {
        // The given list is stored as is, so later changes the caller makes to it change this
        // node's children.
        this.children = children;
        if (children.contains(this)) this.children.remove(this);
    }

    private void addValue(Object value) {
        this.values.add(value);
    }

    public FieldSelectionNode addAll(Collection<Object> values) {
        for (Object value: values) {
            this.addValue(value);
        }

        for (FieldSelectionNode fieldSelectionNode: children) {
            fieldSelectionNode.addAll(values);
        }

        return this;
    }

    public FieldSelectionNode addValues(Object... values) {
        for (Object value: values) {
            this.addValue(value);
        }

        for (FieldSelectionNode fieldSelectionNode: children) {
            fieldSelectionNode.addValues(values);
        }

        return this;
    }

    @Override
    public FieldSelectionNode clone() {
        try {
            final FieldSelectionNode clone = (FieldSelectionNode) super.clone();
            clone.values = new ArrayList<>(this.values);
            if (this.children != null) {
                // Each child is cloned into a new list, so changes to the copy's subtree never
                // reach the original.
                clone.children = new ArrayList<>();
                for (FieldSelectionNode fieldSelectionNode: this.children) {
                    clone.children.add(fieldSelectionNode.clone());
                }
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<Object> getValues() {
        // A copy: changing the returned list leaves the node unchanged.
        return new ArrayList<>(values);
    }

    /**
     * Removes given entries and children entries if any, from the field selection node.
     */
    public FieldSelectionNode removeValues(Collection<Object> values) {
        // removeAll drops every occurrence, while removeVarargs below removes only the first
        // occurrence of each argument. For values [a, b, a], removeValues([a]) leaves [b] but
        // removeVarargs(a) leaves [b, a].
        this.values.removeAll(values);
        for (FieldSelectionNode fieldSelectionNode: children) {
            fieldSelectionNode.removeValues(values);
        }

        return this;
    }

    /**
     * Removes given entries and children entries if any, from the field selection node.
     */
    public FieldSelectionNode removeVarargs(Object... values) {
        for (Object value: values) {
            this.values.remove(value);
        }

        for (FieldSelectionNode fieldSelectionNode: children) {
            fieldSelectionNode.removeVarargs(values);
        }

        return this;
    }

    public FieldSelectionNode setValues(Collection<Object> values) {
        this.values.clear();
        // addAll already pushes the values into each child. The loop below then clears and sets
        // each child again, so a child that held [x] ends with only the new values, not [x] plus
        // them.
        this.addAll(values);

        for (FieldSelectionNode fieldSelectionNode: children) {
            fieldSelectionNode.setValues(values);
        }

        return this;
    }

    public FieldSelectionNode setVarargs(Object... values) {
        this.values.clear();
        this.addValues(values);

        for (FieldSelectionNode fieldSelectionNode: children) {
            fieldSelectionNode.setVarargs(values);
        }

        return this;
    }

    /**
     * Returns this field selection node description
     *
     * @return A string in the following format "field selection: " + values
     */
    public String describe() {
        return "field selection: " + values.toString();
    }

    @Override
    public String toString() {
        // Only this node's values are printed; children are left out.
        return values.toString();
    }

}
