/*
 * Ignores the incoming task and returns a completed task holding a fresh ArrayList copy of the
 * captured collection, copied when then runs.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

public final class TaskListCollector implements Processor {
    final Collection $tasks;

    public TaskListCollector(Collection collection) {
        $tasks = collection;
    }

    @Override
    public final Object then(@NonNull Task task) throws Exception {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll($tasks);
        return Tasks.forResult(arrayList);
    }
}
