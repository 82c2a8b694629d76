package com.galdalor.android.identity;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Finds another installed app that could take over this app's task (task hijacking).
 */
public interface AppInfoFinder {

    @Nullable
    ApplicationInfo findForeignApplication(@NonNull Context context);
}
