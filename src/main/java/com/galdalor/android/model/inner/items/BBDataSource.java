/*
 * Names a data source and gives its URI and a list of name/value parameters. The getters return
 * the stored references, so the parameter list can be null or can be changed by whoever holds it.
 */
package com.galdalor.android.model.inner.items;

import com.galdalor.android.core.utils.DoNotObfuscate;

import java.util.List;

@Deprecated
@SuppressWarnings("unused")
@DoNotObfuscate
public class BBDataSource {
    private String name;
    private List<ParamPair> params;
    private String uri;

    public String getName() {
        return name;
    }

    public List<ParamPair> getParams() {
        return params;
    }

    public String getUri() {
        return uri;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(List<ParamPair> params) {
        this.params = params;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
