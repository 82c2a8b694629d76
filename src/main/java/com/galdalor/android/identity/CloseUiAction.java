/*
 * Closes the consent UI held by the screen controller and passes the close response, converted by
 * ConsentResponses.toResult, to the controller's callback. invoke runs this and returns the unit
 * instance.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.PredefinedUIResponse;

public final class CloseUiAction extends LambdaBase implements NoArgFunction {
    final ScreenController this$0;

    public CloseUiAction(ScreenController screenController) {
        super(0);
        this.this$0 = screenController;
    }

    @Override
    public Object invoke() {
        closeUi();
        return UnitResult.INSTANCE;
    }

    public final void closeUi() {
        PredefinedUIResponse response = ScreenController.uiHolderOf(this.this$0).getUi().close();
        ScreenController.callbackOf(this.this$0).onResult(ConsentResponses.toResult(response));
    }
}
