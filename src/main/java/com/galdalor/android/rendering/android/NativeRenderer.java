package com.galdalor.android.rendering.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;
import com.galdalor.android.configurations.experimental.ExperimentalHelper;
import com.galdalor.android.core.pubsub.BBPubSub;
import com.galdalor.android.core.pubsub.PubSubEvent;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.NativeViewLoader;
import com.galdalor.android.model.ItemType;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.Renderer;
import com.galdalor.android.rendering.inner.RendererListener;
import com.galdalor.android.utils.inner.test.ForTesting;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of a native renderer.
 *
 * @param <T> The type of the renderer's {@link NativeView}.
 */
@Deprecated
@DoNotObfuscate
public abstract class NativeRenderer<T extends NativeView> implements Renderer {

    private static final String LOGTAG = NativeRenderer.class.getSimpleName();

    /**
     * The {@link Renderable} being rendered.
     */
    @Nullable
    protected Renderable renderable;

    @Nullable
    protected Bundle savedInstanceState;

    /**
     * The renderer's view. Understand as a native wrapper of a normal Android View.
     */
    @Nullable
    protected T view;

    /**
     * The renderer's context.
     */
    @Nullable
    protected Context context;

    /**
     * Local cache to hold pending widgets to process. This cache is used when an item has children and we want to
     * know when all of them have been rendered.
     */
    @NonNull
    protected final Map<String, Renderable> widgets = new HashMap<>();

    /**
     * The interface used by the library internally to communicate renderer events.
     */
    @Nullable
    private NativeContract nativeContract;

    /**
     * Created lazily and then reused, so stop() unregisters the same instance that was registered.
     */
    NativeRenderer<T>.ItemLoadedReceiver privateItemLoadedReceiver;

    /**
     * Retrieves the view of the renderer. The view will only be available once a successful
     * {@link #initializeView(Context, Renderable, ViewGroup, NativeContract)} call has been done.
     *
     * @return The view of the {@link Renderable}.
     */
    @Nullable
    public T getView() {
        return view;
    }

    /**
     * Throws IllegalStateException until initializeView has assigned a view. Size queries and
     * state save/restore go through here, so they throw before that too.
     */
    @NonNull
    public final T requireView() {
        T view = getView();
        if (view == null) {
            throw new IllegalStateException("View can only be accessed after initializeView");
        }
        return view;
    }

    public void setContext(@NonNull Context context) {
        this.context = context;
    }


    public void setNativeContract(@NonNull NativeContract nativeContract) {
        this.nativeContract = nativeContract;
    }

    /**
     * Retrieves the cached version of the chosen {@link Renderable}
     *
     * @return The chosen {@link Renderable} to render.
     */
    @Nullable
    public Renderable getRenderable() {
        return renderable;
    }

    @NonNull
    public final Renderable requireRenderable() {
        Renderable renderable = getRenderable();
        if (renderable == null) {
            throw new IllegalStateException("Renderable can only be accessed after initializeView");
        }
        return renderable;
    }

    /**
     * Sets the item to be rendered.
     *
     * @param renderable The item to be rendered.
     */
    public void setRenderable(@NonNull Renderable renderable) {
        this.renderable = renderable;
    }

    /**
     * Uses the context, renderable and contract from the setters, so those must have been called
     * first.
     */
    @NonNull
    public T initializeView(@NonNull ViewGroup insertPoint) {
        return initializeView(context, renderable, insertPoint, nativeContract);
    }

    @NonNull
    public T initializeView(@NonNull Context context, @NonNull Renderable renderable, @NonNull ViewGroup insertPoint,
            @NonNull NativeContract nativeContract) {
        this.context = context;
        this.renderable = renderable;
        // Widgets are collected and the receiver registered before the view is created and
        // inserted, so loaded events published from then on are counted.
        prepareBufferListener(context, renderable);
        // The experimental flag picks the NativeViewLoader factory. The result is cast to T
        // unchecked.
        if (ExperimentalHelper.getInstance().isRenderingEnabled()) {
            view = (T) NativeViewLoader.createExperimentalView(context, renderable, nativeContract);
        } else {
            view = (T) NativeViewLoader.createNativeView(context, renderable, nativeContract);
        }
        view.init(nativeContract, insertPoint);
        return view;
    }

    /**
     * Collects the widgets of the item and registers the item loaded listeners.
     *
     * @param context      The context.
     * @param renderable The item to be renderer.
     */
    @ForTesting
    public void prepareBufferListener(@NonNull Context context, @NonNull Renderable renderable) {
        getWidgetsFrom(renderable);
        registerPrivateItemLoadedReceiver(context);
        registerItemEvent(context);
    }

    @ForTesting
    public void registerItemEvent(@NonNull Context context) {
        BBPubSub.registerItemLoadedEvent(context);
    }

    @ForTesting
    public void registerPrivateItemLoadedReceiver(@NonNull Context context) {
        // One receiver per renderer, even when registration runs again.
        if (privateItemLoadedReceiver == null) {
            privateItemLoadedReceiver = new ItemLoadedReceiver();
        }
        BBPubSub.registerObserver(context, "bb.item.loaded", privateItemLoadedReceiver);
    }

    /**
     * Helper method to retrieve the Widgets present in an item.
     *
     * @param renderable The {@link Renderable} being rendered.
     */
    public void getWidgetsFrom(@Nullable Renderable renderable) {
        // Depth-first walk. Only WIDGET items are recorded, keyed by id, but non-widget containers
        // are walked too. A repeated id keeps one entry, the last one seen. The map is added to,
        // never cleared. A null renderable or one with no children adds nothing.
        if (renderable != null && renderable.getChildren() != null && !renderable.getChildren().isEmpty()) {
            for (Renderable item : renderable.getChildren()) {
                if (ItemType.WIDGET == item.getType()) {
                    widgets.put(item.getId(), item);
                }
                if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                    getWidgetsFrom(item);
                }
            }
        }
    }

    @ForTesting
    public void handlePrivateItemLoaded(@NonNull Intent intent) {
        try {
            // Ids not in the map are ignored. A parse failure is logged and still falls through to
            // the empty check below.
            widgets.remove(getItemIdFromIntent(intent));
        } catch (Exception e) {
            BBLogger.error(LOGTAG, "Wrong bb.item.loaded event sent. Cannot parse id");
        }

        // Once every collected widget has reported, this renderer's own id is published as
        // "item.loaded". With no widgets collected, any bb.item.loaded event triggers it.
        if (widgets.isEmpty()) {
            sendPubSub(composePayload(getRenderableItem()), "item.loaded");
        }
    }

    /**
     * Help method to parse Item ID from an event bundle.
     *
     * @param intent The event contains bus info.
     * @return The ID found if it's a successful parse.
     * @throws JSONException If the parse clearly is wrong.
     */
    @ForTesting
    public String getItemIdFromIntent(@NonNull Intent intent) throws JSONException {
        // Expects a PubSubEvent under "EVENT_BUS_PAYLOAD" whose data is a JSON object with a
        // string "id". Missing extras throw, and the broad catch in handlePrivateItemLoaded
        // handles that.
        PubSubEvent pubSubEvent = (PubSubEvent) intent.getExtras().getSerializable("EVENT_BUS_PAYLOAD");
        JSONObject json = new JSONObject(pubSubEvent.getData());
        return json.getString("id");
    }

    public void sendItemLoadedEvent(@NonNull Renderable renderable) {
        // Published as "bb.item.loaded", the event every registered ItemLoadedReceiver consumes.
        // Any renderer holding this id among its pending widgets drops it.
        sendPubSub(composePayload(renderable), "bb.item.loaded");
    }

    @ForTesting
    public JSONObject composePayload(@NonNull Renderable renderableItem) {
        // Payload shape is {"id": <renderable id>}. If put fails, the error is logged and an
        // object without "id" is returned.
        JSONObject data = new JSONObject();

        try {
            data.put("id", renderableItem.getId());
        } catch (JSONException e) {
            BBLogger.error(LOGTAG, e);
        }

        return data;
    }

    @ForTesting
    public void sendPubSub(@Nullable JSONObject data) {
        // Always publishes under "bb.item.loaded".
        Backbase.requireInstance().publishEvent("bb.item.loaded", data);
    }

    @ForTesting
    public void sendPubSub(@Nullable JSONObject data, @NonNull String event) {
        Backbase.requireInstance().publishEvent(event, data);
    }

    /**
     * The item being rendered.
     *
     * @return The renderable.
     */
    @Override
    @Nullable
    public Renderable getRenderableItem() {
        return renderable;
    }

    @Override
    public void setRendererListener(@Nullable RendererListener listener) {

    }

    @Override
    public void dispatchEvent(@NonNull String name, @Nullable JSONObject data) {

    }

    @Override
    public void preload(@NonNull Renderable item) {

    }

    @Override
    public void startWithPreload(@NonNull Renderable renderable, @NonNull ViewGroup insertPoint) {

    }

    @Override
    public void startPreloadNotifications(@NonNull Renderable item, boolean notify) {

    }

    /**
     * An interface for listening to buffered events.
     */
    @Deprecated
    @DoNotObfuscate
    public interface OnEventsBuffered {

        /**
         * Callback that can be used to handle the event once it has been successfully consumed.
         */
        void onEventReceived(@NonNull PubSubEvent event);
    }

    /**
     * Non-static so it reaches this renderer's widgets map.
     */
    public final class ItemLoadedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            handlePrivateItemLoaded(intent);
        }

    }

    @Override
    public void enableScrolling(boolean enable) {

    }

    @Override
    public int getRendererHeight() {
        return requireView().getHeight();
    }

    @Override
    public int getRendererWidth() {
        return requireView().getWidth();
    }

    @Override
    public void load(@NonNull Context context, @NonNull Renderable renderable, @NonNull ViewGroup insertPoint) {

    }

    @SuppressWarnings({"MissingJavadoc"})
    @Override
    public void resume() {
        // Reads the field once so the checked value is the one used. The lifecycle calls do
        // nothing before initializeView.
        T view = this.view;
        if (view != null) {
            view.onResume();
        }
    }

    @SuppressWarnings({"MissingJavadoc"})
    @Override
    public void pause() {
        T view = this.view;
        if (view != null) {
            view.onPause();
        }
    }

    @SuppressWarnings({"MissingJavadoc"})
    @Override
    public void stop() {
        // Undoes the registration from prepareBufferListener before the view is stopped.
        if (context != null) {
            BBPubSub.unregisterObserver(context, privateItemLoadedReceiver);
        }

        T view = this.view;
        if (view != null) {
            view.onStop();
        }
    }

    @SuppressWarnings({"MissingJavadoc"})
    @Override
    public void destroy() {
        T view = this.view;
        if (view != null) {
            view.onDestroy();
        }
    }

    @Override
    public void destroy(long delay) {
        if (view != null) {
            // new Handler() binds to the calling thread's Looper, so the caller needs one. The
            // delay is in milliseconds. Nothing is scheduled without a view.
            new Handler().postDelayed(this::destroy, delay);
        }
    }

    @Override
    public void clean() {
    }

    @SuppressWarnings({"MissingJavadoc"})
    @Override
    public Bundle saveInstanceState(Bundle instanceStateToSave) {
        return requireView().saveInstanceState(instanceStateToSave);
    }

    @SuppressWarnings({"MissingJavadoc"})
    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        requireView().restoreInstanceState(savedInstanceState);
    }

}
