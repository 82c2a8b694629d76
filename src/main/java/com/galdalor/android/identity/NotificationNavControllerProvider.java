package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.engagementchannels.notifications.screen.notification_list.NotificationListScreen;

import org.jetbrains.annotations.NotNull;

public final class NotificationNavControllerProvider extends x0a implements v88 {
    final NotificationListScreen screen;
    
    public NotificationNavControllerProvider(NotificationListScreen screen) {
        super(0);
        this.screen = screen;
    }
    
    @Override
    @NotNull
    public final v26 invoke() {
        // Looked up on each call. findNavController throws IllegalStateException when the screen
        // is not inside a navigation host.
        return w26.b(FragmentKt.findNavController(this.screen));
    }
}
