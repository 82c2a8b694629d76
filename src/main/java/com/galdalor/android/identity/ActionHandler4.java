/*
 * Callback contract that receives the parameters of an activate-card CVV exit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ActionHandler4 {
    void handle(@NotNull ActivateCardCvvExitParams activateCardCvvExitParams);
}
