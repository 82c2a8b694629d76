/*
 * Page template settings: body classes, scripts, styles, extra libraries, meta tags and the root
 * markup that a widget is rendered into. HSDKTemplate overrides the root markup.
 */
package com.galdalor.android.configurations;

import com.galdalor.android.core.utils.DoNotObfuscate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@DoNotObfuscate
public class Template {

    private String bodyClasses;
    private List<String> scripts;
    private List<String> styles;
    private List<String> extraLibraries;
    private Map<String, String> metas;

    /**
     * styles, extraLibraries and metas start empty, while bodyClasses and scripts stay null until
     * set, so getScripts can return null.
     */
    public Template() {
        this.styles = new ArrayList<>();
        this.extraLibraries = new ArrayList<>();
        this.metas = new HashMap<>();
    }

    public String getBodyClasses() {
        return bodyClasses;
    }

    public List<String> getExtraLibraries() {
        return extraLibraries;
    }

    /**
     * Returns a fixed root element with id widget-root; subclasses may supply their own.
     */
    public String getRootHtml() {
        return "<div id=\"widget-root\"/>";
    }

    public Map<String, String> getMetas() {
        return metas;
    }

    public List<String> getScripts() {
        return scripts;
    }

    public List<String> getStyles() {
        return styles;
    }

    public void setBodyClasses(String bodyClasses) {
        this.bodyClasses = bodyClasses;
    }

    public void setMetas(Map<String, String> metas) {
        this.metas = metas;
    }

    public void setScripts(List<String> scripts) {
        this.scripts = scripts;
    }

    public void setStyles(List<String> styles) {
        this.styles = styles;
    }
}
