/*
 * An abstract payload that can describe itself, render itself as JSON and turn itself into an
 * Intent.
 */
package com.galdalor.android.identity;

import android.content.Intent;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public abstract class IntentJsonPayload {
    public abstract String describe();

    public abstract JSONObject toJson();

    @NonNull
    public String toJsonString() {
        // Serializes whatever toJson returns, so a subclass only has to supply the object.
        return toJson().toString();
    }

    public abstract Intent toIntent();
}
