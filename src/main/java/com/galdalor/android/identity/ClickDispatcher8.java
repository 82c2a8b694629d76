/*
 * Click listener that routes each click, together with the stored function, to one of five static
 * handlers chosen by selector.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketImageAndNameScreen;
import com.galdalor.android.retail.journey.pockets.tutorial.TutorialScreen;
import kotlin.jvm.functions.Function1;

public final class ClickDispatcher8
implements View.OnClickListener {
    public final Function1 action;
    public final int selector;

    public ClickDispatcher8(int n, Function1 function1) {
        this.selector = n;
        this.action = function1;
    }

    @Override
    public final void onClick(View view) {
        // 0 leaves the switch and reaches TimeUtils.a. 1 and 2 go to the pocket image-and-name
        // screen's first and second click handlers, and 3 goes to the tutorial toolbar navigation
        // handler. Any other value, for example 4 or -1, goes to the tutorial next-click handler.
        switch (this.selector) {
            default: {
                TutorialScreen.onNextClick(this.action, view);
                return;
            }
            case 3: {
                TutorialScreen.onToolbarNavigationClick(this.action, view);
                return;
            }
            case 2: {
                CreatePocketImageAndNameScreen.invokeSecondClick(this.action, view);
                return;
            }
            case 1: {
                CreatePocketImageAndNameScreen.invokeFirstClick(this.action, view);
                return;
            }
            case 0: 
        }
        TimeUtils.a(this.action, view);
    }
}
