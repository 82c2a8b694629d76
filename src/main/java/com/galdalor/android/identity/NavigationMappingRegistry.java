/*
 * Keeps a map from navigation names to page hrefs in private shared preferences and listens for
 * each name as a local broadcast, with one handler object. registerNavigationMappings rebuilds
 * everything from the model's pages: it unregisters the handler, clears the stored entries, builds
 * a target for each comma-separated name in a page's "navigation" preference, writes the targets,
 * registers the handler once per name and then commits. getHrefForNavigation reads back what the
 * last commit stored. The editor and broadcast manager are set anew on each registration call.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galdalor.android.configurations.inner.NavigationTarget;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.model.Model;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.navigation.inner.BehaviourMappingHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Simple registry for navigation mappings.
 */
public final class NavigationMappingRegistry {

    /**
     * Name of the shared preferences file that holds the name-to-href entries.
     */
    public static final String PREFERENCES = "cxp.mobile.library.BEHAVIOUR_MAP";
    public static final String NAVIGATION = "navigation";

    private static final String logTag = "b";
    SharedPreferences.Editor editor;
    private LocalBroadcastManager broadcastManager;
    private Context context;
    private final SharedPreferences preferences;
    private final BehaviourMappingHandler behaviourMappingHandler;

    /**
     * Creates a navigation mapping registry
     *
     * @param context context used for the preferences and the broadcast manager.
     */
    public NavigationMappingRegistry(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        behaviourMappingHandler = new BehaviourMappingHandler();
    }

    public String getHrefForNavigation(String navigation) {
        // Returns null for a name that no committed registration stored.
        return preferences.getString(navigation, null);
    }

    /**
     * Replaces the stored navigation mappings with those of the model's pages and
     * registers the handler for each navigation.
     *
     * @param model the model to register.
     */
    public void registerNavigationMappings(Model model) {

        broadcastManager = LocalBroadcastManager.getInstance(context);

        // Unregistering first drops the filters of the previous registration, so the handler ends
        // up listening only to this model's names.
        broadcastManager.unregisterReceiver(behaviourMappingHandler);
        editor = preferences.edit();
        // Clearing keeps names that are gone from the new model from keeping their old hrefs;
        // shared preferences apply the clear before the puts at commit.
        editor.clear();
        Map<String, Renderable> map = model.getAllPages();

        List<NavigationTarget> savedMappings = new ArrayList<>();
        for(Map.Entry<String, Renderable> entry : map.entrySet()) {
            Renderable renderable = map.get(entry.getKey());
            String navigations = (String) renderable.getPreferences().get("navigation");
            if (navigations != null) {
                // A value such as "home,start" gives two targets with the same href; spaces stay,
                // so "home, start" stores " start".
                String[] split = navigations.split("\\,");
                for (String navigation : split) {
                    NavigationTarget target = new NavigationTarget();
                    target.setNavigation(navigation);
                    // Every name of one page maps to that page's href, looked up by its id in the
                    // sitemap.
                    target.setTarget(model.getHrefFromItemIdInSitemap(renderable.getId()));

                    savedMappings.add(target);
                }
            }
        }
        for (NavigationTarget target : savedMappings) {
            // When two pages list the same name, the page iterated later overwrites the earlier
            // href.
            editor.putString(target.getNavigation(), target.getTarget());
        }
        for (NavigationTarget target : savedMappings) {
            // A name listed twice registers the handler with two filters for it.
            broadcastManager.registerReceiver(behaviourMappingHandler, new IntentFilter(target.getNavigation()));
            BBLogger.info(logTag, "Registering navigation mapping for: " + target.getNavigation());
        }

        // Until this synchronous commit runs, getHrefForNavigation still returns the previous
        // values.
        editor.commit();
    }
}
