package com.galdalor.android.identity

/**
 * Represents a destination in the navigation graph.
 */
public sealed interface NavigationDestination {

    /**
     * Represents the target of a navigation action.
     */
    public val target: Target

    /**
     * Represents the target of a navigation action.
     */
    public sealed class Target {
        /**
         * An empty target that represents the absence of a specific navigation action.
         */
        public object EMPTY : Target()
    }
}
