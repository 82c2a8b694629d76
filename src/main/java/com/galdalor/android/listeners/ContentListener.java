package com.galdalor.android.listeners;

import androidx.annotation.NonNull;

import com.galdalor.android.content.BBContentItem;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.response.Response;

/**
 * Callback when content fetch from the remote content.connection repositories should be completed.
 */
@Deprecated
@DoNotObfuscate public interface ContentListener {

    /**
     * This method will be called when there is an error while trying to fetch the item.
     *
     * @param  error Response with the error message.
     */
    void onError(@NonNull Response error);

    /**
     * After the content item has successfully been downloaded from the remote content.connection repository this method will be
     * called. Will be called on the main thread.
     *
     * @param  item  The content item downloaded.
     */
    void onSuccess(@NonNull BBContentItem item);

}
