/*
 * Bridges BottomNavigationView item selection to BottomNavigationKt.handleItemSelected, which does
 * the actual work. The constructor captures eight values: the screen configuration, the navigation
 * view, the fragment-manager lifecycle observer, the navigator holder, a tag, an item list, a
 * boolean holder and a LiveData. Each selection forwards all of them unchanged, together with the
 * tapped MenuItem. Any state shared between selections therefore lives in those objects, not in
 * this listener.
 */
package com.galdalor.android.identity;

import android.view.MenuItem;

import androidx.lifecycle.MutableLiveData;

import com.galdalor.android.retail.journey.app.common.menu.BottomMenuScreen;
import com.galdalor.android.retail.journey.app.common.menu.FragmentManagerLifecycleObserver;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

public final class BottomMenuItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final BottomNavigationView bottomNavigation;
    public final BottomMenuScreen.Configuration screen;
    public final MutableLiveData liveData;
    public final String tag;
    public final List items;
    public final ObjectHolder navigator;
    public final BooleanHolder2 handler;
    public final FragmentManagerLifecycleObserver lifecycleObserver;

    public BottomMenuItemListener(BottomMenuScreen.Configuration aVar, BottomNavigationView bottomNavigationView, FragmentManagerLifecycleObserver fragmentManagerLifecycleObserver, ObjectHolder objectHolder, String str, List list, BooleanHolder2 booleanHolder2, MutableLiveData mutableLiveData) {
        this.screen = aVar;
        this.bottomNavigation = bottomNavigationView;
        this.lifecycleObserver = fragmentManagerLifecycleObserver;
        this.navigator = objectHolder;
        this.tag = str;
        this.items = list;
        this.handler = booleanHolder2;
        this.liveData = mutableLiveData;
    }

    /**
     * The result goes straight back to BottomNavigationView, which shows the tapped item as
     * selected only when it is true.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return BottomNavigationKt.handleItemSelected(this.screen, this.bottomNavigation, this.lifecycleObserver, this.navigator, this.tag, this.items, this.handler, this.liveData, menuItem);
    }
}
