/*
 * A continuation that ignores the task passed to it. It returns a new list of the getResult values
 * of the stored tasks, in the collection's iteration order.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

public final class TaskResultCollector implements ContinuationCallback
{
    final Collection tasks;
    
    public TaskResultCollector(final Collection tasks) {
        this.tasks = tasks;
    }
    
    @Override
    public final Object then(@NonNull final Task task) throws Exception {
        final ArrayList list = new ArrayList();
        for (final Task each : (Collection<Task>) this.tasks) {
            list.add(each.getResult());
        }
        return list;
    }
}
