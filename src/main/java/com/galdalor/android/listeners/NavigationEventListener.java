package com.galdalor.android.listeners;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.navigation.NavigationEvent;

/**
 * The listener that must be set on BBPortal.
 */
@Deprecated
@DoNotObfuscate public interface NavigationEventListener {

    /**
     * Will be called whenever an item is expected to navigate to the user. Will be called on the main thread.
     *
     * @param event The NavigationEvent with it's attached data.
     */
    void onNavigationEvent(@NonNull NavigationEvent event);

}
