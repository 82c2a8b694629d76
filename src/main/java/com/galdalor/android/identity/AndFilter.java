/*
 * Composite filter condition that matches only when both the left and the right condition match;
 * its description joins theirs with " and ".
 */
package com.galdalor.android.identity;

public final class AndFilter extends FilterCondition {
    final FilterCondition first;
    final FilterCondition left;
    final FilterCondition right;

    public AndFilter(FilterCondition firstCondition, FilterCondition leftCondition, FilterCondition rightCondition) {
        this.first = firstCondition;
        this.left = leftCondition;
        this.right = rightCondition;
    }

    @Override
    public String describe() {
        return this.left.describe() + " and " + this.right.describe();
    }

    @Override
    public boolean matches(ErrorHandler nodeVisitor) {
        // Short-circuits: the right condition is never evaluated when the left one fails.
        return this.left.matches(nodeVisitor) && this.right.matches(nodeVisitor);
    }
}
