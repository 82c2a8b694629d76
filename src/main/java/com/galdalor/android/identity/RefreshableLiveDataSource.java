/*
 * Source of ListData exposed as LiveData, with start, stop and refresh controls for its callers.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

public interface RefreshableLiveDataSource
{
    @NotNull
    LiveData<ListData> getLiveData();
    
    void refresh();
    
    void start();
    
    void stop();
}
