/*
 * When invoked, styles the edit text inside an InputAmountView: it applies the text appearance,
 * then the optional colour list, sets the raw input type and installs a focus listener. On each
 * focus change the listener renders the first TextColorRender in the view's render state and
 * passes the new focus flag to toggleKeyboard for the edit text.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdalor.android.design.amount.input.InputAmountView;
import com.galdalor.android.design.amount.input.render.InputAmountRender;
import com.galdalor.android.design.amount.input.render.TextColorRender;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputAmountTextStyler extends Lambda implements Function0 {
    final int textAppearance;
    final ColorStateList textColor;
    final InputAmountView view;

    // Entry point for the focus listener installed in applyTextStyle.
    public static void onFocusChanged(InputAmountView inputAmountView, View view, boolean hasFocus) {
        applyFocusState(inputAmountView, view, hasFocus);
    }

    private static final void applyFocusState(InputAmountView inputAmountView, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(inputAmountView, "this$0");
        // Filters the renders down to TextColorRender instances in iteration order.
        // CollectionsKt.first throws NoSuchElementException when there is none, so the render
        // state must hold at least one before focus changes.
        Iterable renders = InputAmountView.getRenderState(inputAmountView).renders;
        ArrayList textColorRenders = new ArrayList();
        for (Object render : renders) {
            if (render instanceof TextColorRender) {
                textColorRenders.add(render);
            }
        }
        ((TextColorRender) (InputAmountRender) CollectionsKt.first(textColorRenders)).render();
        EditText editText = inputAmountView.getEditText();
        // Throws NullPointerException if the view has no edit text at the time focus changes.
        Intrinsics.checkNotNull(editText);
        InputMethodUtilsKt.toggleKeyboard(editText, hasFocus);
    }

    public InputAmountTextStyler(InputAmountView inputAmountView, int textAppearance, ColorStateList colorStateList) {
        super(0);
        this.view = inputAmountView;
        this.textAppearance = textAppearance;
        this.textColor = colorStateList;
    }

    @Override
    public Object invoke() {
        applyTextStyle();
        return Unit.INSTANCE;
    }

    public final void applyTextStyle() {
        InputAmountView inputAmountView = this.view;
        int i = this.textAppearance;
        ColorStateList colorStateList = this.textColor;
        TextView editText = inputAmountView.getEditText();
        Intrinsics.checkNotNull(editText);
        editText.setTextAppearance(i);
        // The optional colour call comes after the appearance, so with a non-null list it is the
        // later of the two colour settings; a null list skips it entirely.
        if (colorStateList != null) {
            this.view.setTextColor(colorStateList);
        }
        TextView editText1 = this.view.getEditText();
        Intrinsics.checkNotNull(editText1);
        editText1.setRawInputType(12290);
        InputAmountView inputAmount = this.view;
        // The listener holds this same InputAmountView, and applyFocusState works on it rather
        // than on the View argument the listener receives.
        this.view.setOnFocusChangeListener((focusedView, hasFocus) -> onFocusChanged(inputAmount, focusedView, hasFocus));
    }
}
