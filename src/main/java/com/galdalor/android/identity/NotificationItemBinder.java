package com.galdalor.android.identity;

import kotlin.Pair;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galdalor.android.design.icon.IconView;

import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Binds one notification row: click handlers, localized or default texts, date, unread marker,
 * category icon, and origin icon and label.
 */
public final class NotificationItemBinder extends Lambda implements Function2 {
	final Function1 onClick;
	final Function1 onLongClick;
	final Function1 onSenderClick;

	public NotificationItemBinder(Function1 onClick, Function1 onLongClick, Function1 onSenderClick) {
		super(2);
		this.onClick = onClick;
		this.onLongClick = onLongClick;
		this.onSenderClick = onSenderClick;
	}

	/**
	 * The view is unused. Only the captured item is passed to onClick.
	 */
	private static final void dispatchClick(Function1 onClick, NotificationOrigin notificationOrigin, View view) {
		Intrinsics.checkNotNullParameter(onClick, "$onClick");
		Intrinsics.checkNotNullParameter(notificationOrigin, "$item");
		onClick.invoke(notificationOrigin);
	}

	/**
	 * Returning true consumes the long press, so Android does not also fire the regular click.
	 */
	private static final boolean dispatchLongClick(Function1 onLongClick, NotificationOrigin notificationOrigin, View view) {
		Intrinsics.checkNotNullParameter(onLongClick, "$onLongClick");
		Intrinsics.checkNotNullParameter(notificationOrigin, "$item");
		onLongClick.invoke(notificationOrigin);
		return true;
	}

	public final void bindItem(@NotNull DelegateViewHolder delegateViewHolder, @NotNull NotificationItem notificationItem) {
		Intrinsics.checkNotNullParameter(delegateViewHolder, "$this$$receiver");
		Intrinsics.checkNotNullParameter(notificationItem, "listItem");
		Object itemObject = notificationItem.getItem();
		View root = delegateViewHolder.getRoot();
		// Without a root view, nothing is bound or reset for this item.
		if (root == null) {
			return;
		}
		// The item must be a NotificationOrigin, or the cast throws.
		NotificationOrigin notificationOrigin = (NotificationOrigin) itemObject;
		Function1 function1 = this.onClick;
		Function1 function12 = this.onLongClick;
		Function1 function13 = this.onSenderClick;
		root.setOnClickListener(new ViewClickDispatcher(function1, notificationOrigin, 11));
		root.setOnLongClickListener(new ViewLongClickDispatcher(notificationOrigin, 2, function12));
		Context context = root.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "root.context");
		root.setContentDescription(NotificationViews.getContentDescription(context, notificationOrigin.isRead()));
		root.setBackgroundResource(NotificationViews.backgroundFor(notificationItem.getPlacement()));
		Map<String, NotificationTranslation> translations = notificationOrigin.getTranslations();
		NotificationTranslation found = null;
		if (translations != null) {
			// The lookup uses the default locale's full language tag, for example "en-US". A map
			// keyed only "en" won't match and falls back below. A null map also falls back.
			found = translations.get(Locale.getDefault().toLanguageTag());
		}
		NotificationTranslation translation = found;
		// Title and preview both come from the same translation, with no per-field fallback. Only
		// the preview gets the read-state text appearance.
		if (translation != null) {
			TextView textView = (TextView) root.findViewById(com.galdalor.engagementchannels.notifications.R.id.titleText);
			HtmlTextFormatter formatter = HtmlTextFormatter.INSTANCE;
			textView.setText(formatter.format(NotificationViews.unescapeText(translation.getTitle())));
			TextView textView2 = (TextView) root.findViewById(com.galdalor.engagementchannels.notifications.R.id.previewText);
			textView2.setText(formatter.format(NotificationViews.unescapeText(translation.getMessage())));
			Intrinsics.checkNotNullExpressionValue(textView2, "invoke$lambda$14$lambda$4$lambda$3");
			NotificationViews.bindTextAppearance(textView2, notificationOrigin.isRead());
		}
		// Falls back to the untranslated texts when no translation matches the current locale.
		if (translation == null) {
			TextView textView3 = (TextView) root.findViewById(com.galdalor.engagementchannels.notifications.R.id.titleText);
			HtmlTextFormatter formatter2 = HtmlTextFormatter.INSTANCE;
			textView3.setText(formatter2.format(NotificationViews.unescapeText(notificationOrigin.getTitle())));
			TextView textView4 = (TextView) root.findViewById(com.galdalor.engagementchannels.notifications.R.id.previewText);
			textView4.setText(formatter2.format(NotificationViews.unescapeText(notificationOrigin.getMessage())));
			Intrinsics.checkNotNullExpressionValue(textView4, "invoke$lambda$14$lambda$7$lambda$6");
			NotificationViews.bindTextAppearance(textView4, notificationOrigin.isRead());
		}
		TextView textView5 = (TextView) root.findViewById(com.galdalor.engagementchannels.notifications.R.id.dateText);
		DateFormatter dateFormatter = DateFormatter.INSTANCE;
		Context context2 = root.getContext();
		Intrinsics.checkNotNullExpressionValue(context2, "root.context");
		// Date text color also follows the read state, set just below.
		textView5.setText(dateFormatter.formatDateWithTime(context2, notificationOrigin.getDate(), false));
		Intrinsics.checkNotNullExpressionValue(textView5, "invoke$lambda$14$lambda$8");
		Context context3 = root.getContext();
		Intrinsics.checkNotNullExpressionValue(context3, "root.context");
		NotificationViews.bindTextColor(textView5, context3, notificationOrigin.isRead());
		IconView iconView = (IconView) root.findViewById(com.galdalor.engagementchannels.notifications.R.id.unreadIconView);
		Intrinsics.checkNotNullExpressionValue(iconView, "invoke$lambda$14$lambda$9");
		boolean isRead = notificationOrigin.isRead();
		// Unread items show the marker, and read items remove it from layout.
		iconView.setVisibility(!isRead ? View.VISIBLE : View.GONE);
		IconView iconView2 = (IconView) root.findViewById(com.galdalor.engagementchannels.notifications.R.id.notificationIconView);
		// component1 is the icon resource and component2 the tint color for the category.
		Pair iconPair = NotificationViews.iconFor(notificationOrigin.getLevel());
		int iconRes = ((Number) iconPair.component1()).intValue();
		TextColor.AttributeColor attributeColor = (TextColor.AttributeColor) iconPair.component2();
		IconResource.Resource resourceIcon = new IconResource.Resource(iconRes);
		Context context4 = root.getContext();
		Intrinsics.checkNotNullExpressionValue(context4, "root.context");
		iconView2.setIcon(resourceIcon.loadDrawable(context4));
		Context context5 = iconView2.getContext();
		Intrinsics.checkNotNullExpressionValue(context5, "context");
		// The tint is resolved against the icon view's own context.
		iconView2.setIconColor(attributeColor.resolveColor(context5));
		IconView iconView3 = (IconView) root.findViewById(com.galdalor.engagementchannels.notifications.R.id.originIcon);
		// When this is null, the origin icon is left unchanged. Only the label below reacts to a
		// missing origin.
		Pair originIconPair = NotificationViews.originIconFor(notificationOrigin.getOrigin(), function13);
		if (originIconPair != null) {
			int originIconRes = ((Number) originIconPair.getFirst()).intValue();
			IconResource.Resource resourceIcon2 = new IconResource.Resource(originIconRes);
			Context context6 = root.getContext();
			Intrinsics.checkNotNullExpressionValue(context6, "root.context");
			iconView3.setIcon(resourceIcon2.loadDrawable(context6));
		}
		TextView textView6 = (TextView) root.findViewById(com.galdalor.engagementchannels.notifications.R.id.originText);
		// originIconFor is called again for the label. Both calls must agree, or icon and label
		// can disagree.
		Pair originLabelPair = NotificationViews.originIconFor(notificationOrigin.getOrigin(), function13);
		// The label is GONE and its text null when there is no origin pair.
		textView6.setVisibility(originLabelPair == null ? View.GONE : View.VISIBLE);
		textView6.setText(originLabelPair != null ? (String) originLabelPair.getSecond() : null);
	}

	@Override
	public Object invoke(Object delegateViewHolder, Object notificationItem) {
		// Arguments must be a DelegateViewHolder and a NotificationItem, or the casts throw.
		bindItem((DelegateViewHolder) delegateViewHolder, (NotificationItem) notificationItem);
		return Unit.INSTANCE;
	}

	/**
	 * Public bridge so listeners created outside this class can reach the private click dispatch.
	 */
	public static void performClick(Function1 onClick, NotificationOrigin notificationOrigin, View view) {
		dispatchClick(onClick, notificationOrigin, view);
	}

	/**
	 * Public bridge for long clicks. It returns the dispatch result, which is always true.
	 */
	public static boolean performLongClick(Function1 onLongClick, NotificationOrigin notificationOrigin, View view) {
		return dispatchLongClick(onLongClick, notificationOrigin, view);
	}
}
