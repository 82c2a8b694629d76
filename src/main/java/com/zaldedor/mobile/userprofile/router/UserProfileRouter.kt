/*
 * Declares a one-method contract for routing to the profile screen.
 */
package com.zaldedor.mobile.userprofile.router

public interface UserProfileRouter {
    public fun navigateToProfile()
}
