package com.galdalor.android.listeners;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * Callback for onActivityResult() to allow components to respond to activity results.
 *
 */
@DoNotObfuscate
public interface ActivityListener {

    /**
     * Allows to identify components by requestCode, that all components should define for themselves.
     *
     * @return The requestCode of the module this {@link ActivityListener} is interested in, to identify the correct module
     * being responsible for an activity result received via onActivityResult().
     */
    int getRequestCode();

    /**
     * Callback for onActivityResult() to allow components to respond to activity results.
     *
     * @param requestCode The integer request code originally supplied to startActivityForResult(), allowing you to
     *                    identify who this result came from.
     * @param resultCode  The integer result code returned by the child activity through its setResult().
     * @param data        An Intent, which can return result data to the caller (various data can be attached to Intent "extras").
     */
    void onActivityResult(int requestCode, int resultCode, @NonNull Intent data);

}
