/*
 * Turns passcode metadata into a list of displayable constant texts, producing one text for each
 * map entry.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.PasscodeFlowType;
import com.galdalor.deferredresources.DeferredText;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PasscodePolicyMessageMapper implements PasscodeTextProvider {
    @Override
    @NotNull
    public List<DeferredText> getPasscodeTexts(@NotNull PasscodeFlowType passcodeFlowType, @NotNull Map<String, String> metaData) {
        Intrinsics.checkNotNullParameter(passcodeFlowType, "passcodeFlowType");
        Intrinsics.checkNotNullParameter(metaData, "metaData");
        // Sized to the map, because exactly one text is added per entry, in the map's iteration
        // order.
        ArrayList<DeferredText> list = new ArrayList<>(metaData.size());
        for (Map.Entry<String, String> entry : metaData.entrySet()) {
            // An entry keyed "reason" is replaced by a fixed message and its value is discarded.
            // Any other entry contributes its value unchanged.
            list.add(Intrinsics.areEqual((String) entry.getKey(), "reason") ? new DeferredText.Constant("Violated Custom passcode policy")
                    : new DeferredText.Constant(entry.getValue()));
        }
        return list;
    }
}
