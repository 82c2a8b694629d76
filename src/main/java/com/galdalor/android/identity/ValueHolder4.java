package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ValueHolder4 extends Provider2 {

    /**
     * Retrieve the value holder's name.
     *
     * @return the name of the value holder
     */
    @NotNull
    String getName();

    /**
     * Narrows the return type of provide to NamedItem2.
     */
    @Override
    @NotNull
    NamedItem2 provide();
}
