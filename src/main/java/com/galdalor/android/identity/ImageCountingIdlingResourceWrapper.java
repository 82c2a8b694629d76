package com.galdalor.android.identity;

/**
 * Counts the check images being loaded, so a test's idling resource can wait for them: increment when a load starts,
 * decrement when it ends (CheckImageViewHolder and its load listener). NoOpImageCountingIdlingResource counts nothing.
 */
public interface ImageCountingIdlingResourceWrapper {
    void increment();

    void decrement();
}
