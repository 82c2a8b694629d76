/*
 * Turns the HTML widget template into one JavaScript expression that loads a widget's dependencies
 * one after another and then renders the widget. prepare reads which phase marker comments the
 * template contains, and for each phase pushes function strings onto phaseStack. buildTemplate
 * nests those functions by filling each __phase_callback__ placeholder with the next function, so
 * they run in push order. Each function starts the next only after its script or stylesheet loads
 * or fails, or after its inline code runs. Configuration placeholders are filled in last. prepare
 * must run before buildTemplate or any add method, because it creates phaseStack and sets
 * renderable.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.AssetManager;

import com.galdalor.android.Backbase;
import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.configurations.Template;
import com.galdalor.android.configurations.experimental.ExperimentalHelper;
import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.errorhandling.MissingTemplateException;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.model.ItemType;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.model.inner.leanitems.LeanRenderableView;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class WidgetTemplateRenderer {

    private static final String TAG = "b";

    /**
     * Stack to prioritize phases from top to bottom.
     */
    protected Deque<String> phaseStack;

    /**
     * Scripts for the plugins in json format.
     */
    protected String pluginScripts = PluginRegistry.exportPlugins();

    /**
     * Set of data used in the construction of the widget to be rendered.
     */
    protected Renderable renderable;

    /**
     * Reads the template and returns the phases matching the phases defined in the template.
     *
     * @param assetManager Asset manager with the template.
     * @return List of phases found
     * @throws IOException If an error occurs during reading of the file.
     */
    private Map<String, Integer> readTemplatePhases(AssetManager assetManager) throws IOException {
        // find the positions of the phases in the widget_template
        Map<String, Integer> phases = new HashMap<>();

        // A line counts as a phase only when its trimmed text equals one of these six markers. A
        // marker sharing its line with other text is not found, and a missing marker means that
        // phase pushes nothing.
        List<String> knownPhases = new ArrayList<>();
        knownPhases.add("<!--% default dependencies %-->");
        knownPhases.add("<!--% custom styles %-->");
        knownPhases.add("<!--% extra libraries %-->");
        knownPhases.add("<!--% custom scripts %-->");
        knownPhases.add("<!--% platform dependent %-->");
        knownPhases.add("<!--% widget creation %-->");

        InputStream inputStream = assetManager.open("backbase/web-sdk-mobile/html/widget_template.html");
        try (LineNumberReader reader = new LineNumberReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            // After readLine, getLineNumber is the 1-based number of the line just read. If a
            // marker appears twice, the later line number replaces the earlier one.
            while ((line = reader.readLine()) != null) {
                if (knownPhases.contains(line.trim())) {
                    phases.put(line.trim(), reader.getLineNumber());
                }
            }
        }

        // The comparator receives the marker-to-line map. The TreeMap's key order is the order in
        // which prepare applies the phases, and so the order in which their scripts run.
        Comparator<String> comparator = new PhaseOrderComparator(this, phases);
        TreeMap<String, Integer> phasesSortedMap = new TreeMap<>(comparator);
        phasesSortedMap.putAll(phases);
        return phasesSortedMap;
    }


    /**
     * Applies the phase based on the template configuration.
     * Phases are the marker comments read from the template.
     * It pushes the scripts that the phase needs onto the phase stack.
     *
     * @param phase        Current phase in the template.
     * @param templateConf Template configuration.
     */
    private void applyPhase(String phase, Template templateConf) {
        // Each case pushes zero or more functions, and the push order inside a phase is also the
        // run order within it.
        switch (phase) {
            case "<!--% platform dependent %-->":
                addPlatformScript();
                break;

            case "<!--% default dependencies %-->":
                // Add CXP module scripts
                addDefaultDependencies();
                break;

            case "<!--% custom styles %-->":
                // Add all the custom styles
                BBLogger.debug(TAG, "Injecting styles on the template");
                // A null configuration, a null or empty list, and empty entries all push nothing.
                // Each stylesheet link calls the continuation on both load and error.
                if (templateConf != null && templateConf.getStyles() != null && !templateConf.getStyles().isEmpty()) {
                    for (String style : templateConf.getStyles()) {
                        if (style.length() > 0) {
                            String css = "var head = document.getElementsByTagName('head')[0];" +
                                    "var style = document.createElement('link');" +
                                    "style.onload = style.onerror = __phase_callback__;" +
                                    String.format("style.href = '%s';", style) +
                                    "style.rel = 'stylesheet';" +
                                    "style.type = 'text/css';" +
                                    "head.appendChild(style);";
                            // The context-root placeholder is resolved in styles and extra
                            // libraries only, not in custom scripts or default dependencies.
                            phaseStack.push(replaceContextRoot(String.format("function(){ %s }", css)));
                        }
                    }
                }
                break;

            case "<!--% extra libraries %-->":
                // Add extra libs for the template
                BBLogger.debug(TAG, "Injecting extra libraries on the template");
                if (templateConf != null && templateConf.getExtraLibraries() != null && !templateConf.getExtraLibraries().isEmpty()) {
                    for (String src : templateConf.getExtraLibraries()) {
                        if (src.length() > 0) {
                            phaseStack.push(replaceContextRoot(wrapScriptLoader(src)));
                        }
                    }
                }
                break;

            case "<!--% custom scripts %-->":
                // Add all the custom scripts
                BBLogger.debug(TAG, "Injecting scripts on the template");
                if (templateConf != null && templateConf.getScripts() != null && !templateConf.getScripts().isEmpty()) {
                    for (String script : templateConf.getScripts()) {
                        if (script.length() > 0) {
                            // Custom scripts are inline code wrapped in try/catch, so a script
                            // that throws still lets the chain continue.
                            phaseStack.push(wrapInlineScript(script));
                        }
                    }
                }
                break;

            case "<!--% widget creation %-->":
                // Add logic for the widget creation
                addWidgetCreation();
                break;

            default:
                // This is reached for any other string, and prepare turns the exception into a
                // MissingTemplateException.
                throw new IllegalArgumentException("Unsupported phase");
        }
    }

    private String replaceContextRoot(String extraLibs) {
        String key = BBConfigurationManager.getConfiguration().getDevelopment().getDebugContextRoot();
        // An empty context root also drops the slash after the placeholder
        if ("".equals(key)) {
            // For example, "$(contextRoot)/lib.js" becomes "lib.js" for an empty root, and becomes
            // "root/lib.js" for the root "root" on the next line.
            return extraLibs.replace("$(contextRoot)/", key);
        }
        return extraLibs.replace("$(contextRoot)", key);
    }

    /**
     * Builds the script that loads the template's dependencies and renders the widget.
     *
     * @param context      Context.
     * @param templateConf Template configuration.
     * @param renderable   Data used to setup the Widget specific config to be injected in the template.
     * @return the script built from the template phases for the widget.
     */
    public String render(Context context, Template templateConf, Renderable renderable) {
        // Any failure in prepare surfaces as a MissingTemplateException before buildTemplate runs.
        prepare(context, templateConf, renderable);
        return buildTemplate();
    }

    public void addBbxhrScript() {
        if (ExperimentalHelper.getInstance().isBBXHR()) {
            phaseStack.push(wrapScriptLoader("web-sdk-mobile/dist/bbxhr.js"));
        }
    }

    public void addBbxhrEnable(String siteConfig) {
        if (ExperimentalHelper.getInstance().isBBXHR()) {
            // exportPlugins is called again here instead of reusing the pluginScripts field
            // captured at construction.
            String windowBBXHRStatement = String.format("window['@backbase/bbxhr'].enable(%s, %s)", siteConfig, PluginRegistry
                    .exportPlugins());
            phaseStack.push(wrapInlineScript(windowBBXHRStatement));
        }
    }

    public String wrapScriptLoader(String src) {
        // Both onload and onerror call the continuation, so a script that fails to load does not
        // stop later phases. The src is inserted between single quotes exactly as given.
        String js = "var head = document.getElementsByTagName('head')[0];" +
                "var script = document.createElement('script');" +
                "script.onload = script.onerror = __phase_callback__;" +
                String.format("script.src = '%s';", src) +
                "head.appendChild(script);";
        return String.format("function(){ %s }", js);
    }

    public void addDefaultDependencies() {
        // With BBXHR on, five functions are pushed in this order: bbxhr.js, promise, portal shim,
        // the setupPortalShim call, and bbxhr enable. With BBXHR off, four are pushed: promise,
        // portal shim, fetch.js, and the setupPortalShim call.
        if (ExperimentalHelper.getInstance().isBBXHR()) {
            phaseStack.push(wrapScriptLoader("web-sdk-mobile/dist/bbxhr.js"));
        }
        List<String> scripts = new ArrayList<>();
        scripts.add("web-sdk-mobile/dist/promise.min.js");
        scripts.add("web-sdk-mobile/dist/portal-client-shim.js");
        if (!ExperimentalHelper.getInstance().isBBXHR()) {
            scripts.add("web-sdk-mobile/dist/fetch.js");
        }

        for (String script : scripts) {
            phaseStack.push(wrapScriptLoader(script));
        }

        // The <% ... %> markers stay in the script until buildTemplate replaces them with
        // configuration values.
        String windowSetupPortalShim = "window.setupPortalShim(window, { contextRoot: \"<% baseURL %>\", " +
                "contextPath: \"<% baseURL %>\", remoteContextRoot: \"<% remoteURL %>\", " +
                "portalName: \"<% portalName %>\", version: \"<% version %>\", " +
                "staticResourcesRoot: \"<% staticResourcesRoot %>\" });";
        phaseStack.push(wrapInlineScript(windowSetupPortalShim));
        String siteConfig = "{}";
        addBbxhrEnable(siteConfig);
    }

    public void prepare(Context context, Template templateConf, Renderable renderable) {
        try {
            this.renderable = renderable;
            // phaseStack is replaced only after the template has been read, so a read failure
            // leaves the previous stack in place.
            Map<String, Integer> phasesSortedOrdered = readTemplatePhases(context.getAssets());
            phaseStack = new ArrayDeque<>();
            for (String next : phasesSortedOrdered.keySet()) {
                applyPhase(next, templateConf);
            }
        } catch (Exception e) {
            BBLogger.error(TAG, e, "Script Template is missing from " +
                    "backbase/web-sdk-mobile/html/widget_template.html");
            throw new MissingTemplateException("Script Template is missing from " +
                    "backbase/web-sdk-mobile/html/widget_template.html");
        }
    }

    public String wrapInlineScript(String scriptNode) {
        // For example, "a()" becomes function(){ try{ a(); }catch(e){ console.log(e); };
        // (__phase_callback__)(); }, so the continuation runs whether or not the code throws.
        String js = String.format("try{ %s; }catch(e){ console.log(e); }; (__phase_callback__)();", scriptNode);
        return String.format("function(){ %s }", js);
    }

    public void addPlatformScript() {
        String src = "web-sdk-mobile/dist/web-sdk-mobile.min.js";
        // The unminified platform script is used when debug is enabled, and the minified one
        // otherwise.
        if (BBConfigurationManager.getConfiguration().getDevelopment().isDebugEnabled()) {
            src = "web-sdk-mobile/dist/web-sdk-mobile.js";
        }
        phaseStack.push(wrapScriptLoader(src));
    }


    public void addWidgetCreation() {

        StringBuilder scriptBuilder = new StringBuilder();
        scriptBuilder.append(String.format("var widgetModel = %s;", renderable.getJsonObject()));
        scriptBuilder.append(String.format("var plugins = %s;", pluginScripts));

        Renderable itemModel = renderable;
        Enum<?> logLevel = BBLogger.getLogLevel();
        // itemModel is the same object as renderable, so this locale preference is set on the
        // model that is serialized into the render call below.
        itemModel.setPreference("locale", Backbase.getInstance().getAcceptedLanguage());

        //Widget Creation:
        BBConfiguration conf = BBConfigurationManager.getConfiguration();

        // There are ten placeholders. The quoted ones take string values: context root, remote
        // context root, API root, log level and experience. The unquoted ones take raw JSON or
        // booleans: model, plugins, is-page flag, lean-view flag and the user groups array.
        String script = String.format(
                "window.cxp.mobile.render('widget-root','%s','%s','%s',%s,%s,'%s','%s',%s,%s,%s);",
                conf.getContextRoot(),
                conf.getExperienceConfiguration().getRemoteContextRoot(),
                conf.getExperienceConfiguration().getApiRoot(),
                itemModel.getJsonObject(),
                pluginScripts,
                logLevel.toString().toLowerCase(),
                conf.getExperienceConfiguration().getExperience(),
                itemModel.getType() == ItemType.PAGE,
                itemModel instanceof LeanRenderableView,
                StringUtils.listToJSONArrayString(ExternalLibraries.getUserGroups()));

        scriptBuilder.append(script);
        // The whole widget setup is a single inline function, so it runs only when the chain
        // reaches it.
        phaseStack.push(wrapInlineScript(scriptBuilder.toString()));
    }


    public String buildTemplate() {
        // Adding all phases top to bottom to create the template
        String template = "function(){}";
        while (!phaseStack.isEmpty()) {
            String js = phaseStack.pop();
            template = js.replace("__phase_callback__", template);
        }

        // The marker patterns contain no regex metacharacters, so replaceAll matches them
        // literally. <% version %> receives only the major version; for example, "6.1.2" gives
        // "6".
        template = String.format("(%s)();", template)
                .replaceAll("<% baseURL %>",
                        BBConfigurationManager.getConfiguration().getContextRoot())
                .replaceAll("<% remoteURL %>",
                        BBConfigurationManager.getConfiguration().getExperienceConfiguration().getRemoteContextRoot())
                .replaceAll("<% portalName %>",
                        BBConfigurationManager.getConfiguration().getExperienceConfiguration().getExperience())
                .replaceAll("<% version %>", BBConfigurationManager.getConfiguration().getExperienceConfiguration().getVersion().split("\\.")[0]);

        StringBuilder staticResourcesRoot = new StringBuilder();

        String v5 = "5";
        String version = BBConfigurationManager.getConfiguration().getExperienceConfiguration().getVersion().split("\\.")[0];

        // The debug context root is prefixed without a separator. A major version of "5" selects
        // "static" and any other selects "static/items"; for example, an empty root with version
        // "5.3" gives "static".
        staticResourcesRoot.append(BBConfigurationManager.getConfiguration().getDevelopment().getDebugContextRoot());
        if (version.equals(v5)) {
            staticResourcesRoot.append("static");
        } else {
            staticResourcesRoot.append("static/items");
        }

        template = template.replaceAll("<% staticResourcesRoot %>", staticResourcesRoot.toString());

        return template;
    }

}
