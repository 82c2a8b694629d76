/*
 * Provides the end icon for a Material text field that shows or hides password text. It keeps a
 * reference to the attached EditText and switches its transformation method between a
 * PasswordTransformationMethod and none. After each switch it calls the base class's r().
 * Overridden base hooks supply the icon, the description string, and the click listener, and they
 * mask the text on the base class's s() and u() calls.
 */
package com.galdalor.android.identity;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public final class PasswordVisibilityToggle extends com.google.android.material.textfield.h {
    /**
     * Defaults to the Material eye drawable. A nonzero iconResId passed to the constructor
     * replaces it.
     */
    @DrawableRes
    private int iconRes;
    @Nullable
    private EditText editText;
    /**
     * Created once per instance and returned by f(), so the same listener object is always handed
     * to the layout.
     */
    private final View.OnClickListener clickListener = new DispatchingClickListener(this, 17);

    public PasswordVisibilityToggle(@NonNull com.google.android.material.textfield.g layout, @DrawableRes int iconResId) {
        super(layout);
        this.iconRes = com.google.android.material.R.drawable.design_password_eye;
        if (iconResId != 0) {
            this.iconRes = iconResId;
        }
    }

    // Entry point used by the shared click listener.
    public static void onIconClicked(PasswordVisibilityToggle passwordVisibilityToggle, View view) {
        passwordVisibilityToggle.toggleVisibility(view);
    }

    /**
     * Text counts as hidden only while a PasswordTransformationMethod is applied. With no EditText
     * attached it is not hidden.
     */
    private boolean isPasswordHidden() {
        EditText editText = this.editText;
        return editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    // Matches the password variations of the input type.
    private static boolean isPasswordInputType(EditText editText) {
        return editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224);
    }

    /**
     * The selection end is saved before the transformation changes and restored afterward, so the
     * caret stays in place. A negative value means there is no selection, and it is not restored.
     */
    private void toggleVisibility(View view) {
        if (this.editText == null) {
            return;
        }
        int selectionEnd = this.editText.getSelectionEnd();
        if (isPasswordHidden()) {
            this.editText.setTransformationMethod(null);
        } else {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        if (selectionEnd >= 0) {
            this.editText.setSelection(selectionEnd);
        }
        r();
    }

    @Override // com.google.android.material.textfield.h
    public void b(CharSequence charSequence, int start, int count, int after) {
        r();
    }

    @Override // com.google.android.material.textfield.h
    @StringRes
    public int c() {
        return com.google.android.material.R.string.password_toggle_content_description;
    }

    @Override // com.google.android.material.textfield.h
    @DrawableRes
    public int d() {
        return this.iconRes;
    }

    @Override // com.google.android.material.textfield.h
    public View.OnClickListener f() {
        return this.clickListener;
    }

    @Override // com.google.android.material.textfield.h
    public boolean l() {
        return true;
    }

    @Override // com.google.android.material.textfield.h
    public boolean m() {
        // Reports true whenever the text is not masked, including when no EditText has been
        // attached.
        return !isPasswordHidden();
    }

    @Override // com.google.android.material.textfield.h
    public void n(@Nullable EditText editText) {
        this.editText = editText;
        r();
    }

    @Override // com.google.android.material.textfield.h
    public void s() {
        if (isPasswordInputType(this.editText)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override // com.google.android.material.textfield.h
    public void u() {
        EditText editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
