/*
 * Contract for a bottom sheet whose integer state can be read and set, with callbacks that can be
 * registered and removed; the constants are the state codes.
 */
package com.galdalor.android.identity;

public interface BottomSheetStateApi {
    final static int EDGE_RIGHT = 0;
    final static int STATE_DRAGGING = 1;
    final static int STATE_EXPANDED = 3;
    final static int STATE_HIDDEN = 5;
    final static int STATE_SETTLING = 2;

    void addCallback(BottomSheetCallback bottomSheetCallback);

    void removeCallback(BottomSheetCallback bottomSheetCallback);

    int getState();

    void setState(int state);

}
