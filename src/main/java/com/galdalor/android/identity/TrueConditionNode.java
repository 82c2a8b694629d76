/*
 * A condition node whose matches always returns true; its two ints and node go straight to
 * ConditionNode.
 */
package com.galdalor.android.identity;

public final class TrueConditionNode extends ConditionNode {
    public TrueConditionNode(int i, int i2, ConditionNode conditionNode) {
        super(i, i2, conditionNode);
    }

    @Override
    public boolean matches() {
        return true;
    }
}
