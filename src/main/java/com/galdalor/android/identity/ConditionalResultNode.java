/*
 * A skip-chain node whose prepare step asks the stored condition: true gives null, false gives
 * SkipResults.skip().
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConditionalResultNode extends StateAction.SkipChainNode {
    final Function0 conditionProvider;

    public ConditionalResultNode(StateAction stateAction, Function0 function0) {
        super(stateAction);
        this.conditionProvider = function0;
    }

    @Override // com.galdalor.android.identity.StateAction.SkipChainNode
    public Object prepare(Object obj) {
        return evaluate((StateAction) obj);
    }

    @Nullable
    public Object evaluate(@NotNull StateAction stateAction) {
        // The condition is evaluated again on every call and must return a Boolean; the
        // StateAction argument is never read.
        if (((Boolean) this.conditionProvider.invoke()).booleanValue()) {
            return null;
        }
        return SkipResults.skip();
    }
}
