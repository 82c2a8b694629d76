/*
 * A Runnable that calls one of two static methods on the held object's class, chosen at
 * construction. Kind 0 runs c, and every other kind runs e.
 */
package com.galdalor.android.identity;

/* Runnable that runs one of two search view actions selected by kind. */

public final class SearchViewTask implements java.lang.Runnable
{
    public final int kind;

    public final com.google.android.material.search.j searchView;

    public SearchViewTask(com.google.android.material.search.j searchView, int i)
    {
        this.kind = i;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        // Any value other than 0, including negatives, takes the default branch.
        switch (this.kind)
        {
            case 0:
                com.google.android.material.search.j.c(this.searchView);
                break;
            default:
                com.google.android.material.search.j.e(this.searchView);
                break;
        }
    }
}
