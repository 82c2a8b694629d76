/*
 * A date-picker selection for a single day entered in one text field. The selection is a nullable
 * UTC millisecond Long that drives the header string, the accessibility text, completeness and the
 * day list of zero or one entry. The field built in onCreateTextInputView hands its edits to
 * SingleDateTextWatcher, which writes back through the static accessors. text holds the error text
 * that getError returns, and dateFormat, when set, replaces the default input format.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A {@link DatePickerSelection} that uses a single text box for selecting a date.
 *
 */
public final class SingleDateSelector implements DatePickerSelection {

    /**
     * Restores a selector from the single value that writeToParcel writes.
     */
    public static final Parcelable.Creator<SingleDateSelector> CREATOR = new SingleDateSelectorCreator();

    @Nullable
    private CharSequence text;
    @Nullable
    private Long selection;
    @Nullable
    private SimpleDateFormat dateFormat;

    // Accessors used by the text watcher.
    public static Long accessSetSelection(SingleDateSelector selector, Long selection) {
        selector.selection = selection;
        // Stores the value as given, without the canonicalDay step that setSelection(Long)
        // applies.
        return selection;
    }

    public static void accessClearSelection(SingleDateSelector selector) {
        selector.clearSelection();
    }

    private void clearSelection() {
        selection = null;
    }

    public static CharSequence accessSetText(SingleDateSelector selector, CharSequence text) {
        selector.text = text;
        return text;
    }

    /**
     * Sets this output to the given data.
     * Passing a null {@code selection} clears any previous selection.
     *
     * @param selection utc milliseconds or null to clear any current selection
     */
    @Override
    public void setSelection(@Nullable Object selection) {
        // Casts to Long, so any other non-null type throws ClassCastException. A null goes to the
        // Long overload and clears the selection.
        setSelection((Long) selection);
    }

    @Override
    public int getDefaultThemeResId(Context context) {
        // Resolves the calendar theme attribute from the context and reports the
        // MaterialDatePicker name if the attribute is missing.
        return MaterialAttributes.resolveOrThrow(
                context, com.google.android.material.R.attr.materialCalendarTheme,
                MaterialDatePicker.class.getCanonicalName());
    }

    @Override
    @NonNull
    public String getSelectionDisplayString(@NonNull Context context) {
        Resources res = context.getResources();
        if (selection == null) {
            return res.getString(com.google.android.material.R.string.mtrl_picker_date_header_unselected);
        } else {
            return res.getString(com.google.android.material.R.string.mtrl_picker_date_header_selected,
                    DateStrings.dateString(selection));
        }
    }

    @Override
    public boolean isSelectionComplete() {
        // The selection is complete as soon as any date is held. A single date has no partial
        // state.
        return selection != null;
    }

    @Override
    @NonNull
    public Collection<Long> getSelectedDays() {
        // Returns a fresh list on each call, so changing it does not affect the selector.
        ArrayList<Long> selectedDays = new ArrayList<>();
        if (selection != null) {
            selectedDays.add(selection);
        }
        return selectedDays;
    }

    /**
     * Returns the selection as a long in Utc time, or null if nothing is selected.
     */
    @Override
    @Nullable
    public Long getSelection() {
        return selection;
    }

    public void setSelection(@Nullable Long selection) {
        // Normalises the value through UtcDates.canonicalDay. The select method below stores its
        // argument without that step.
        this.selection =
                selection == null
                        ? null
                        : Long.valueOf(UtcDates.canonicalDay(selection.longValue()));
    }

    @Override
    public void select(long timeInUtcMilliseconds) {
        selection = timeInUtcMilliseconds;
    }

    @Override
    @NonNull
    public Collection<Pair<Long, Long>> getSelectedRanges() {
        // A single-date selector has no ranges, so this always returns a new empty list.
        return new ArrayList<>();
    }

    @Override
    public void setDateFormat(@Nullable SimpleDateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public View onCreateTextInputView(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            @Nullable Bundle savedInstanceState,
            com.google.android.material.datepicker.a constraints,
            @NonNull OnSelectionChangedListener onSelectionChangedListener) {
        View root =
                layoutInflater.inflate(com.google.android.material.R.layout.mtrl_picker_text_input_date, viewGroup, false);

        TextInputLayout dateTextInputLayout =
                root.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date);

        dateTextInputLayout.setErrorAccessibilityLiveRegion(0);

        EditText dateEditText = dateTextInputLayout.getEditText();

        // On devices flagged by DeviceChecks, the field uses a text/URI input type instead of the
        // layout's own type.
        if (DeviceChecks.needsTextDateInputType()) {
            dateEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        }

        SimpleDateFormat defaultFormat;
        boolean customPattern;
        // The date format is either pre-determined or designed to be persistent
        // during this builder's lifecycle
        if (dateFormat != null) {
            defaultFormat = dateFormat;
            customPattern = true;
        } else {
            defaultFormat = UtcDates.defaultTextInputFormat();
            customPattern = false;
        }

        String customPatternValue;

        // A custom format shows its raw pattern as the placeholder. The default format shows a
        // hint built from resources instead. The same string is also passed to the text watcher.
        if (customPattern) {
            customPatternValue = defaultFormat.toPattern();
        } else {
            customPatternValue = UtcDates.textInputHint(root.getResources(), defaultFormat);
        }

        dateTextInputLayout.setPlaceholderText(customPatternValue);

        // Prefills the field with the current selection in the chosen format. The watcher is
        // attached afterwards, so this setText does not reach it.
        if (selection != null) {
            dateEditText.setText(defaultFormat.format(selection));
        }

        dateEditText.addTextChangedListener(
                new SingleDateTextWatcher(
                        SingleDateSelector.this,
                        customPatternValue,
                        defaultFormat,
                        dateTextInputLayout,
                        constraints,
                        onSelectionChangedListener,
                        dateTextInputLayout));

        DatePickerSelection.tryToRequestFocusAndShowKeyboard(dateEditText);

        return root;
    }

    @Override
    public int getDefaultTitleResId() {
        return com.google.android.material.R.string.mtrl_picker_date_header_title;
    }

    @NonNull
    @Override
    public String getSelectionContentDescription(@NonNull Context context) {
        Resources res = context.getResources();
        // When nothing is selected, a "none" phrase is announced in place of the date.
        String dateString =
                selection == null
                        ? res.getString(com.google.android.material.R.string.mtrl_picker_announce_current_selection_none)
                        : DateStrings.dateString(selection.longValue());
        return res.getString(com.google.android.material.R.string.mtrl_picker_announce_current_selection, dateString);
    }

    /**
     * Returns the current error text, or null if it is empty.
     */
    @Override
    @Nullable
    public String getError() {
        return TextUtils.isEmpty(text) ? null : text.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Only selection is written; text and dateFormat are not parcelled. writeValue also
        // records a null selection.
        dest.writeValue(selection);
    }
}
