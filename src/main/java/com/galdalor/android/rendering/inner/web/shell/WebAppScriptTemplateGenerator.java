/*
 * Builds the script template for the web app shell by pushing wrapped scripts onto phaseStack.
 * render turns that stack into the final template through prepare and buildTemplate.
 * addPlatformScript pushes a UIWebView flag, feature detection, polyfills loaded only where a
 * feature is missing, then the native shim and hsdk-core. addDefaultDependencies creates
 * window['hsdk-core'] from a JSON WebConfig, enables the XHR bridge and loads the app shell, while
 * widget creation adds nothing. pushScript lets callers add more steps, each wrapped so a
 * JavaScript error is caught and logged.
 */
package com.galdalor.android.rendering.inner.web.shell;

import android.content.Context;

import androidx.core.util.Pair;

import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.configurations.Template;
import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.ExternalLibraries;
import com.galdalor.android.identity.WidgetTemplateRenderer;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.model.inner.leanitems.LeanRenderableView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebAppScriptTemplateGenerator extends WidgetTemplateRenderer {
    private static final String TAG2 = WebAppScriptTemplateGenerator.class.getSimpleName();

    @DoNotObfuscate
    public class WebConfig {

        String contextRoot;
        String contextPath;
        String remoteContextRoot;
        String portalName;
        String version;
        String staticResourcesRoot;
        String apiRoot;
        String experience;
        String logLevel;
        List<String> userGroups;
        boolean isLean;
        boolean debug;

        public WebConfig(
                String contextRoot,
                String remoteContextRoot,
                String contextPath,
                String portalName,
                String version,
                String staticResourcesRoot,
                String apiRoot,
                String experience,
                String logLevel,
                List<String> userGroups,
                boolean isLean,
                boolean debug) {
            this.contextRoot = contextRoot;
            this.contextPath = contextPath;
            this.remoteContextRoot = remoteContextRoot;
            this.portalName = portalName;
            this.version = version;
            this.staticResourcesRoot = staticResourcesRoot;
            this.apiRoot = apiRoot;
            this.experience = experience;
            // Lower-cased for the page, so a BBLogger level named DEBUG is sent as "debug".
            this.logLevel = logLevel.toLowerCase();
            this.userGroups = userGroups;
            this.isLean = isLean;
            this.debug = debug;
        }
    }

    /**
     * Returns the source of an anonymous function whose body catches and logs errors. For example,
     * "foo()" becomes "function(){ try{ foo(); }catch(e){ console.log(e); }; }".
     */
    private String wrapInTryCatch(String script) {
        String tcBuilder =
                "try{ "
                        + script
                        + "; }catch(e){ console.log(e); };";

        return String.format("function(){ %s }", tcBuilder);
    }

    @Override
    public String render(Context context, Template templateConf, Renderable renderable) {
        prepare(context, templateConf, renderable);
        return buildTemplate();
    }

    @Override
    public void addDefaultDependencies() {
        addBbxhrScript();
        BBLogger.LogLevel logLevel = BBLogger.getLogLevel();

        BBConfiguration configuration = BBConfigurationManager.getConfiguration();
        // The <% ... %> values are written into the JSON literally, with contextRoot and
        // contextPath both set to the baseURL placeholder. isLean is true only when the renderable
        // is a LeanRenderableView.
        WebConfig webConfig = new WebConfig(
                "<% baseURL %>",
                "<% remoteURL %>",
                "<% baseURL %>",
                "<% portalName %>",
                "<% version %>",
                "<% staticResourcesRoot %>",
                configuration.getExperienceConfiguration().getApiRoot(),
                configuration.getExperienceConfiguration().getExperience(),
                logLevel.name(),
                ExternalLibraries.getUserGroups(),
                renderable instanceof LeanRenderableView,
                configuration.getDevelopment().isDebugEnabled());
        String webConfigJson = new com.google.gson.GsonBuilder().disableHtmlEscaping().create().toJson(webConfig);

        // pluginScripts is inserted verbatim as the second argument of create.
        String createHsdk = String.format(
                "window['hsdk-core'] = window['@backbase/hsdk-core'].create(%s, %s)",
                webConfigJson,
                pluginScripts);

        // The create call is pushed before the bridge enable and the app shell loader, and it
        // keeps that position in the phase stack.
        phaseStack.push(wrapInlineScript(createHsdk));
        addBbxhrEnable(webConfigJson);

        phaseStack.push(wrapScriptLoader("hsdk/hsdk-app-shell.js"));
        // Defines a stub BB.startMobileApp that logs and resolves to an object with an empty
        // bootstrap, so callers get a resolved promise.
        phaseStack.push(
                wrapInlineScript(
                        "Object.assign(window, { BB: { startMobileApp: function() { console.log('>>>>>>>>>>>> "
                                + "Mobile app started <<<<<<<<<<<<'); return Promise.resolve({bootstrap:function(){}}); "
                                + "}}})"));
    }

    @Override
    public void addPlatformScript() {
        phaseStack.push(
                wrapInlineScript(
                        "window.IS_UIWEBVIEW = false"));
        phaseStack.push(
                wrapScriptLoader("hsdk/detect-browser-features-support.js"));
        // Start of a loader body: it adds a script tag whose onload and onerror both call f, so
        // the phase continues even if a polyfill fails to load.
        String asyncScript = "var head = document.getElementsByTagName('head')[0];"
                + "var script = document.createElement('script');"
                + "script.onload = script.onerror = f;";
        // The array fixes the order the features are checked in, and the map gives each feature's
        // polyfill path.
        Pair<String[], Map<String, String>> requiredPolyfillScripts = new Pair<>(
                new String[]{"es2015", "dom4", "webComponents", "intl"},
                new HashMap<String, String>() {{
                    put("es2015", "hsdk/polyfills/core-js.js");
                    put("dom4", "hsdk/polyfills/dom4.js");
                    put("webComponents", "hsdk/polyfills/web-components.js");
                    put("intl", "hsdk/polyfills/intl.js");
                }});

        for (String feature : requiredPolyfillScripts.first) {
            // Example for intl: f is bound to __phase_callback__. If
            // BrowserFeaturesSupport['intl'] is not true, hsdk/polyfills/intl.js is appended and f
            // runs when it loads or fails. Otherwise f is called at once.
            String browserSpecificScript = String.format("var f = __phase_callback__; if "
                    + "(window.BrowserFeaturesSupport['%s'] !== true) { (%s)(); } else { f(); }",
                    feature, String.format("function(){ %s }", asyncScript
                            + String.format("script.src = '%s';",
                            requiredPolyfillScripts.second.get(feature))
                            + "head.appendChild(script);"));

            phaseStack.push(wrapInTryCatch(browserSpecificScript));
        }

        // Pushed unconditionally after the polyfill checks, the shim first and then hsdk-core.
        String[] requiredPlatformScripts = {
                "hsdk/polyfills/web-components-native-shim.js",
                "hsdk/hsdk-core.js"
        };
        for (String requiredPlatformScript : requiredPlatformScripts) {
            phaseStack.push(wrapScriptLoader(requiredPlatformScript));
        }
    }

    @Override
    public void addWidgetCreation() {
        // Pushes nothing onto the phase stack; it only writes a debug log.
        BBLogger.debug(TAG2, "Widget creation is not needed for web app script template generation at that stage");
    }

    public void pushScript(String script) {
        // Wrapped so an error in the added script is caught and written to the console.
        phaseStack.push(wrapInTryCatch(script));
    }
}
