/*
 * Describes one flow transition as three nullable strings: the event that triggers it, the target
 * it leads to and its type. Implementing Serializable lets instances go through Java
 * serialization, and all three fields are Strings, which serialize as well.
 */
package com.galdalor.android.model.inner.flow;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

import java.io.Serializable;

@Deprecated
@DoNotObfuscate
public class Transition implements Serializable {

    @Nullable
    private String event;
    @Nullable
    private String target;
    @Nullable
    private String type;

    @Nullable
    public String getEvent() {
        return event;
    }

    @Nullable
    public String getTarget() {
        return target;
    }

    @Nullable
    public String getType() {
        return type;
    }

    public void setEvent(@Nullable final String event) {
        this.event = event;
    }

    public void setTarget(@Nullable final String target) {
        this.target = target;
    }

    public void setType(@Nullable final String type) {
        this.type = type;
    }
}
