package com.galdalor.android.identity;

/**
 * Narrows getValue to ProtoMessage and restates isInitialized.
 */
public interface LiteMessageOrBuilder
        extends Initializable3 {
    @Override
    ProtoMessage getValue();

    @Override
    boolean isInitialized();
}
