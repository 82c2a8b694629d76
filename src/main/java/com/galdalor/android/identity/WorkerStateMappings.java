/*
 * Holds a table indexed by CoroutineScheduler.WorkerState ordinal that gives each listed state a
 * case number from 1 to 5. A switch can then branch on that int instead of the enum.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public abstract class WorkerStateMappings {
   public static final int[] $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState;

   static {
      // Sized by the enum's value count, so any state not assigned below keeps the value 0.
      int[] mapping = new int[CoroutineScheduler.WorkerState.values().length];
      mapping[CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
      mapping[CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
      mapping[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
      mapping[CoroutineScheduler.WorkerState.DORMANT.ordinal()] = 4;
      mapping[CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
      $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState = mapping;
   }
}
