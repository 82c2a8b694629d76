/*
 * Contract for objects that report a request code and accept a FragmentLifecycleDelegate result.
 */
package com.galdalor.android.identity;

public interface ResultHandler {

    void handleResult(FragmentLifecycleDelegate result);

    int getRequestCode();
}
