/*
 * Holds one lazily created set of io, computation and new-thread schedulers in a process-wide
 * atomic reference, and prefers schedulers supplied by the SchedulersHook over newly created
 * defaults. The static getters pass the held scheduler through ErrorPlugins on every call, while
 * trampoline, immediate, from and createTestScheduler do not use the held set. start and shutdown
 * act on the held set and on SchedulerPool, and reset drops the set so the next use builds a new
 * one.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SchedulerHolder {
   private static final AtomicReference<SchedulerHolder> INSTANCE = new AtomicReference<>();
   private final Scheduler ioScheduler;
   private final Scheduler computationScheduler;
   private final Scheduler singleScheduler;

   /**
    * The hook is read only here, so a later change to the hook has no effect until reset lets a
    * new holder be built.
    */
   private SchedulerHolder() {
      SchedulersHook hook = LoggerProvider.getInstance().getSchedulersHook();
      Scheduler configured = hook.getIoScheduler();
      if (configured != null) {
         this.ioScheduler = configured;
      } else {
         this.ioScheduler = SchedulersHook.createIoScheduler();
      }

      configured = hook.getComputationScheduler();
      if (configured != null) {
         this.computationScheduler = configured;
      } else {
         this.computationScheduler = SchedulersHook.createComputationScheduler();
      }

      configured = hook.getNewThreadScheduler();
      if (configured != null) {
         this.singleScheduler = configured;
      } else {
         this.singleScheduler = SchedulersHook.createNewThreadScheduler();
      }

   }

   public static Scheduler io() {
      return ErrorPlugins.onIoScheduler(getInstance().ioScheduler);
   }

   public static Scheduler from(Executor executor) {
      return new ExecutorBackedScheduler(executor);
   }

   /**
    * Lock-free: if two threads race, both build a holder, but only the one whose compareAndSet
    * succeeds is kept. The losing thread shuts down its own schedulers and returns the winner on
    * its next pass through the loop.
    */
   private static SchedulerHolder getInstance() {
      while (true) {
         SchedulerHolder current = INSTANCE.get();
         if (current != null) {
            return current;
         }

         SchedulerHolder created = new SchedulerHolder();
         if (INSTANCE.compareAndSet(null, created)) {
            return created;
         }

         // another thread stored its instance first, so release this one
         created.shutdownSchedulers();
      }
   }

   public static Scheduler trampoline() {
      return TrampolineQueueScheduler.INSTANCE;
   }

   public static Scheduler computation() {
      return ErrorPlugins.onComputationScheduler(getInstance().computationScheduler);
   }

   public static Scheduler newThread() {
      return ErrorPlugins.onNewThreadScheduler(getInstance().singleScheduler);
   }

   /**
    * The discarded holder's schedulers are shut down, and callers that still hold a scheduler from
    * it keep a shut-down instance.
    */
   public static void reset() {
      SchedulerHolder previous = INSTANCE.getAndSet(null);
      if (previous != null) {
         previous.shutdownSchedulers();
      }

   }

   /**
    * If no holder exists, this creates one just to shut it down. The pool call runs under the
    * holder's monitor, the same lock that start takes.
    */
   public static void shutdown() {
      SchedulerHolder holder = getInstance();
      holder.shutdownSchedulers();
      synchronized(holder) {
         SchedulerPool.INSTANCE.shutdown();
      }

   }

   public static void start() {
      SchedulerHolder holder = getInstance();
      holder.startSchedulers();
      synchronized(holder) {
         SchedulerPool.INSTANCE.start();
      }

   }

   public static ManualClockScheduler createTestScheduler() {
      return new ManualClockScheduler();
   }

   public static Scheduler immediate() {
      return ImmediateRunScheduler.INSTANCE;
   }

   /**
    * Only schedulers that implement Subscription2 are shut down; any others are left as they are.
    */
   public synchronized void shutdownSchedulers() {
      if (this.ioScheduler instanceof Subscription2) {
         ((Subscription2)this.ioScheduler).shutdown();
      }

      if (this.computationScheduler instanceof Subscription2) {
         ((Subscription2)this.computationScheduler).shutdown();
      }

      if (this.singleScheduler instanceof Subscription2) {
         ((Subscription2)this.singleScheduler).shutdown();
      }

   }

   public synchronized void startSchedulers() {
      if (this.ioScheduler instanceof Subscription2) {
         ((Subscription2)this.ioScheduler).start();
      }

      if (this.computationScheduler instanceof Subscription2) {
         ((Subscription2)this.computationScheduler).start();
      }

      if (this.singleScheduler instanceof Subscription2) {
         ((Subscription2)this.singleScheduler).start();
      }

   }
}
