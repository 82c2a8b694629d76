/*
 * Re-declares ValueSourceBase's isInitialized and getState, with getState typed as ProtoMessage.
 */
package com.galdalor.android.identity;

public interface InitializableState extends
        ValueSourceBase {
    
    @Override
    public boolean isInitialized();

    @Override
    public ProtoMessage getState();

}
