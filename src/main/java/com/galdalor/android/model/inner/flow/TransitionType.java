package com.galdalor.android.model.inner.flow;

/**
 * The kinds of flow transition; a transition holds its kind as text, compared case-insensitively.
 */
public enum TransitionType {
    FORWARD,
    BACK
}
