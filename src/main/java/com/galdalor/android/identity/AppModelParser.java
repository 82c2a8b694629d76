/*
 * Turns an app-model JSON string into a Renderable by choosing one of two Gson configurations. A
 * top-level "version" of exactly "3.4" selects the lean model classes. Any other value, or no
 * version at all, selects the BB model classes and logs a deprecation warning. Parse failures do
 * not propagate: the returned object is marked invalid and carries the exception message.
 */
package com.galdalor.android.identity;

import com.google.gson.GsonBuilder;

import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.model.inner.PreferenceDeserializer;
import com.galdalor.android.model.inner.SubtypeAdapterFactory;
import com.galdalor.android.model.inner.items.App;
import com.galdalor.android.model.inner.items.BBApp;
import com.galdalor.android.model.inner.items.BBChild;
import com.galdalor.android.model.inner.items.BBPage;
import com.galdalor.android.model.inner.items.BBPreference;
import com.galdalor.android.model.inner.items.Child;
import com.galdalor.android.model.inner.items.Page;
import com.galdalor.android.model.inner.items.RenderableView;
import com.galdalor.android.model.inner.leanitems.LeanApp;
import com.galdalor.android.model.inner.leanitems.LeanChild;
import com.galdalor.android.model.inner.leanitems.LeanPage;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public abstract class AppModelParser {
    private static final String TAG = "a";

    /**
     * The pre-created LeanApp is what gets returned, marked invalid, when parsing fails before a
     * model is assigned. Example: input "[]" is not an object, so getAsJsonObject throws
     * IllegalStateException and the LeanApp comes back with valid=false and the error text.
     */
    public static Renderable parse(String json) {
        LeanApp leanApp = new LeanApp();
        App app = leanApp;
        RenderableView renderable = leanApp;
        try {
            JsonObject asJsonObject = new JsonParser().parse(json).getAsJsonObject();
            boolean leanModel = false;
            if (asJsonObject != null) {
                JsonElement member = asJsonObject.get("version");
                if (!(member == null || (member instanceof JsonNull))) {
                    // Example: "version": "3.4" gives true, while "3.3" or "3.40" gives false and
                    // takes the BB path.
                    leanModel = "3.4".equals(member.getAsString());
                }
            }
            if (leanModel) {
                renderable = parseLeanApp(asJsonObject);
            } else {
                BBApp bBApp = parseBBApp(asJsonObject);
                app = bBApp;
                renderable = bBApp;
                // A configured experience version starting with "5" picks the first name/version
                // pair for the upgrade hint; any other version picks the second.
                boolean startsWith = BBConfigurationManager.getConfiguration().getExperienceConfiguration().getVersion().startsWith("5");
                Object[] formatArgs = new Object[2];
                formatArgs[0] = startsWith ? "Mobile Services" : "CXS";
                formatArgs[1] = startsWith ? "3.1.0" : "6.0.12";
                BBLogger.warning(TAG, String.format("You are using a deprecated model version. Update your %s to version %s or higher", formatArgs));
            }
        } catch (JsonParseException | IllegalStateException e) {
            // app still points at the pre-created LeanApp unless the BB parse finished, so that
            // object receives the error.
            app.setErrorMessage(e.getMessage());
            app.setValid(false);
            BBLogger.error(TAG, (Throwable) e);
        }
        return renderable;
    }

    private static BBApp parseBBApp(JsonObject jsonObject) {
        // Page and Child are paired with their BB implementations, and preferences go through
        // PreferenceDeserializer. valid is set only after Gson returns.
        BBApp bBApp = (BBApp) new GsonBuilder().registerTypeAdapter(BBPreference.class, new PreferenceDeserializer()).registerTypeAdapterFactory(SubtypeAdapterFactory.of(Page.class, BBPage.class)).registerTypeAdapterFactory(SubtypeAdapterFactory.of(Child.class, BBChild.class)).create().fromJson(jsonObject, BBApp.class);
        bBApp.setValid(true);
        return bBApp;
    }

    private static LeanApp parseLeanApp(JsonObject jsonObject) {
        // Same setup as parseBBApp, but with the lean page and child classes.
        LeanApp leanApp = (LeanApp) new GsonBuilder().registerTypeAdapter(BBPreference.class, new PreferenceDeserializer()).registerTypeAdapterFactory(SubtypeAdapterFactory.of(Page.class, LeanPage.class)).registerTypeAdapterFactory(SubtypeAdapterFactory.of(Child.class, LeanChild.class)).create().fromJson(jsonObject, LeanApp.class);
        leanApp.setValid(true);
        return leanApp;
    }
}
