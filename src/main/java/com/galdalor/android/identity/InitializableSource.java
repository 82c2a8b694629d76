package com.galdalor.android.identity;

/**
 * Narrows the return type of getSource to ProtoMessage.
 */
public interface InitializableSource extends ValueSourceBase {
    @Override
    public abstract ProtoMessage getSource();

    @Override
    public abstract boolean isInitialized();
}
