package com.galdalor.android.plugins.backbutton;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.galdalor.android.Backbase;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.plugins.CallbackId;
import com.galdalor.android.plugins.Plugin;
import com.galdalor.android.plugins.storage.persistent.PersistentStorage;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

/**
 * An extra-plugin that allows custom behaviour of the back-button. The back-button should
 * not navigate back when it is in the root of a web-component. Instead it should
 * send an 'event' to the web-component. The web-component gets subscribed to this event and based on this
 * event it should initiate a navigation back action (if needed).
 */
@Deprecated
@DoNotObfuscate
public class BackButton extends Plugin {

    private static final String TAG = BackButton.class.getSimpleName();
    /**
     * Key under which the registered callback id is kept in the PersistentStorage plugin; enable,
     * onBackPressed and performNativeBack must all use the same key.
     */
    private static final String BACK_BNT_CALLBACK_ID = "back.bnt.callback.id";

    private Backbase backbase;
    /**
     * Weak so this plugin does not keep the activity alive. It starts empty, so calls made before
     * initialize see a null activity.
     */
    private WeakReference<Activity> activity = new WeakReference<>(null);

    /**
     * Registers this webcomponent to receive back button events
     *
     * @param callbackId Invoked whenever the hardware back button has been pressed.
     */
    @JavascriptInterface
    public void enable(@CallbackId final String callbackId) {
        /*
          Save the callbackId (of the webcomponent) to get the result to the correct callback
          of the gadgets api
         */
        PersistentStorage persistentStorage = backbase.getRegisteredPlugin(PersistentStorage.class);
        // Only one callback id is kept, so a later enable call replaces the earlier registration.
        persistentStorage.getStorageComponent().setItem(BACK_BNT_CALLBACK_ID, callbackId);
    }

    @Override
    public void initialize(final Context context, final Map<String, Object> parameters) {
        // context expected to be an activity
        if (!(context instanceof Activity)) {
            // Rejected here because performNativeBack needs an Activity to finish.
            throw new UnsupportedOperationException("This plugin can be initialized only on Activity");
        }

        activity = new WeakReference<>((Activity) context);
        backbase = Backbase.getInstance();
    }

    /**
     * Returns true only when an event was sent to the registered callback. Returns false when the
     * activity is gone or no callback id has been stored, leaving the press to the caller.
     */
    public boolean onBackPressed() {
        // the activity was never set or is no longer referenced
        Activity activity = this.activity.get();
        if (activity == null) {
            BBLogger.debug(TAG, "No strong reference to activity found");
            return false;
        }

        // webcomponent callbackId
        PersistentStorage persistentStorage = backbase.getRegisteredPlugin(PersistentStorage.class);
        String callbackId = persistentStorage.getStorageComponent().getItem(BACK_BNT_CALLBACK_ID);

        // No enable call, or the id was cleared by performNativeBack, so nothing is sent.
        if (callbackId == null) {
            return false;
        }

        // send event
        onSuccess(this.activity.get(), new JSONObject(), callbackId, true);
        return true;
    }

    @JavascriptInterface
    public void performNativeBack(@CallbackId final String callbackId) {
        Activity activity = this.activity.get();
        if (activity != null) {
            // The activity is finished before the success callback is sent.
            activity.finish();
            onSuccess(activity, new JSONObject(), callbackId);
        } else {
            BBLogger.debug(TAG, "No strong reference to activity found. "
                + "Check if plugin was initialized, passing ref to activity");
        }

        // The stored id is removed even when no activity was found. Later presses then return
        // false from onBackPressed until enable is called again.
        PersistentStorage persistentStorage = backbase.getRegisteredPlugin(PersistentStorage.class);
        persistentStorage.getStorageComponent().removeItem(BACK_BNT_CALLBACK_ID);
    }

}
