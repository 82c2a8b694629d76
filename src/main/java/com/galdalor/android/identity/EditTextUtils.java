package com.galdalor.android.identity;

import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.NonNull;

/**
 * A util class that stores static helper methods for {@link android.widget.EditText}.
 */
public final class EditTextUtils {

    private EditTextUtils() {
    }

    /**
     * Checks if the given editText has an input type set.
     *
     * @param editText the editText to inspect
     * @return true if input type is set
     */
    public static boolean isInputTypeSet(@NonNull EditText editText) {
        // Any value other than TYPE_NULL counts as set, whatever its class or flags.
        return editText.getInputType() != InputType.TYPE_NULL;
    }
}
