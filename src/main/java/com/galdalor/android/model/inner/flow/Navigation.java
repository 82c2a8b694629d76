/*
 * Holds a navigation definition as a nullable list of transitions; the getter returns the stored
 * list itself, so changes made through it show on this object.
 */
package com.galdalor.android.model.inner.flow;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

import java.util.List;

@Deprecated
@DoNotObfuscate
public class Navigation {

    @Nullable
    List<Transition> transitions;

    @Nullable
    public List<Transition> getTransitions() {
        return transitions;
    }

    public void setTransitions(@Nullable final List<Transition> transitions) {
        this.transitions = transitions;
    }
}
