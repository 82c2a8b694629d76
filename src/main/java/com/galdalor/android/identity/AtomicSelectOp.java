/*
 * Wraps a claim on a ResumeTarget's atomic state slot for one SelectDescriptor. Building it takes
 * a fresh sequence number and registers it with the descriptor. perform, when no affected object
 * is passed, first installs this op in the target's state by a compare-and-set from the undecided
 * marker, then lets the descriptor perform. If the descriptor throws, it puts the marker back.
 * complete writes the outcome into the state and then hands it to the descriptor, so whoever reads
 * the state sees the final value before the descriptor is told.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AtomicSelectOp extends ScoreValue {
   /**
    * Target whose stateUpdater field this op claims, replaces and releases; every state change
    * here goes through compare-and-set on it.
    */
   @JvmField
   @NotNull
   public final ResumeTarget state;
   /**
    * Descriptor that receives this op in the constructor, performs the work in perform, and is
    * told the result last in complete.
    */
   @JvmField
   @NotNull
   public final SelectDescriptor select;
   /**
    * Drawn once from SelectUtils.sequenceSource() in the constructor, so each op keeps the number
    * it was built with.
    */
   private final long sequence;

   @Override
   public void complete(@Nullable Object affected, @Nullable Object result) {
      this.setResult(result);
      this.select.complete(this, result);
   }

   @Override
   public long getSequence() {
      return this.sequence;
   }

   @Override
   @Nullable
   public Object perform(@Nullable Object affected) {
      // A null affected means this op must claim the state itself; with a non-null one the claim
      // step and its release on failure are both skipped.
      if (affected == null) {
         Object claimResult = this.tryClaim();
         // A non-null claim result is the rejected marker, returned to the caller without calling
         // the descriptor.
         if (claimResult != null) {
            return claimResult;
         }
      }

      try {
         return this.select.perform(this);
      } catch (Throwable e) {
         // Releases only a claim this call made; with a non-null affected nothing was claimed
         // here, so nothing is undone.
         if (affected == null) {
            this.releaseClaim();
         }

         throw e;
      }
   }

   /**
    * A null result counts as success and clears the state to null; any other result puts the
    * undecided marker back so the target can be claimed again.
    */
   private final void setResult(Object result) {
      boolean success = result == null;
      Object update = success ? null : SelectUtils.undecided();
      ResumeTarget target = this.state;
      AtomicReferenceFieldUpdater updater = ResumeTarget.stateUpdater;
      boolean replaced = true;
      // Replaces this op in the state only while it still holds it.
      while (!updater.compareAndSet(target, this, update)) {
         // A failed compare-and-set retries only while the state still holds this op; once another
         // value is there, this op no longer owns it and leaves it alone.
         if (updater.get(target) != this) {
            replaced = false;
            break;
         }
      }

      // Dispatch runs only when this op itself wrote null, so a lost race or a non-null result
      // never wakes the target.
      if (replaced && success) {
         ResumeTarget.dispatch(this.state);
      }
   }

   /**
    * Returns null when this op holds the state, either already or by claiming it now, and the
    * rejected marker when the state holds any other settled value.
    */
   private final Object tryClaim() {
      ResumeTarget target = this.state;

      while (true) {
         Object current = target._state;
         if (current == this) {
            return null;
         }

         // A ScoredItem in the slot is asked to transform the target, then the slot is read again,
         // so a pending item is moved out before the claim is tried.
         if (current instanceof ScoredItem) {
            ((ScoredItem) current).transform(this.state);
            continue;
         }

         if (current != SelectUtils.undecided()) {
            return SelectUtils.rejected();
         }

         ResumeTarget owner = this.state;
         AtomicReferenceFieldUpdater updater = ResumeTarget.stateUpdater;
         Object undecided = SelectUtils.undecided();
         boolean claimed;
         while (true) {
            if (updater.compareAndSet(owner, undecided, this)) {
               claimed = true;
               break;
            }
            // Leaves the inner loop once the value is no longer the undecided marker; the outer
            // loop then rereads it and may find this op, a ScoredItem or a settled value.
            if (updater.get(owner) != undecided) {
               claimed = false;
               break;
            }
         }

         if (claimed) {
            return null;
         }
      }
   }

   private final void releaseClaim() {
      ResumeTarget target = this.state;
      AtomicReferenceFieldUpdater updater = ResumeTarget.stateUpdater;
      Object undecided = SelectUtils.undecided();
      // Stops as soon as the marker is restored or another value has replaced this op, so a state
      // already taken over is never overwritten.
      while (!updater.compareAndSet(target, this, undecided) && updater.get(target) == this) {
      }
   }

   public AtomicSelectOp(@NotNull ResumeTarget state, @NotNull SelectDescriptor select) {
      this.state = state;
      this.select = select;
      this.sequence = SelectUtils.sequenceSource().next();
      // Registration happens after every field is set, so the descriptor sees a complete op.
      select.register(this);
   }

   @Override
   @NotNull
   public String toString() {
      return "AtomicSelectOp(sequence=" + this.getSequence() + ")";
   }
}
