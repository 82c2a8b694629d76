/*
 * Produces the summary text from two selection sets and the entries left out of a resource scope.
 * The owner's formatter makes the final string.
 */
package com.galdalor.android.identity;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

public final class SummaryTextProducer extends LambdaBase implements NoArgBlock {
    final SummaryFormatter owner;
    final HashSet<SelectedItem> firstSet;
    final HashSet<SelectedItem> secondSet;
    final ObservableScope resources;

    public SummaryTextProducer(SummaryFormatter owner, HashSet<SelectedItem> firstSet, HashSet<SelectedItem> secondSet, ObservableScope resources) {
        super(0);
        this.owner = owner;
        this.firstSet = firstSet;
        this.secondSet = secondSet;
        this.resources = resources;
    }

    @Override
    @NotNull
    public final String invoke() {
        // Only the set sizes are passed. The third argument is every entry not among the current
        // entries: with all entries {a, b, c} and current [a], it is {b, c}.
        return SummaryFormatter.formatSummary(this.owner, this.firstSet.size(), this.secondSet.size(),
                CollectionOps.minus(resources.getAllEntries(), CollectionOps.toSet(this.resources.getEntries())));
    }
}
