package com.galdalor.android.plugins;

import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.galdalor.android.core.errorhandling.NoCallbackIdDefinedException;
import com.galdalor.android.core.pubsub.BBPubSub;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.plugins.inner.InternalPluginFunction;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for native features called from JavaScript. export() generates the JS wrapper, JS registers
 * each call id through registerCall, and the onSuccess and onError overloads answer over PubSub on
 * plugin.success.<class>.<method>.<id> or plugin.error.<class>.<method>.<id>.
 */
@DoNotObfuscate
public abstract class Plugin {
    private final static String LOGTAG = "Plugin";

    /**
     * The exported JS subscribes to the literal 'plugin.success.' prefix, so this value and that
     * script must change together.
     */
    public final static String PLUGIN_SUCCESS = "plugin.success.";

    // Map all called ID and function (used to find the appropriate function).
    Map<String, String> calledIdMap = new HashMap<>();

    /**
     * Initializes the plugin with the given context and parameters.
     */
    public abstract void initialize(Context context, Map<String, Object> param);

    /**
     * Dynamically parses the plugin method to extract the parameters following the callbackId.
     * The callbackId is a string that is passed in the js library to the plugin
     *
     * @param method           The plugin method to export
     * @param withLeadingComma Whether the list starts with a comma separator
     * @return a string containing the commas separated parameter names to include in the script
     */
    private String buildParameterList(Method method, boolean withLeadingComma) {
        StringBuilder paramString = new StringBuilder();

        // Only the presence of @CallbackId is checked, not its position. The count below assumes
        // it is the one extra parameter, and the generated JS puts the id first in the arguments.
        Annotation[][] parametersAnnotations = method.getParameterAnnotations();
        boolean containsCallbackId = false;
        for (Annotation[] parameterAnnotation : parametersAnnotations) {
            for (Annotation annotation : parameterAnnotation) {
                if (annotation instanceof CallbackId) {
                    containsCallbackId = true;
                }
            }
        }
        if (!containsCallbackId) {
            throw new NoCallbackIdDefinedException("The method " + method.getName() + " doesn't contain a @CallbackId annotation");
        }

        // Example: a method (callbackId, a, b) gives nbrParam 2 and yields "param0, param1", or ",
        // param0, param1" with the leading comma.
        int nbrParam = method.getParameterTypes().length - 1;
        for (int i = 0; i < nbrParam; i++) {
            // The flag is cleared after its first use, so only one leading separator is written.
            // With no parameters besides the id the result is empty even when a leading comma was
            // asked for.
            if (i != 0 || withLeadingComma) {
                paramString.append(", ");
                withLeadingComma = false;
            }
            paramString.append("param" + i);
        }
        return paramString.toString();
    }

    /**
     * Export the Plugin to javascript.
     * This script must be included in the application and data is sent by way of the PubSub gadget.
     * Each exported function takes resolve and reject callbacks for the result.
     *
     * @return a string containing the javascript plugin export.
     */
    public String export() {
        // Build the javascript function
        StringBuilder exportString = new StringBuilder("(function(){function exec(featureName,methodName,args,resolve,reject){" +
                "var _callbackId='xxxxxxxx-xxxx-4xxx-yxxx-xxxxxxxxxxxx'.replace(/[xy]/g,function(c){var r=Math.random()*16|0,v=c=='x'?r:(r&0x3|0x8);return v.toString(16)});" +
                "var eventName=[featureName,methodName,_callbackId].join('.');" +
                "var _unsubscribe=function(){" +
                "gadgets.pubsub.unsubscribe('plugin.success.'+eventName,_success);" +
                "gadgets.pubsub.unsubscribe('plugin.error.'+eventName,_error)" +
                "};" +
                "var _success=function(response){if(!response.keep){_unsubscribe()}if(resolve){resolve(response.data)}};" +
                "var _error=function(response){if(!response.keep){_unsubscribe()}if(reject){reject(response.data)}};" +
                "gadgets.pubsub.subscribe('plugin.success.'+eventName,_success);" +
                "gadgets.pubsub.subscribe('plugin.error.'+eventName,_error);" +
                "var feature = window[featureName];" +
                "feature.registerCall(_callbackId, methodName);" +
                "args.splice(0,0,_callbackId);" +
                "feature[methodName].apply(feature, args);" +
                "return _callbackId}" +
                "return {");

        // The object literal is built as the name entry, then extraFunctions text, then one entry
        // per exported method, each ending in a comma.
        exportString.append("name:'" + this.getClass().getSimpleName() + "', ");
        exportString.append(extraFunctions());

        // getMethods also returns inherited public methods, so registerCall appears here and is
        // skipped through its @InternalPluginFunction mark. Every other @JavascriptInterface
        // method needs a @CallbackId parameter, or buildParameterList throws.
        for (Method method : this.getClass().getMethods()) {
            if (method.getAnnotation(JavascriptInterface.class) != null) {
                boolean isInternal = false;
                for (Annotation annotation : method.getAnnotations()) {
                    if (annotation instanceof InternalPluginFunction) {
                        isInternal = true;
                        break;
                    }
                }
                if (!isInternal) {
                    // Two lists from the same count. The exported signature continues after
                    // "resolve, reject", so it needs the leading comma, while the args array for
                    // exec does not. Example: "resolve, reject, param0" and "[param0]".
                    String paramString = buildParameterList(method, false);
                    String exportParamString = buildParameterList(method, true);
                    exportString.append(method.getName() +
                            ":function(resolve, reject" + exportParamString + ")");
                    exportString.append("{");
                    // exec prepends the generated callback id to args, so the Java method receives
                    // the id as its first argument.
                    exportString.append("return exec('" + this.getClass().getSimpleName() + "', '" + method.getName() + "', [" + paramString + "], resolve, reject);");
                    exportString.append("},");
                }
            }
        }

        // Drops the last character before closing the object and calling the wrapper. That is the
        // final method's comma, or the space after the name entry when nothing followed it.
        exportString.deleteCharAt(exportString.length() - 1).append("}").append("})()");

        return exportString.toString();
    }

    /**
     * Sends the error and removes the entry in the calledIdMap.
     */
    public void onError(Context c, JSONObject error, String callbackId) {
        // Single response: keep is false, so the id mapping is removed and the JS side
        // unsubscribes.
        onError(c, error, callbackId, false);
    }

    /**
     * Sends the result and removes the entry in the calledIdMap.
     */
    public void onSuccess(Context c, JSONObject result, String callbackId) {
        // Single response: keep is false, so the id mapping is removed and the JS side
        // unsubscribes.
        onSuccess(c, result, callbackId, false);
    }

    @JavascriptInterface
    @InternalPluginFunction
    public void registerCall(@CallbackId String callbackId, String calledFunction) {
        // The generated JS calls this before invoking the method, so responses can rebuild the
        // topic from the id. A repeated id overwrites the earlier entry.
        calledIdMap.put(callbackId, calledFunction);
    }

    /**
     * Create a JSONObject with the provided String as value for field 'error'.
     * Also send the pubsub event containing the JSONObject representing the error message.
     * Finally, remove the entry in the calledIdMap
     *
     * @param c the context to use to send the event
     * @param error error message to send.
     * @param callbackId The id used by JS to communicate between this application and JS.
     */
    public void onError(Context c, String error, String callbackId) {
        JSONObject jsonError = new JSONObject();
        try {
            // If put fails, the error is only logged and an empty object is still sent as the
            // error data.
            jsonError.put("error", error);
        } catch (JSONException e) {
            BBLogger.error(LOGTAG, "Cannot create JSON error from given error message : \"" + error + "\"");
        }
        onError(c, jsonError, callbackId, false);
    }

    /**
     * Create a JSONObject with the provided String as value for field 'data'
     * Also send the pubsub event containing the JSONObject representing the data sent.
     * Finally, remove the entry in the calledIdMap
     *
     * @param c the context to use to send the event
     * @param data the data to send
     * @param callbackId The id used by JS to communicate between this application and JS.
     */
    public void onSuccess(Context c, String data, String callbackId) {
        // Retrieve the feature and the function name related to the id
        String eventName = calledIdMap.get(callbackId);
        // Prepare a json response to the event for the js
        JSONObject response = buildResponseJson(data, false);

        // Fire event
        BBPubSub.publishEvent(c, PLUGIN_SUCCESS + this.getClass().getSimpleName() + "." + eventName + "." + callbackId, response.toString(), "EVENT_ORIGIN_APP");
        // Delete plugin function call
        calledIdMap.remove(callbackId);
    }

    /**
     * Add the error JSONObject to the pubsub event and add or not the keep indication (used for multiple calls)
     */
    public void onError(Context c, JSONObject error, String callbackId, boolean keepFunction) {
        // Retrieve the feature and the function name related to the id
        String eventName = calledIdMap.get(callbackId);

        // Prepare a json response to the event for the js
        JSONObject response = buildResponseJson(error, keepFunction);

        // Fire event
        BBPubSub.publishEvent(c, "plugin.error." + this.getClass().getSimpleName() + "." + eventName + "." + callbackId, response.toString(), "EVENT_ORIGIN_APP");
        // Delete plugin function call only if not flagged as keep
        if (!keepFunction) {
            // With keep, the mapping stays so later responses on the same id build the same topic.
            // The JS side also stays subscribed, because response.keep is true.
            calledIdMap.remove(callbackId);
        }
    }

    /**
     * Add the result JSONObject to the pubsub event and add or not the keep indication (used for multiple calls)
     */
    public void onSuccess(Context c, JSONObject result, String callbackId, boolean keepFunction) {
        // Retrieve the feature and the function name related to the id
        String eventName = calledIdMap.get(callbackId);

        // Prepare a json response to the event for the js
        JSONObject response = buildResponseJson(result, keepFunction);

        // Fire event
        BBPubSub.publishEvent(c, PLUGIN_SUCCESS + this.getClass().getSimpleName() + "." + eventName + "." + callbackId, response.toString(), "EVENT_ORIGIN_APP");
        // Delete plugin function call
        if (!keepFunction) {
            // With keep, the mapping stays so further results can be sent on this id.
            calledIdMap.remove(callbackId);
        }
    }

    /**
     * Add the boolean result to the pubsub event and add or not the keep indication (used for multiple calls)
     */
    public void onSuccess(Context c, boolean result, String callbackId, boolean keepFunction) {
        // Retrieve the feature and the function name related to the id
        String eventName = calledIdMap.get(callbackId);

        // Prepare a json response to the event for the js
        JSONObject response = buildResponseJson(result, keepFunction);

        // Fire event
        BBPubSub.publishEvent(c, PLUGIN_SUCCESS + this.getClass().getSimpleName() + "." + eventName + "." + callbackId, response.toString(), "EVENT_ORIGIN_APP");
        // Delete plugin function call
        if (!keepFunction) {
            // With keep, the mapping stays so further results can be sent on this id.
            calledIdMap.remove(callbackId);
        }
    }

    /**
     * Add the result JSONArray to the pubsub event.
     */
    public void onSuccess(Context c, JSONArray result, String callbackId) {
        // Single response: keep is false.
        onSuccess(c, result, callbackId, false);
    }

    /**
     * Add the result JSONArray to the pubsub event and add or not the keep indication (used for multiple calls)
     */
    public void onSuccess(Context c, JSONArray result, String callbackId, boolean keepFunction) {
        // Retrieve the feature and the function name related to the id
        String eventName = calledIdMap.get(callbackId);

        // Prepare a json response to the event for the js
        JSONObject response = buildResponseJson(result, keepFunction);

        // Fire event
        BBPubSub.publishEvent(c, PLUGIN_SUCCESS + this.getClass().getSimpleName() + "." + eventName + "." + callbackId, response.toString(), "EVENT_ORIGIN_APP");
        // Delete plugin function call
        if (!keepFunction) {
            // With keep, the mapping stays so further results can be sent on this id.
            calledIdMap.remove(callbackId);
        }
    }

    /**
     * Create the return JSONObject that will be send through PubSub (onSuccess / onError)
     * with the data and the keep flag.
     *
     * @param data the data to send
     * @param keepFunction whether the JS side keeps its subscription
     * @return the response object
     */
    @NonNull
    private JSONObject buildResponseJson(Object data, boolean keepFunction) {
        // Every response has the shape {data, keep}. The JS success and error handlers pass
        // response.data on and unsubscribe unless response.keep is true.
        JSONObject response = new JSONObject();
        try {
            response.put("data", data);
            response.put("keep", keepFunction);
        } catch (JSONException e) {
            // On failure the partly filled object is still returned, so callers always publish a
            // response.
            BBLogger.error(LOGTAG, e, "ResponseCodes parsing response ");
        }
        return response;
    }

    /**
     * Override to add more function to the plugin.
     */
    public String extraFunctions() {
        // Inserted verbatim into the exported object literal after the name entry. When an
        // override returns something, it must end with a comma so the method entries can follow.
        return "";
    }
}
