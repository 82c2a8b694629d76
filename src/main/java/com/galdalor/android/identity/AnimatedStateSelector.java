package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.util.StateSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * Handles switching between {@link ValueAnimator} objects, depending on the state set given.
 *
 * <p>For each animator that should run for a particular state or state set, add the state set
 * and animator using {@link #addAnimator(int[], ValueAnimator)}.
 * Then call {@link #setState(int[])} with the current drawable state, and the selector
 * will cancel the animator of the previous state and start the one associated with this state.
 *
 * <p>If there are two animators added with state sets that overlap, for example:
 *
 * <pre>
 *   addAnimator({ENABLED_FOCUSED}, focusedAnimator);
 *   addAnimator({ENABLED}, enabledAnimator);
 * </pre>
 *
 * then the view will always map to the first one because {@link StateSet#stateSetMatches}
 * returns true if the "key" (in this case the view's state) is a superset of the "state".
 * So always put the most specific state sets first, and the less specific, "catch all"
 * state sets last.
 */
public final class AnimatedStateSelector {
  /** Holds a state set together with its animator. */
  public static final class StateAnimator {
    public StateAnimator(final int[] states, final ValueAnimator animator) {
      super();
      this.states = states;
      this.animator = animator;
    }

    final int[] states;

    final ValueAnimator animator;
  }

  /**
   * The order of addition is the match priority; the first matching entry wins.
   */
  private final ArrayList<StateAnimator> animators = new ArrayList<>();

  /**
   * The entry last matched. It stays set after endCurrent clears running, so the same state will
   * not restart it.
   */
  @Nullable private StateAnimator current = null;

  /** The animator that is currently running, if any. */
  @Nullable
  ValueAnimator running = null;

  /** Listener attached to every added animator. */
  private final Animator.AnimatorListener listener = new AnimatorStateListener(this);

  /** Cancels the animation for the current state set. */
  private void cancelCurrent() {
    // Read into a local because the field is cleared after cancelling.
    ValueAnimator running = this.running;
    if (running != null) {
      running.cancel();
      this.running = null;
    }
  }

  private void startAnimator(@NonNull final StateAnimator anim) {
    running = anim.animator;
    // start() runs the animator from its beginning, even if it ran before.
    running.start();
  }

  /**
   * Add a new {@link ValueAnimator} that is associated with a state set.
   * Each state set should have only one animator,
   * and the state sets should not overlap {@see class comment for details}.
   */
  public void addAnimator(final int[] states, final ValueAnimator animator) {
    final StateAnimator anim = new StateAnimator(states, animator);
    // One listener is shared by every added animator.
    animator.addListener(this.listener);
    this.animators.add(anim);
  }

  /** Ends the running animator, skipping to the end of the animation */
  public void endCurrent() {
    ValueAnimator running = this.running;
    if (running != null) {
      // end() jumps to the final values, unlike cancel() used on state changes.
      running.end();
      this.running = null;
    }
  }

  /**
   * Lookup whether an animator is associated with this state set
   * and start it appropriately. If none exists, cancel the current animator.
   */
  public void setState(final int[] state) {
    StateAnimator anim = null;
    for (final StateAnimator cur : this.animators) {
      if (StateSet.stateSetMatches(cur.states, state)) {
        anim = cur;
        break;
      }
    }

    // same animator as before, don't do anything
    if (anim == this.current) {
      return;
    }

    // the new animator is different, so cancel the old one and set the new
    if (this.current != null) {
      this.cancelCurrent();
    }
    // Becomes null when nothing matches, so a later match starts its animator fresh.
    this.current = anim;

    if (anim != null) {
      this.startAnimator(anim);
    }
  }
}
