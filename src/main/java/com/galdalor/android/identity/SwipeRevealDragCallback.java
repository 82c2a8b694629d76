/*
 * ViewDragHelper callback that moves the main child of a SwipeRevealLayout to reveal its secondary
 * child. Capture always targets the main view. The clamp methods confine it to one axis, between
 * its closed rectangle and that rectangle shifted by the secondary view's size. Position and state
 * callbacks feed the layout's swipe and drag-state listeners, and on release the layout settles
 * open or closed, by fling or by position. Shared state lives in the layout behind static
 * accessors; the Intrinsics.checkNotNull calls throw NullPointerException if a child view is
 * missing.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.galdalor.android.retail.journey.accounts_and_transactions.favourite.swipe.SwipeRevealLayout;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeRevealDragCallback extends ViewDragHelper.Callback {
    /**
     * The layout whose views and fields this callback reads and writes; it is set once and never
     * replaced.
     */
    final SwipeRevealLayout layout;

    public SwipeRevealDragCallback(SwipeRevealLayout layout) {
        this.layout = layout;
    }

    // Always returns false; the main view is captured explicitly instead of the touched child.
    @Override
    public boolean tryCaptureView(@NotNull View child, int pointerId) {
        Intrinsics.checkNotNullParameter(child, "child");
        // Clearing the aborted flag on each new touch lets this gesture's drag-state change reach
        // the listener, which onViewDragStateChanged skips while the flag is set.
        SwipeRevealLayout.setAborted(this.layout, false);
        // While drag is locked nothing is captured, so the gesture does not move the views.
        if (SwipeRevealLayout.isDragLocked(this.layout)) {
            return false;
        }
        ViewDragHelper dragHelper = SwipeRevealLayout.getDragHelper(this.layout);
        Intrinsics.checkNotNull(dragHelper);
        View mainView = SwipeRevealLayout.getMainView(this.layout);
        Intrinsics.checkNotNull(mainView);
        // Whichever child was touched, the main view is captured for this pointer, so a touch on
        // the secondary view still drags the main one.
        dragHelper.captureChildView(mainView, pointerId);
        return false;
    }

    /**
     * Keeps the main view's left inside the range the drag edge allows; for edges other than 1 and
     * 2 it returns the current left, so the view never moves sideways.
     */
    @Override
    public int clampViewPositionHorizontal(@NotNull View child, int proposedLeft, int dx) {
        Intrinsics.checkNotNullParameter(child, "child");
        int dragEdge = SwipeRevealLayout.getDragEdge(this.layout);
        int left;
        if (dragEdge != 1) {
            if (dragEdge != 2) {
                left = child.getLeft();
            } else {
                // Edge 2 lets the view move left only, by at most the secondary width: with
                // closeLeft 0 and width 200, a proposed -250 clamps to -200 and a proposed 30
                // clamps to 0.
                int min = Math.min(proposedLeft, SwipeRevealLayout.getRectMainClose(this.layout).left);
                int closeLeft = SwipeRevealLayout.getRectMainClose(this.layout).left;
                View secondaryView = SwipeRevealLayout.getSecondaryView(this.layout);
                Intrinsics.checkNotNull(secondaryView);
                left = Math.max(min, closeLeft - secondaryView.getWidth());
            }
        } else {
            // Edge 1 lets the view move right only, by at most the secondary width: with closeLeft
            // 0 and width 200, a proposed 250 clamps to 200 and a proposed -10 clamps to 0.
            int closeLeft = SwipeRevealLayout.getRectMainClose(this.layout).left;
            View secondaryView = SwipeRevealLayout.getSecondaryView(this.layout);
            Intrinsics.checkNotNull(secondaryView);
            left = Math.max(Math.min(proposedLeft, secondaryView.getWidth() + closeLeft), SwipeRevealLayout.getRectMainClose(this.layout).left);
        }
        return left;
    }

    /**
     * Vertical counterpart of the horizontal clamp, using top and the secondary height: edge 4
     * allows moving down by up to that height, edge 8 moving up, and any other edge keeps the
     * current top.
     */
    @Override
    public int clampViewPositionVertical(@NotNull View child, int proposedTop, int dy) {
        Intrinsics.checkNotNullParameter(child, "child");
        int dragEdge = SwipeRevealLayout.getDragEdge(this.layout);
        int top;
        if (dragEdge != 4) {
            if (dragEdge != 8) {
                top = child.getTop();
            } else {
                // Edge 8 example: closeTop 0 and height 120 turn a proposed -150 into -120 and a
                // proposed 20 into 0.
                int min = Math.min(proposedTop, SwipeRevealLayout.getRectMainClose(this.layout).top);
                int closeTop = SwipeRevealLayout.getRectMainClose(this.layout).top;
                View secondaryView = SwipeRevealLayout.getSecondaryView(this.layout);
                Intrinsics.checkNotNull(secondaryView);
                top = Math.max(min, closeTop - secondaryView.getHeight());
            }
        } else {
            int closeTop = SwipeRevealLayout.getRectMainClose(this.layout).top;
            View secondaryView = SwipeRevealLayout.getSecondaryView(this.layout);
            Intrinsics.checkNotNull(secondaryView);
            top = Math.max(Math.min(proposedTop, secondaryView.getHeight() + closeTop), SwipeRevealLayout.getRectMainClose(this.layout).top);
        }
        return top;
    }

    @Override
    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        super.onEdgeDragStarted(edgeFlags, pointerId);
        if (!SwipeRevealLayout.isDragLocked(this.layout)) {
            // Each layout edge accepts exactly one ViewDragHelper edge flag: layout edge 2 with
            // EDGE_LEFT (1), 1 with EDGE_RIGHT (2), 8 with EDGE_TOP (4) and 4 with EDGE_BOTTOM
            // (8). Flags are compared with ==, so a combined flag value matches none of them.
            boolean leftEdge = SwipeRevealLayout.getDragEdge(this.layout) == 2 && edgeFlags == 1;
            boolean rightEdge = SwipeRevealLayout.getDragEdge(this.layout) == 1 && edgeFlags == 2;
            boolean topEdge = SwipeRevealLayout.getDragEdge(this.layout) == 8 && edgeFlags == 4;
            boolean bottomEdge = SwipeRevealLayout.getDragEdge(this.layout) == 4 && edgeFlags == 8;
            if (leftEdge || rightEdge || topEdge || bottomEdge) {
                ViewDragHelper dragHelper = SwipeRevealLayout.getDragHelper(this.layout);
                Intrinsics.checkNotNull(dragHelper);
                View mainView = SwipeRevealLayout.getMainView(this.layout);
                Intrinsics.checkNotNull(mainView);
                dragHelper.captureChildView(mainView, pointerId);
            }
        }
    }

    /**
     * Mirrors ViewDragHelper's drag state into the layout's own state and tells the drag-state
     * listener only when that state actually changes.
     */
    @Override
    public void onViewDragStateChanged(int state) {
        super.onViewDragStateChanged(state);
        // Read before any update, so the check at the end can detect a real change.
        int stateBefore = SwipeRevealLayout.getState(this.layout);
        // STATE_DRAGGING (1) sets layout state 4; STATE_SETTLING (2) leaves the layout state as it
        // was.
        if (state != 0) {
            if (state == 1) {
                SwipeRevealLayout.setState(this.layout, 4);
            }
        } else {
            // On STATE_IDLE (0) the state comes from where the main view rests on the drag axis
            // (left for edges 1 and 2, top for the others): 0 if it sits at the closed rectangle,
            // 2 otherwise.
            SwipeRevealLayout swipeRevealLayout = this.layout;
            int dragEdge = SwipeRevealLayout.getDragEdge(swipeRevealLayout);
            int newState = 0;
            if (dragEdge != 1 && SwipeRevealLayout.getDragEdge(this.layout) != 2) {
                View mainView = SwipeRevealLayout.getMainView(this.layout);
                Intrinsics.checkNotNull(mainView);
                if (mainView.getTop() != SwipeRevealLayout.getRectMainClose(this.layout).top) {
                    newState = 2;
                }
            } else {
                View mainView = SwipeRevealLayout.getMainView(this.layout);
                Intrinsics.checkNotNull(mainView);
                if (mainView.getLeft() != SwipeRevealLayout.getRectMainClose(this.layout).left) {
                    newState = 2;
                }
            }
            SwipeRevealLayout.setState(swipeRevealLayout, newState);
        }
        // The listener hears only real transitions: it must be set, the aborted flag must be clear
        // and the state must differ from stateBefore, so an idle callback that leaves the state
        // unchanged produces no event.
        if (SwipeRevealLayout.getDragStateChangeListener(this.layout) != null && !SwipeRevealLayout.isAborted(this.layout) && stateBefore != SwipeRevealLayout.getState(this.layout)) {
            SwipeRevealLayout.DragStateChangeListener listener = SwipeRevealLayout.getDragStateChangeListener(this.layout);
            Intrinsics.checkNotNull(listener);
            listener.onDragStateChanged(SwipeRevealLayout.getState(this.layout));
        }
    }

    /**
     * Runs on every main view move: it drags the secondary view along in mode 1, reports progress
     * to the swipe listener, records the new position and requests a redraw.
     */
    @Override
    public void onViewPositionChanged(@NotNull View changedView, int left, int top, int dx, int dy) {
        Intrinsics.checkNotNullParameter(changedView, "changedView");
        super.onViewPositionChanged(changedView, left, top, dx, dy);
        // In mode 1 the secondary view is shifted by the same dx (edges 1 and 2) or dy (other
        // edges), so both views travel together; in other modes the secondary view stays put.
        if (SwipeRevealLayout.getMode(this.layout) == 1) {
            if (SwipeRevealLayout.getDragEdge(this.layout) == 1 || SwipeRevealLayout.getDragEdge(this.layout) == 2) {
                View secondaryView = SwipeRevealLayout.getSecondaryView(this.layout);
                Intrinsics.checkNotNull(secondaryView);
                secondaryView.offsetLeftAndRight(dx);
            } else {
                View secondaryView = SwipeRevealLayout.getSecondaryView(this.layout);
                Intrinsics.checkNotNull(secondaryView);
                secondaryView.offsetTopAndBottom(dy);
            }
        }
        // Movement is judged against the last recorded left and top, so a callback that leaves the
        // main view where it was notifies no one.
        boolean moved = true;
        View mainView = SwipeRevealLayout.getMainView(this.layout);
        Intrinsics.checkNotNull(mainView);
        if (mainView.getLeft() == SwipeRevealLayout.getLastMainLeft(this.layout)) {
            View mainView2 = SwipeRevealLayout.getMainView(this.layout);
            Intrinsics.checkNotNull(mainView2);
            if (mainView2.getTop() == SwipeRevealLayout.getLastMainTop(this.layout)) {
                moved = false;
            }
        }
        if (SwipeRevealLayout.getSwipeListener(this.layout) != null && moved) {
            // Closed means left and top both equal the closed rectangle and open means both equal
            // the open rectangle; anything else is reported as a slide with the ratio from
            // computeOffsetRatio.
            boolean closed = false;
            View k = SwipeRevealLayout.getMainView(this.layout);
            Intrinsics.checkNotNull(k);
            if (k.getLeft() == SwipeRevealLayout.getRectMainClose(this.layout).left) {
                View k2 = SwipeRevealLayout.getMainView(this.layout);
                Intrinsics.checkNotNull(k2);
                closed = k2.getTop() == SwipeRevealLayout.getRectMainClose(this.layout).top;
            }
            if (closed) {
                SwipeRevealLayout.SwipeListener r = SwipeRevealLayout.getSwipeListener(this.layout);
                Intrinsics.checkNotNull(r);
                r.onClosed(this.layout);
            } else {
                View k3 = SwipeRevealLayout.getMainView(this.layout);
                Intrinsics.checkNotNull(k3);
                if (k3.getLeft() == SwipeRevealLayout.getRectMainOpen(this.layout).left) {
                    View k4 = SwipeRevealLayout.getMainView(this.layout);
                    Intrinsics.checkNotNull(k4);
                    if (k4.getTop() == SwipeRevealLayout.getRectMainOpen(this.layout).top) {
                        SwipeRevealLayout.SwipeListener r2 = SwipeRevealLayout.getSwipeListener(this.layout);
                        Intrinsics.checkNotNull(r2);
                        r2.onOpened(this.layout);
                    } else {
                        SwipeRevealLayout.SwipeListener r3 = SwipeRevealLayout.getSwipeListener(this.layout);
                        Intrinsics.checkNotNull(r3);
                        r3.onSlide(this.layout, computeOffsetRatio());
                    }
                } else {
                    SwipeRevealLayout.SwipeListener r4 = SwipeRevealLayout.getSwipeListener(this.layout);
                    Intrinsics.checkNotNull(r4);
                    r4.onSlide(this.layout, computeOffsetRatio());
                }
            }
        }
        // The position is recorded only after the checks above, because they need the previous
        // value.
        SwipeRevealLayout swipeRevealLayout = this.layout;
        View k5 = SwipeRevealLayout.getMainView(swipeRevealLayout);
        Intrinsics.checkNotNull(k5);
        SwipeRevealLayout.setLastMainLeft(swipeRevealLayout, k5.getLeft());
        SwipeRevealLayout swipeRevealLayout2 = this.layout;
        View k6 = SwipeRevealLayout.getMainView(swipeRevealLayout2);
        Intrinsics.checkNotNull(k6);
        SwipeRevealLayout.setLastMainTop(swipeRevealLayout2, k6.getTop());
        // Schedules a redraw on the next animation frame so the views are drawn at their new
        // positions.
        ViewCompat.postInvalidateOnAnimation(this.layout);
    }

    /**
     * Settles the layout after the finger lifts: a fling past the minimum velocity decides first,
     * otherwise the main view's position relative to the halfway pivot does. Only the velocity on
     * the drag axis counts, and edges other than 1, 2, 4 and 8 do nothing.
     */
    @Override
    public void onViewReleased(@NotNull View releasedChild, float xVelocity, float yVelocity) {
        Intrinsics.checkNotNullParameter(releasedChild, "releasedChild");
        // Velocities are truncated to int and converted from px to dp before the comparison; for
        // example, with a minimum of 300, a converted -450 counts as a left fling and 120 as no
        // fling.
        boolean flingRight = SwipeRevealLayout.pxToDp(this.layout, (int) xVelocity) >= SwipeRevealLayout.getMinFlingVelocity(this.layout);
        boolean flingLeft = SwipeRevealLayout.pxToDp(this.layout, (int) xVelocity) <= (-SwipeRevealLayout.getMinFlingVelocity(this.layout));
        boolean flingUp = SwipeRevealLayout.pxToDp(this.layout, (int) yVelocity) <= (-SwipeRevealLayout.getMinFlingVelocity(this.layout));
        boolean flingDown = SwipeRevealLayout.pxToDp(this.layout, (int) yVelocity) >= SwipeRevealLayout.getMinFlingVelocity(this.layout);
        int baseCenterLeft = SwipeRevealLayout.getHalfwayPivotHorizontal(this.layout);
        int baseCenterTop = SwipeRevealLayout.getHalfwayPivotVertical(this.layout);
        int dragEdge = SwipeRevealLayout.getDragEdge(this.layout);
        // Edge 1: a right fling opens and a left fling closes; without a fling, a left below the
        // horizontal pivot closes and anything else opens.
        if (dragEdge != 1) {
            if (dragEdge != 2) {
                if (dragEdge == 4) {
                    // Edge 4: an upward fling closes and a downward one opens; without a fling, a
                    // top above the vertical pivot closes.
                    if (flingUp) {
                        this.layout.close(true);
                    } else if (flingDown) {
                        this.layout.open(true);
                    } else {
                        View k = SwipeRevealLayout.getMainView(this.layout);
                        Intrinsics.checkNotNull(k);
                        if (k.getTop() < baseCenterTop) {
                            this.layout.close(true);
                        } else {
                            this.layout.open(true);
                        }
                    }
                } else if (dragEdge == 8) {
                    // Edge 8: an upward fling opens and a downward one closes; without a fling, a
                    // bottom above the vertical pivot opens.
                    if (flingUp) {
                        this.layout.open(true);
                    } else if (flingDown) {
                        this.layout.close(true);
                    } else {
                        View k2 = SwipeRevealLayout.getMainView(this.layout);
                        Intrinsics.checkNotNull(k2);
                        if (k2.getBottom() < baseCenterTop) {
                            this.layout.open(true);
                        } else {
                            this.layout.close(true);
                        }
                    }
                }
            } else if (flingRight) {
                // Edge 2: a right fling closes and a left fling opens; without a fling, the layout
                // opens when the main view's right edge is left of the pivot.
                this.layout.close(true);
            } else if (flingLeft) {
                this.layout.open(true);
            } else {
                View k3 = SwipeRevealLayout.getMainView(this.layout);
                Intrinsics.checkNotNull(k3);
                if (k3.getRight() < baseCenterLeft) {
                    this.layout.open(true);
                } else {
                    this.layout.close(true);
                }
            }
        } else if (flingRight) {
            this.layout.open(true);
        } else if (flingLeft) {
            this.layout.close(true);
        } else {
            View k4 = SwipeRevealLayout.getMainView(this.layout);
            Intrinsics.checkNotNull(k4);
            // For example, with edge 1 and a pivot of 100, a main left of 60 closes and 140 opens.
            if (k4.getLeft() < baseCenterLeft) {
                this.layout.close(true);
            } else {
                this.layout.open(true);
            }
        }
    }

    /**
     * Fraction of the secondary view revealed: the distance from the closed position in the
     * direction the edge opens, divided by the secondary width (edges 1 and 2) or height (edges 4
     * and 8); any other edge gives 0.
     */
    private final float computeOffsetRatio() {
        float offset;
        int baseMainEdge;
        int dragEdge = SwipeRevealLayout.getDragEdge(this.layout);
        if (dragEdge != 1) {
            if (dragEdge != 2) {
                if (dragEdge != 4) {
                    if (dragEdge != 8) {
                        return 0.0f;
                    }
                    int closeTop = SwipeRevealLayout.getRectMainClose(this.layout).top;
                    View k = SwipeRevealLayout.getMainView(this.layout);
                    Intrinsics.checkNotNull(k);
                    offset = closeTop - k.getTop();
                    View p = SwipeRevealLayout.getSecondaryView(this.layout);
                    Intrinsics.checkNotNull(p);
                    baseMainEdge = p.getHeight();
                } else {
                    View k = SwipeRevealLayout.getMainView(this.layout);
                    Intrinsics.checkNotNull(k);
                    offset = k.getTop() - SwipeRevealLayout.getRectMainClose(this.layout).top;
                    View p2 = SwipeRevealLayout.getSecondaryView(this.layout);
                    Intrinsics.checkNotNull(p2);
                    baseMainEdge = p2.getHeight();
                }
            } else {
                int closeLeft = SwipeRevealLayout.getRectMainClose(this.layout).left;
                View k = SwipeRevealLayout.getMainView(this.layout);
                Intrinsics.checkNotNull(k);
                // Edge 2 measures leftward: closeLeft 0, a main left of -100 and a width of 200
                // give 100 / 200 = 0.5.
                offset = closeLeft - k.getLeft();
                View p3 = SwipeRevealLayout.getSecondaryView(this.layout);
                Intrinsics.checkNotNull(p3);
                baseMainEdge = p3.getWidth();
            }
        } else {
            View k2 = SwipeRevealLayout.getMainView(this.layout);
            Intrinsics.checkNotNull(k2);
            // Edge 1 example: closeLeft 0, a main left of 50 and a secondary width of 200 give 50
            // / 200 = 0.25.
            offset = k2.getLeft() - SwipeRevealLayout.getRectMainClose(this.layout).left;
            View p4 = SwipeRevealLayout.getSecondaryView(this.layout);
            Intrinsics.checkNotNull(p4);
            baseMainEdge = p4.getWidth();
        }
        // offset is a float, so the division is not truncated to an integer.
        return offset / baseMainEdge;
    }
}
