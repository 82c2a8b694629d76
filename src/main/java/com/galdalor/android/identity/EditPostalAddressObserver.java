package com.galdalor.android.identity;

import kotlin.text.StringsKt;

import com.galdalor.android.design.button.BackbaseButton;
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel;
import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditPostalAddressObserver extends Lambda implements Function1 {
    final EditPostalAddressScreen screen;

    public EditPostalAddressObserver(EditPostalAddressScreen outer) {
        super(1);
        this.screen = outer;
    }

    public final void invoke(@Nullable TextValueSet textValueSet) {
        boolean buttonReady = false;
        // This runs before the button check, so fields are marked validated even when the input is
        // null or the button is missing or loading.
        EditPostalAddressScreen.getViewModel(this.screen).setFieldsValidated(true);
        BackbaseButton button = EditPostalAddressScreen.getOkButton(this.screen);
        // A missing button or one still loading leaves buttonReady false, and then no field is
        // cleared.
        if (button != null && !button.getLoading()) {
            buttonReady = true;
        }
        if (buttonReady) {
            EditPostalAddressScreen screen = this.screen;
            // A null value set clears nothing.
            if (textValueSet != null) {
                boolean hasZip = true;
                // Each part is checked on its own. For example, with only the title non-blank,
                // just ADDRESS_FORM_ADDRESS_LINE1 is cleared.
                if (!StringsKt.isBlank(textValueSet.getTitle())) {
                    EditPostalAddressScreen.getViewModel(screen).clearField(PostalAddressViewModel.InputField.ADDRESS_FORM_ADDRESS_LINE1);
                }
                if (!StringsKt.isBlank(textValueSet.getSubtitle())) {
                    EditPostalAddressScreen.getViewModel(screen).clearField(PostalAddressViewModel.InputField.ADDRESS_FORM_ADDRESS_LINE2);
                }
                if (!StringsKt.isBlank(textValueSet.getCategory())) {
                    EditPostalAddressScreen.getViewModel(screen).clearField(PostalAddressViewModel.InputField.ADDRESS_FORM_CITY);
                }
                if (!StringsKt.isBlank(textValueSet.getIdentifier())) {
                    EditPostalAddressScreen.getViewModel(screen).clearField(PostalAddressViewModel.InputField.ADDRESS_FORM_SUBDIVISION);
                }
                // The zip goes through the hasZip flag, but the result matches the other parts:
                // clearField runs only for a non-blank code.
                if (StringsKt.isBlank(textValueSet.getCode())) {
                    hasZip = false;
                }
                if (hasZip) {
                    EditPostalAddressScreen.getViewModel(screen).clearField(PostalAddressViewModel.InputField.ADDRESS_FORM_ZIP);
                }
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((TextValueSet) obj);
        return Unit.INSTANCE;
    }
}
