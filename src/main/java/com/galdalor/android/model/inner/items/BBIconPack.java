/*
 * Resolves an icon name to Android drawables by state. For each state it looks up a drawable
 * resource in the app's own package, named after the icon plus a state suffix. The active,
 * disabled and pressed states fall back to the normal drawable when their own resource is missing,
 * and the normal state returns null when its resource is absent.
 */
package com.galdalor.android.model.inner.items;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.IconPack;

@Deprecated
@DoNotObfuscate
public class BBIconPack implements IconPack {
	@NonNull
	private final String iconName;
	private static final String NORMAL_SUFIX = "normal";
	private static final String ACTIVE_SUFIX = "active";
	private static final String DISABLED_SUFIX = "disabled";
	private static final String PRESSED_SUFIX = "pressed";
	public static final String DRAWABLE = "drawable";
	public BBIconPack(@NonNull String icon) {
		this.iconName = icon;
	}
	@Override
	@Nullable
	public Drawable getActive(@NonNull Context context) {
		// For iconName "home" this looks up drawable "home_active". getIdentifier returns 0 when
		// no such resource exists, which selects the fallback to "home_normal", and that returns
		// null if "home_normal" is missing too.
		int id = context.getResources().getIdentifier(iconName + "_"
			+ ACTIVE_SUFIX, DRAWABLE, context.getPackageName());
		if (id == 0) {
			return getNormal(context);
		} else {
			return context.getResources().getDrawable(id);
		}
	}
	@Override
	@Nullable
	public Drawable getDisabled(@NonNull Context context) {
		int id = context.getResources().getIdentifier(iconName + "_"
			+ DISABLED_SUFIX, DRAWABLE, context.getPackageName());
		if (id == 0) {
			return getNormal(context);
		} else {
			return context.getResources().getDrawable(id);
		}
	}

	@Override
	@NonNull
	public String getIconPackName() {
		return iconName;
	}

	@Override
	@Nullable
	public Drawable getNormal(@NonNull Context context) {
		int id = context.getResources().getIdentifier(iconName + "_"
			+ NORMAL_SUFIX, DRAWABLE, context.getPackageName());
		if (id == 0) {
			return null;
		} else {
			return context.getResources().getDrawable(id);
		}
	}

	@Override
	@Nullable
	public Drawable getPressed(@NonNull Context context) {
		int id = context.getResources().getIdentifier(iconName + "_"
			+ PRESSED_SUFIX, DRAWABLE, context.getPackageName());
		if (id == 0) {
			return getNormal(context);
		} else {
			return context.getResources().getDrawable(id);
		}
	}
}
