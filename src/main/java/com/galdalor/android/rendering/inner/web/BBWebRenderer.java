/*
 * Hosts a web item inside a WebView adapter and bridges it to native pub/sub and plugins. The
 * constructor wraps the context in a MutableContextWrapper and creates the adapter once. start
 * clears the container, builds the page and attaches the view; building means registering plugins
 * as JavaScript interfaces, loading the HTML template and evaluating a script once
 * RendererTemplateListener reports the template loaded. preload builds the page with no container
 * and starts preload notifications, and load later swaps the base context and attaches that same
 * view. Methods marked JavascriptInterface are reachable from the page as the "mobile" object,
 * while clean and destroy tear the adapter down; destroy and pause leave retained items running.
 */
package com.galdalor.android.rendering.inner.web;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.galdalor.android.configurations.Template;
import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.GadgetPubSubBridge;
import com.galdalor.android.identity.NativeViewContract;
import com.galdalor.android.identity.NetworkUtils;
import com.galdalor.android.identity.PerformanceMeter;
import com.galdalor.android.identity.PluginRegistry;
import com.galdalor.android.identity.WebRendererDestroyer;
import com.galdalor.android.identity.WebRendererEventDispatcher;
import com.galdalor.android.identity.WebRendererLongClickListener;
import com.galdalor.android.identity.WebRendererRefresher;
import com.galdalor.android.identity.WebRendererResizer;
import com.galdalor.android.identity.WidgetTemplateLoader;
import com.galdalor.android.identity.WidgetTemplateRenderer;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.plugins.Plugin;
import com.galdalor.android.rendering.android.NativeRenderer;
import com.galdalor.android.rendering.inner.RendererListener;
import com.galdalor.android.rendering.inner.preload.ParentPreloadNotificationHelper;
import com.galdalor.android.rendering.inner.preload.PreloadNotificationHelper;
import com.galdalor.android.rendering.inner.preload.WidgetPreloadNotificationHelper;
import com.galdalor.android.rendering.inner.web.impl.WebViewAdapterImpl;

import java.util.Map;

import org.json.JSONObject;

/**
 * <p>WebView renderer acts as the container that loads your Web Apps, this gives you the ability to interact with the ecosystem using <b>publish</b>, <b>subscribe</b> and <b>unsubscribe</b>
 * base on the PubSub implementation.</p>
 *
 * @see BBRendererCache
 * @see BBRendererFactory
 */
@Deprecated
@DoNotObfuscate
public class BBWebRenderer extends NativeRenderer<WebViewAdapter> implements NativeViewContract {

    /**
     * Measures "Load widget" from start until the page calls itemLoaded.
     */
    protected final PerformanceMeter perfMeter;
    /**
     * Container that the view is attached to; initialize sets it and destroy clears it.
     */
    protected ViewGroup insertPoint;
    /**
     * WebViewDestroyer sets this to null after clean runs, which is why several methods check it
     * before use.
     */
    protected WebViewAdapter webViewAdapter;
    private static final String ITEM_WITH_ID = "Item with Id ";
    private static final String LOGTAG = "BBWebRenderer";
    /**
     * Read once at construction; loadPlugins exposes each entry to the page.
     */
    private final Map<String, Plugin> plugins;
    private RendererListener rendererListener;
    /**
     * Created lazily by getPubSubWebBridge.
     */
    private GadgetPubSubBridge pubSubWebBridge;

    public static String getLogTag() {
        return LOGTAG;
    }

    /**
     * Construction of the BBWebRenderer.
     *
     * @param context context from where we are instantiating the renderer.
     */
    public BBWebRenderer(@NonNull final Context context) {
        plugins = PluginRegistry.getPlugins();
        perfMeter = new PerformanceMeter();
        // The wrapper lets load replace the base context later, so a WebView created while
        // preloading can be shown under the context of the screen that finally displays it; load
        // casts the adapter's context back to this type.
        this.context = new MutableContextWrapper(context);
        webViewAdapter = NetworkUtils.createWebView(this.context);
    }

    /**
     * Adds a web view to the item.
     *
     * @param item wrapper of the item to be preloaded.
     * @param context context where the load comes from
     */
    @VisibleForTesting
    public void addWebView(@NonNull final Renderable item, @NonNull final Context context) {

        ((WebViewAdapterImpl) this.webViewAdapter).initWebViewClient(context, item);

        // Interfaces are registered before the template is loaded because a WebView exposes
        // injected objects only to pages loaded after the call.
        loadPlugins();

        Template templateConfig = getTemplateConfigForHtml();

        // The title comes from the renderable field, not from the item parameter, so callers set
        // that field first, as preload and initialize do.
        String htmlTemplate =
            new WidgetTemplateLoader().generateHtml(context, templateConfig, renderable.getPreference("title"));

        // When the adapter reports the template loaded, this listener calls onPageFinished, which
        // evaluates the generated script.
        WebViewAdapter.TemplateLoadedListener templateLoadedListener = new RendererTemplateListener(this, item);
        ((WebViewAdapterImpl) this.webViewAdapter).loadData("file:///android_asset/backbase/", htmlTemplate, templateLoadedListener);

        BBLogger.debug(LOGTAG, "Template loaded for " + item.getId());

        WebRendererLongClickListener webViewLongClickListener = new WebRendererLongClickListener(this);
        ((WebViewAdapterImpl) this.webViewAdapter).setLongClickListener(webViewLongClickListener);
    }

    @Override
    public void clean() {
        if (webViewAdapter != null) {
            // Destruction runs 100 ms later on the calling thread's Looper, which new Handler()
            // requires. The adapter field stays non-null until then, while subscriptions are
            // dropped at once below.
            Runnable runnable = new WebViewDestroyer(this);
            Handler handler = new Handler();
            handler.postDelayed(runnable, 100);
        }
        getPubSubWebBridge().unsubscribeAll();
    }

    @Override
    public void destroy() {
        // Retained items keep their WebView alive and subscribed; the view is detached from the
        // container in either case.
        if (!hasRetaining() && webViewAdapter != null) {
            BBLogger.info(LOGTAG, ITEM_WITH_ID + renderable.getId() + " destroyed");
            ((WebViewAdapterImpl) webViewAdapter).onDestroy();
            getPubSubWebBridge().unsubscribeAll();
        }
        if (insertPoint != null) {
            insertPoint.removeAllViews();
        }
        // Clearing the field drops the reference to the old container once its views are removed.
        insertPoint = null;
    }

    @Override
    public void dispatchEvent(@NonNull final String eventName, @Nullable final JSONObject payload) {
        // Posting to the view runs the dispatcher on the UI thread, whatever thread the caller is
        // on.
        if (webViewAdapter != null) {
            ((WebViewAdapterImpl) webViewAdapter).getView().post(new WebRendererEventDispatcher(this, eventName, payload));
        }
    }

    @Override
    public void enableScrolling(boolean enable) {
        ((WebViewAdapterImpl) webViewAdapter).setScrollingEnabled(enable);
    }

    @VisibleForTesting
    public int getFinalHeight(int sizeInDp) {
        // Converts density-independent pixels to pixels and truncates; 101 dp at density 2.75
        // gives 277.75, which is returned as 277.
        float scale = context.getResources().getDisplayMetrics().density;
        int pixels = (int) (sizeInDp * scale);
        return pixels;
    }

    @NonNull
    @VisibleForTesting
    public Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    @NonNull
    @VisibleForTesting
    public GadgetPubSubBridge getPubSubWebBridge() {
        // The bridge is built once from the context, renderable and adapter current at the first
        // call, and is not rebuilt when a later start or preload assigns another item.
        if (pubSubWebBridge == null) {
            pubSubWebBridge = new GadgetPubSubBridge(context, renderable, webViewAdapter);
        }
        return pubSubWebBridge;
    }

    /**
     * Both getters return the same field, which stays null until initialize or preload sets it.
     */
    @Nullable
    @Override
    public Renderable getRenderable() {
        return renderable;
    }

    @Nullable
    @Override
    public Renderable getRenderableItem() {
        return renderable;
    }

    @Override
    public int getRendererHeight() {
        return ((WebViewAdapterImpl) webViewAdapter).getView().getHeight();
    }

    @Override
    public int getRendererWidth() {
        return ((WebViewAdapterImpl) webViewAdapter).getView().getWidth();
    }

    /**
     * Generates the script that is evaluated once the HTML template has been loaded.
     * @param context view context.
     *
     * @return the generated script.
     */
    @NonNull
    public String getScriptTemplate(@NonNull final Context context) {
        // The template config comes from global configuration and the item from the renderable
        // field; the context argument only feeds the generator.
        final Template templateConfig = BBConfigurationManager.getConfiguration().getTemplate();
        return getScriptTemplateGenerator().render(context, templateConfig, renderable);
    }

    @Nullable
    public WidgetTemplateRenderer getScriptTemplateGenerator() {
        return new WidgetTemplateRenderer();
    }

    @NonNull
    public Template getTemplateConfigForHtml() {
        return BBConfigurationManager.getConfiguration().getTemplate();
    }

    @NonNull
    @VisibleForTesting
    public String getViewGroupCanonicalName() {
        // The placeholder is returned while the view has no parent, as happens after preload and
        // before load.
        String viewGroupName = "Null reference (Probably preloading?)";
        if (((WebViewAdapterImpl) webViewAdapter).getView().getParent() != null) {
            viewGroupName = ((WebViewAdapterImpl) webViewAdapter).getView().getParent().getClass().getCanonicalName();
        }
        return viewGroupName;
    }

    @VisibleForTesting
    public boolean hasRetaining() {
        return renderable.hasRetain();
    }

    public void initialize(@NonNull final Renderable renderable, @NonNull final ViewGroup viewGroup) {
        this.insertPoint = viewGroup;
        this.renderable = renderable;
        // The container is emptied so that the view which start or load adds becomes its only
        // child.
        viewGroup.removeAllViews();
    }

    public void internalDispatchEvent(@NonNull final String topic, @NonNull final JSONObject message) {
        // For topic "a" and message {"x":1}, the page runs window.dispatchEvent(new
        // CustomEvent('a', { 'detail': ... })), with the detail being {"x":1} after the JSON round
        // trip.
        String eventDispatcher =
            "javascript:window.dispatchEvent( new CustomEvent('" + topic + "', { 'detail': JSON.parse(JSON.stringify(" + message.toString() + ")) }))";
        ((WebViewAdapterImpl) webViewAdapter).loadUrl(eventDispatcher);
    }

    @VisibleForTesting
    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @VisibleForTesting
    public boolean isParentFrameLayout() {
        // True when the view's layout params are FrameLayout ones, which is what a FrameLayout
        // parent assigns; resize depends on this because resizeToMatchParent installs FrameLayout
        // params.
        return ((WebViewAdapterImpl) webViewAdapter).getView().getLayoutParams() instanceof FrameLayout.LayoutParams;
    }

    /**
     * Called from JavaScript once the item has loaded; stops the load time measurement.
     */
    @JavascriptInterface
    public void itemLoaded() {
        // Ends the measurement that start begins under the same label.
        perfMeter.stop("Load widget");
    }

    @Override
    public void load(@NonNull Context context, @NonNull Renderable renderable, @NonNull ViewGroup viewGroup) {
        // The cast holds because the constructor created the adapter from the
        // MutableContextWrapper. load does not call addWebView, so the page shown is the one that
        // preload or an earlier start built.
        MutableContextWrapper mutableContextWrapper = (MutableContextWrapper) ((WebViewAdapterImpl) webViewAdapter).getContext();
        mutableContextWrapper.setBaseContext(context);
        initialize(renderable, viewGroup);
        insertPoint.addView(((WebViewAdapterImpl) webViewAdapter).getView());
    }

    public void onPageFinished(@Nullable Renderable renderable) {
        Context context = this.context;
        // Runs each time the template finishes loading, so every start or refresh evaluates the
        // script again.
        if (context != null) {
            final String template = getScriptTemplate(context);
            BBLogger.debug(LOGTAG, "Following JS evaluated : ");
            BBLogger.debug(LOGTAG, template);
            ((WebViewAdapterImpl) webViewAdapter).evaluateJavascript(template);
        }
    }

    @Override
    public void pause() {
        // Retained items keep running while hidden; only the others pause their WebView.
        if (!hasRetaining() && webViewAdapter != null) {
            BBLogger.info(LOGTAG, ITEM_WITH_ID + this.renderable.getId() + " hidden");
            ((WebViewAdapterImpl) webViewAdapter).onPause();
        }
    }

    @Override
    public void preload(@NonNull Renderable renderable) {
        // The field is set before addWebView because the template reads its title from it; no
        // container is involved, so the page loads off screen.
        this.renderable = renderable;
        addWebView(renderable, this.context);
        startPreloadNotifications(renderable, false);
    }

    /**
     * Publishes an event coming from JavaScript through the pub/sub bridge.
     */
    @JavascriptInterface
    public void publish(@NonNull final String eventName, @Nullable final String data, @NonNull final String eventType) {
        // JavaScript interface methods are invoked on a WebView background thread, not the UI
        // thread, and the bridge receives the call on that thread.
        getPubSubWebBridge().publish(eventName, data, eventType);
    }

    public boolean refreshView() {
        // Only in debug mode does start rebuild the page in the same container before the WebView
        // cache is cleared. Both branches return false.
        if (BBConfigurationManager.getConfiguration().getDevelopment().isDebugEnabled()) {
            start(renderable, insertPoint);
            ((WebViewAdapterImpl) webViewAdapter).clearCache();
            BBLogger.debug(LOGTAG, "Refreshing widget: " + renderable.getName());
        } else {
            BBLogger.warning(LOGTAG, "Unable to refresh " + renderable.getName() + " widget. Debug mode is disabled. Check the config file.");
        }
        return false;
    }

    /**
     * The refresher is posted to the view so that it runs on the UI thread, since JavaScript calls
     * this method on a background thread.
     */
    @Override
    @JavascriptInterface
    public void reload() {
        ((WebViewAdapterImpl) this.webViewAdapter).getView().post(new WebRendererRefresher(this));
    }

    /**
     * Called from JavaScript to resize the <b>WebView</b> to match its parent.
     *
     * @param height Height requested for the <b>WebView</b>
     * @return true if the resize was posted
     */
    @JavascriptInterface
    public boolean resize(final int height) {
        // Returns true only once the resize is posted to the main thread, where
        // resizeToMatchParent needs to run; a parent of any other layout type is logged and
        // refused.
        if (isParentFrameLayout()) {
            Handler mainHandler = getMainHandler();
            Runnable resizeRunnable = new WebRendererResizer(this);
            mainHandler.post(resizeRunnable);
            return true;
        } else {
            BBLogger.error(LOGTAG, "The viewGroup selected is not a FrameLayout it is a " + getViewGroupCanonicalName());
            return false;
        }
    }

    @Override
    public void restoreInstanceState(Bundle inState) {
    }

    @Override
    public void resume() {
        super.resume();
        if( webViewAdapter != null) {
            BBLogger.info(LOGTAG, ITEM_WITH_ID + this.renderable.getId() + " shown");

            ((WebViewAdapterImpl) webViewAdapter).onResume();
        }
    }

    @Override
    public Bundle saveInstanceState(Bundle outState) {
        return outState;
    }

    @JavascriptInterface
    public void scrollTo(@NonNull String x, @NonNull String y) {
        if (rendererListener != null) {
            try {
                // Only y is forwarded to the listener. A non-numeric value such as "12.5" throws
                // and is logged, and nothing happens when no listener is set.
                final int scrollY = Integer.parseInt(y);
                rendererListener.onScrollEvent(renderable.getId(), scrollY);
            } catch (NumberFormatException e) {
                BBLogger.error(LOGTAG, "Scrolling event triggered using something different than a number for the position");
            }
        }
    }

    /**
     * Sets the listener that is notified of scroll events of this renderer.
     *
     * @param listener Listener to be notified, may be null.
     */
    @Override
    public void setRendererListener(@Nullable RendererListener listener) {
        this.rendererListener = listener;
    }

    @Override
    public void start(@NonNull Renderable renderable, @NonNull ViewGroup viewGroup) {
        // Timing starts before any setup so that it covers the template load up to itemLoaded.
        // initialize must precede addWebView because the template title is read from the
        // renderable field.
        perfMeter.start("Load widget", null, renderable.getId());
        initialize(renderable, viewGroup);
        addWebView(renderable, this.context);
        this.insertPoint.addView(((WebViewAdapterImpl) webViewAdapter).getView());
        prepareBufferListener(this.context, renderable);
    }

    @Override
    public void startPreloadNotifications(@NonNull Renderable renderable, boolean isAsync) {
        PreloadNotificationHelper notificationHelper = null;
        // ItemType ordinals: 1 and 2 are parent items, 4 is a widget
        switch (renderable.getType().ordinal()) {
            case 1:
            case 2:
                notificationHelper = new ParentPreloadNotificationHelper();
                break;
            case 4:
                notificationHelper = new WidgetPreloadNotificationHelper();
                break;
        }
        // Items of any other type get no helper, so no preload broadcast is sent for them from
        // here.
        if (notificationHelper != null) {
            notificationHelper.startPreload(this.context, renderable, isAsync);
        }
    }

    @Override
    public void startWithPreload(@NonNull Renderable renderable, @NonNull ViewGroup viewGroup) {
        // Unlike preload, this path builds the page attached to the container before the preload
        // notifications start.
        start(renderable, viewGroup);
        startPreloadNotifications(renderable, false);
    }

    @JavascriptInterface
    public void subscribe(@NonNull final String target) {
        getPubSubWebBridge().subscribe(target);
    }

    @JavascriptInterface
    public void unsubscribe(@NonNull final String target) {
        getPubSubWebBridge().unsubscribe(target);
    }

    /**
     * Registers the plugins and this renderer as JavaScript interfaces of the web view.
     */
    @VisibleForTesting
    public void loadPlugins() {
        // Each plugin is exposed under its simple class name. The renderer itself is exposed as
        // "mobile", which gives the page publish, subscribe, reload, resize and the other
        // interface methods.
        for (Map.Entry<String, Plugin> entry : plugins.entrySet()) {
            Plugin plugin = entry.getValue();
            BBLogger.debug(LOGTAG, "Plugin added: " + plugin.getClass().getSimpleName());
            ((WebViewAdapterImpl) webViewAdapter).addJavascriptInterface(plugin, plugin.getClass().getSimpleName());
        }
        BBLogger.debug(LOGTAG, "Backbase object loaded into Javascript");
        ((WebViewAdapterImpl) webViewAdapter).addJavascriptInterface(this, "mobile");
    }

    /**
     * Resizes the web view to match its parent; must be called from the UI thread.
     */
    public static void resizeToMatchParent(BBWebRenderer bbWebRenderer) {
        // Does nothing once WebViewDestroyer has set the adapter to null. Off the main thread it
        // only logs an error, because views must be changed on the UI thread.
        if (bbWebRenderer.webViewAdapter != null) {
            if (bbWebRenderer.isMainThread()) {
                BBLogger.info(LOGTAG, "Widget id:" + bbWebRenderer.renderable.getId() + " resized to match parent");
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                ((WebViewAdapterImpl) bbWebRenderer.webViewAdapter).getView().setLayoutParams(layoutParams);
            } else {
                BBLogger.error(LOGTAG, "This method needs to be called from UI thread");
            }
        }
    }

    @Override
    public void destroy(long delay) {
        // Like clean, this posts to the calling thread's Looper, and the delay is given in
        // milliseconds.
        Runnable runnable = new WebRendererDestroyer(this);
        Handler handler = new Handler();
        handler.postDelayed(runnable, delay);
    }
}
