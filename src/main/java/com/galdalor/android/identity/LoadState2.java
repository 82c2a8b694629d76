/*
 * Four load states, whose declared order gives ordinals 0 to 3.
 */
package com.galdalor.android.identity;

public enum LoadState2 {
    Ready,
    NotReady,
    Done,
    Failed
}
