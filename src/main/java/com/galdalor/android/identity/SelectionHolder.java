/*
 * Contract holding a nullable selected SelectableItem and an int position, each with its own
 * getter and setter.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

/**
 * The interface to get the position.
 */
public interface SelectionHolder {
    @Nullable
    SelectableItem getSelected();

    void setSelected(@Nullable SelectableItem selected);

    int getPosition();

    void setPosition(int position);
}
