/*
 * Zero-argument lambda that builds a new RuleEvaluator on each invoke from the rule provider
 * resolved for the captured ComponentHost.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class RuleEvaluatorProvider extends Lambda implements Function0 {
    final ComponentHost $owner;

    public RuleEvaluatorProvider(ComponentHost componentHost) {
        super(0);
        this.$owner = componentHost;
    }

    @Override
    @NotNull
    public final RuleEvaluator invoke() {
        return new RuleEvaluator(ComponentHost.resolveRuleProvider(this.$owner));
    }

}
