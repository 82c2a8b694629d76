/*
 * Contract for an IdentifiedValue whose value is a nullable Boolean, plus a separate nullable
 * flag. Every Boolean getter and setter allows null, so callers must handle the unset case.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public interface NullableBooleanHolder extends IdentifiedValue {
    @Override // com.galdalor.android.identity.IdentifiedValue
    int getId();

    @Nullable
    Boolean getFlag();

    @Override // com.galdalor.android.identity.IdentifiedValue
    @Nullable
    Boolean getValue();

    void setFlag(@Nullable Boolean bool);

    @Override // com.galdalor.android.identity.IdentifiedValue
    void setId(int i);

    @Override // com.galdalor.android.identity.IdentifiedValue
    void setValue(@Nullable Boolean bool);
}
