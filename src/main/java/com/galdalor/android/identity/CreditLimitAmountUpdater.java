/*
 * Function that writes a BigDecimal amount into a ChangeCreditLimitScreen's amount input. It
 * detaches the screen's amount watcher before the write and attaches it again afterwards, so a
 * value set in code does not reach the watcher as if it were typed. invoke is the Function1 entry
 * point; it casts its argument and returns Unit.
 */
package com.galdalor.android.identity;

import android.widget.TextView;

import com.galdalor.android.card_management_extension.ui.change_credit_limit.change_credit_limit.ChangeCreditLimitScreen;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreditLimitAmountUpdater extends Lambda implements Function1 {
    final ChangeCreditLimitScreen screen;

    public CreditLimitAmountUpdater(ChangeCreditLimitScreen screen) {
        super(1);
        this.screen = screen;
    }

    /**
     * Sets the amount without notifying the amount watcher.
     */
    public final void updateAmount(@Nullable BigDecimal it) {
        TextView editText = ChangeCreditLimitScreen.getBinding(this.screen).amountInput.getEditText();
        if (editText != null) {
            // When the input has no edit text, no watcher is removed, but the amount is still set.
            editText.removeTextChangedListener(ChangeCreditLimitScreen.getAmountWatcher(this.screen));
        }

        ChangeCreditLimitScreen.getBinding(this.screen).amountInput.setAmount(it);
        // The edit text is looked up again after setAmount, so the watcher goes onto whichever
        // edit text the input holds at that point.
        TextView restoredEditText = ChangeCreditLimitScreen.getBinding(this.screen).amountInput.getEditText();
        if (restoredEditText != null) {
            restoredEditText.addTextChangedListener(ChangeCreditLimitScreen.getAmountWatcher(this.screen));
        }

    }

    @Override
    public Object invoke(Object p1) {
        updateAmount((BigDecimal)p1);
        return Unit.INSTANCE;
    }

   
}
