package com.galdalor.android.identity;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.core.util.Pair;

import com.google.android.material.datepicker.CalendarConstraints;

import java.text.SimpleDateFormat;
import java.util.Collection;

/**
 * Selection behind a date picker: provides the input view, holds the selection and supplies
 * the texts shown for it.
 */
public interface DatePickerSelection extends Parcelable {

    @NonNull
    String getTitle(@NonNull Context context);

    @StringRes
    int getTitleResId();

    @Nullable
    String getHeaderText();

    @NonNull
    String getSelectionText(Context context);

    @NonNull
    View createInputView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            @Nullable Bundle savedInstanceState,
            @NonNull CalendarConstraints constraintsBuilder,
            @NonNull SelectionChangedListener dateSelector);

    void setDateFormat(@Nullable SimpleDateFormat simpleDateFormat);

    void setSelection(@NonNull Object selectionText);

    void setSelectedDate(long timeInMills);

    @NonNull
    Collection<Long> getSelectedDates();

    @NonNull
    Collection<Pair<Long, Long>> getSelectedRanges();

    @Nullable
    Object getSelection();

    boolean isSelectionComplete();

    @StyleRes
    int getThemeResId(Context context);

    /**
     * Hides the keyboard unless one of the editors has focus.
     */
    static void hideKeyboardIfUnfocused(EditText[] editors, View focusedView, boolean hasFocus) {
        DatePickerSelection.hideKeyboardIfNoFocus(editors, focusedView, hasFocus);
    }

    /**
     * The loop returns on the first focused editor; hiding is reached only when none has focus,
     * which is always the case for an empty array.
     */
    private static void hideKeyboardIfNoFocus(EditText[] editors, View focusedView, boolean kotlinArgument) {
        for (EditText editor : editors) {
            // If any of the given editor views are focused then keep the keyboard open until no editors are
            // focused.
            if (editor.hasFocus()) {
                return;
            }
        }
        ViewUtils3.hideImeCompat(focusedView);
    }

    /**
     * Installs one shared focus listener on all editors.
     */
    static void attachFocusListeners(@NonNull EditText... editors) {
        // An empty array installs nothing; this also guards the editors[0] access below.
        if (editors.length == 0) {
            return;
        }
        // One listener instance is shared by every editor, so focus moving between them is seen by
        // the same object.
        EditorFocusListener focusChangedListener =
                new EditorFocusListener(editors, 6);
        for (EditText editor : editors) {
            // Replaces any focus listener already set on the editor.
            editor.setOnFocusChangeListener(focusChangedListener);
        }
        // Focus the first input view.
        ViewUtils3.requestFocusAndPost(editors[0]);
    }
}
