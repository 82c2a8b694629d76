package com.galdalor.android.identity;

/**
 * Up navigation for a journey screen (statements): NavigatorUpAction implements it over the
 * activity's NavController.
 */
public interface NavigationAction2 {
    void navigateUp();
}
