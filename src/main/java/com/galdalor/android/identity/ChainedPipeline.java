/*
 * Wraps a task in a chain of registered steps. Steps go into two lists, contextual and
 * context-free, and an optional position per step object is kept in an identity map. sortedEntries
 * tags steps 0 or 1 and sorts them with the shared comparator. apply feeds the task through each
 * step in that order, each receiving what the previous one returned.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;

public final class ChainedPipeline {
    static final Comparator<PipelineEntry> comparator = new ItemComparator();

    /**
     * Keyed by object identity, so equal but distinct step objects keep separate indexes, and
     * registering the same object again overwrites its index.
     */
    private final IdentityHashMap<Object, Integer> indexes = new IdentityHashMap<>();

    private final List<StageFactory> contextFreeSteps = new ArrayList<>();

    private final List<ContextualFactory> contextSteps = new ArrayList<>();

    private List<PipelineEntry> sortedEntries() {
        int totalSize = this.contextFreeSteps.size() + this.contextSteps.size();
        List<PipelineEntry> entries = new ArrayList<>(totalSize);
        for (ContextualFactory factory2 : this.contextSteps) {
            // Null when the step was never passed to registerIndex; the null goes on to the
            // comparator.
            Integer index = this.indexes.get(factory2);
            entries.add(new PipelineEntry(factory2, 0, index));
        }
        for (StageFactory factory : this.contextFreeSteps) {
            Integer index2 = this.indexes.get(factory);
            entries.add(new PipelineEntry(factory, 1, index2));
        }
        // Collections.sort is stable, so entries ranked equal keep insertion order: contextual
        // steps first, each list in the order added.
        Collections.sort(entries, comparator);
        return entries;
    }

    public final void addContextStep(ContextualFactory step) {
        this.contextSteps.add(step);
    }

    public final void addContextFreeStep(StageFactory step) {
        this.contextFreeSteps.add(step);
    }

    public final FailableRunnable apply(PipelineContext context, ErrorHandler errorHandler, Object exec, FailableRunnable task) {
        // With no steps, the original task is returned unchanged and no entries are built.
        if (this.contextSteps.isEmpty() && this.contextFreeSteps.isEmpty()) {
            return task;
        }
        // Entries of type 1 are context-free steps, all others need the context
        for (PipelineEntry entry : sortedEntries()) {
            if (entry.type == 1) {
                task = ((StageFactory) entry.value).apply(task, errorHandler);
                continue;
            }
            task = ((ContextualFactory) entry.value).apply(task, context, exec);
        }
        return task;
    }

    public final List<Object> entries() {
        List<Object> values = new ArrayList<>();
        for (PipelineEntry entry : sortedEntries()) {
            values.add(entry.value);
        }
        return values;
    }

    /**
     * Order is recomputed on every sortedEntries call, so an index registered after adding a step
     * still takes effect.
     */
    public final void registerIndex(Object step, int index) {
        this.indexes.put(step, index);
    }

}
