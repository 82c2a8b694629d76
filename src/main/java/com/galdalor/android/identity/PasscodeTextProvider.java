/*
 * Supplies the list of texts shown for a passcode flow, given the flow type and a map of string
 * parameters.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.PasscodeFlowType;
import com.galdalor.deferredresources.DeferredText;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface PasscodeTextProvider {
    @NotNull
    List<DeferredText> getPasscodeTexts(@NotNull PasscodeFlowType mode, @NotNull Map<String, String> params);
}
