/*
 * One name/value parameter of a data source. Both parts are nullable strings with plain setters
 * and no checks, so an empty or missing name is kept as it is.
 */
package com.galdalor.android.model.inner.items;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

@Deprecated
@SuppressWarnings("unused")
@DoNotObfuscate
public class ParamPair {

	@Nullable
    private String name;
	@Nullable
    private String value;

	@Nullable
    public String getName() {
        return name;
    }

	@Nullable
    public String getValue() {
        return value;
    }

	public void setName(@Nullable String name) {
        this.name = name;
    }

	public void setValue(@Nullable String value) {
        this.value = value;
    }
}
