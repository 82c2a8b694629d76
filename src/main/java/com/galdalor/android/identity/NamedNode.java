package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents single node in named graph - it has name ([getName]) as well as list of [children].
 */
public interface NamedNode extends Named2 {
    /**
     * The list of nodes that this node is pointing to.
     */
    @NotNull List<Named2> getChildren();

    /**
     * Name of this node, or null.
     */
    @Override
    @Nullable Name getName();

}
