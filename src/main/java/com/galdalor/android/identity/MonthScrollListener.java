/*
 * Keeps a month label in step with a scrolling month list. While the list scrolls, it picks a
 * visible position according to the scroll direction, hands the adapter's value for that position
 * to the calendar, and sets the label text. When scrolling settles, it announces the label text to
 * accessibility services.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.k;
import com.google.android.material.datepicker.q;

public final class MonthScrollListener extends RecyclerView.OnScrollListener {

    final k calendar;
    final q monthsAdapter;
    final MaterialButton monthLabel;

    public MonthScrollListener(k calendarParameter, q monthsAdapterParameter, MaterialButton monthLabelParameter) {
        this.calendar = calendarParameter;
        this.monthsAdapter = monthsAdapterParameter;
        this.monthLabel = monthLabelParameter;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // When the scroll has reached the end announce the new month the user
            // is viewing to accessibility services.
            recyclerView.announceForAccessibility(monthLabel.getText());
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int eventDx, int dy) {
        // A negative dx means scrolling back toward the start, so the first visible item is used;
        // zero or positive dx uses the last visible one.
        int visibleItem =
                eventDx < 0
                        ? calendar.o0().findFirstVisibleItemPosition()
                        : calendar.o0().findLastVisibleItemPosition();
        k.g0(calendar, monthsAdapter.c(visibleItem));
        monthLabel.setText(monthsAdapter.d(visibleItem));
    }
}
