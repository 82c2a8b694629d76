/*
 * Interface that narrows ValueSourceBase so that getMessage returns a ProtoMessage.
 */
package com.galdalor.android.identity;

public interface ProtoMessageOrBuilder extends ValueSourceBase {
    @Override
    ProtoMessage getMessage();

    @Override
    boolean isInitialized();
}
