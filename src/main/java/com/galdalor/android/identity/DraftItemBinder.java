/*
 * Binds a draft message list item to its row view. It wires click and long-click callbacks to the
 * item and paints the surface background. It then fills the draft label, topic badge, subject,
 * body, attachment icon, date and a fixed drafts avatar. The topic, subject and body fall back to
 * placeholders from the message list configuration when the draft value is missing. invoke is the
 * generic two-argument entry point: it casts its arguments to the view provider and the list item
 * and delegates to bindView. The static adapters forward view events to the stored callbacks
 * together with the bound item.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galdalor.android.design.badge.Badge;
import com.galdalor.android.design.icon.IconView;
import com.galdalor.engagementchannels.messages.MessagesConfiguration;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DraftItemBinder extends Lambda implements Function2 {
    final Function1 onClick;
    final Function1 onLongClick;
    final MessagesConfiguration settings;

    public DraftItemBinder(MessagesConfiguration settings, Function1 onClick, Function1 onLongClick) {
        super(2);
        this.settings = settings;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    /**
     * Takes the view only to match a listener signature. Just the item reaches onClick.
     */
    public static void onClickAdapter(Function1 onClick, MessageArgsProvider listItem, View view) {
        invokeClick(onClick, listItem, view);
    }

    /**
     * Always returns true, which on Android marks the long click as consumed.
     */
    public static boolean onLongClickAdapter(Function1 onLongClick, MessageArgsProvider listItem, View view) {
        return invokeLongClick(onLongClick, listItem, view);
    }

    private static final void invokeClick(Function1 onClick, MessageArgsProvider listItem, View view) {
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        Intrinsics.checkNotNullParameter(listItem, "$listItem");
        onClick.invoke(listItem);
    }

    private static final boolean invokeLongClick(Function1 onLongClick, MessageArgsProvider listItem, View view) {
        Intrinsics.checkNotNullParameter(onLongClick, "$onLongClick");
        Intrinsics.checkNotNullParameter(listItem, "$listItem");
        onLongClick.invoke(listItem);
        return true;
    }

    public final void bindView(@NotNull ViewProvider viewProvider, @NotNull final MessageArgsProvider listItem) {
        Intrinsics.checkNotNullParameter(viewProvider, "$this$$receiver");
        Intrinsics.checkNotNullParameter(listItem, "listItem");
        final DraftInfo draft = listItem.getDraft();
        View view = viewProvider.getView();
        // With no view, nothing is bound, not even the click listeners.
        if (view == null) {
            return;
        }
        final MessagesConfiguration messagesConfiguration = this.settings;
        final Function1 onClickBlock = this.onClick;
        final Function1 onLongClickBlock = this.onLongClick;
        // Listeners are replaced on every bind, so a recycled row reports the item bound most
        // recently.
        view.setOnClickListener(new SwitchClickListener(onClickBlock, listItem, 8));
        view.setOnLongClickListener(new SwitchLongClickListener(listItem, 1, onLongClickBlock));
        // The background comes from the theme attribute colorSurface, resolved in the view's
        // context, so it follows the current theme.
        TextColor.AttributeColor surfaceColor = new TextColor.AttributeColor(com.galdalor.engagementchannels.messages.R.attr.colorSurface);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        view.setBackgroundColor(surfaceColor.resolveColor(context));
        TextViewBindings.setDeferredText((TextView) view.findViewById(com.galdalor.engagementchannels.messages.R.id.draftTextView), "context",
                messagesConfiguration.getDraftText());
        TextView topicBadge = (Badge) view.findViewById(com.galdalor.engagementchannels.messages.R.id.topicBadge);
        MessageTopic topic = draft.getTopic();
        CharSequence topicName;
        // The topic name is used only when both the topic and its name are non-null. Otherwise the
        // configured noTopicText is shown.
        if (topic == null || (topicName = topic.getTopicName()) == null) {
            topicName = HashCombiner.resolveText(view, "context", messagesConfiguration.getMessageListConfiguration().getNoTopicText());
        }
        topicBadge.setText(topicName);
        TextView textView = (TextView) view.findViewById(com.galdalor.engagementchannels.messages.R.id.draftSubjectTextView);
        String subject = draft.getSubject();
        CharSequence subjectText;
        // Only a null subject gets noSubjectText. A non-null subject is shown after
        // HtmlTextFormatter converts it and surrounding whitespace is trimmed, even when the
        // result is empty.
        if (subject == null || (subjectText = StringsKt.trim(HtmlTextFormatter.INSTANCE.toSpanned(subject))) == null) {
            subjectText = HashCombiner.resolveText(view, "context", messagesConfiguration.getMessageListConfiguration().getNoSubjectText());
        }
        textView.setText(subjectText);
        TextView textView2 = (TextView) view.findViewById(com.galdalor.engagementchannels.messages.R.id.draftBodyTextView);
        String body = draft.getBody();
        CharSequence bodyText;
        // The body follows the same rule as the subject, with noBodyText as the placeholder.
        if (body == null || (bodyText = StringsKt.trim(HtmlTextFormatter.INSTANCE.toSpanned(body))) == null) {
            bodyText = HashCombiner.resolveText(view, "context", messagesConfiguration.getMessageListConfiguration().getNoBodyText());
        }
        textView2.setText(bodyText);
        IconView iconView = (IconView) view.findViewById(com.galdalor.engagementchannels.messages.R.id.attachmentIconView);
        DrawableSource attachmentIcon = messagesConfiguration.getMessageListConfiguration().getAttachmentIcon();
        Context iconContext = iconView.getContext();
        Intrinsics.checkNotNullExpressionValue(iconContext, "context");
        // The icon is loaded on every bind; only its visibility depends on the draft.
        iconView.setIcon(attachmentIcon.loadDrawable(iconContext));
        Intrinsics.checkNotNullExpressionValue(iconView, "invoke$lambda$8$lambda$5");
        // 0 is View.VISIBLE and 8 is View.GONE, so without attachments the icon takes no space in
        // the layout.
        iconView.setVisibility(draft.getHasAttachments() ? 0 : 8);
        TextView textView3 = (TextView) view.findViewById(com.galdalor.engagementchannels.messages.R.id.dateTextView);
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "root.context");
        // The date text is built from the draft timestamp in the root view's context.
        textView3.setText(dateFormatter.formatDateWithYearIfNeeded(context2, draft.getTimestamp()));
        IconView iconView2 = (IconView) view.findViewById(com.galdalor.engagementchannels.messages.R.id.avatarIconView);
        // Every draft gets the same drafts drawable as its avatar, tinted below with the draft
        // icon background colour.
        DrawableSource.ResourceDrawable draftsIcon = new DrawableSource.ResourceDrawable(com.galdalor.engagementchannels.messages.R.drawable.ic_drafts, false, null, 6, null);
        Context avatarContext = iconView2.getContext();
        Intrinsics.checkNotNullExpressionValue(avatarContext, "context");
        iconView2.setIcon(draftsIcon.loadDrawable(avatarContext));
        TextColor.ColorResource iconBackground = new TextColor.ColorResource(com.galdalor.engagementchannels.messages.R.color.messages_journey_draft_icon_background);
        Context tintContext = iconView2.getContext();
        Intrinsics.checkNotNullExpressionValue(tintContext, "context");
        iconView2.setBackgroundTintList(iconBackground.resolveColorStateList(tintContext));
    }

    /**
     * The casts throw ClassCastException if this is called with any other types. Returning Unit
     * satisfies Function2.
     */
    @Override
    public Object invoke(Object receiver, Object item) {
        bindView((ViewProvider) receiver, (MessageArgsProvider) item);
        return Unit.INSTANCE;
    }
}
