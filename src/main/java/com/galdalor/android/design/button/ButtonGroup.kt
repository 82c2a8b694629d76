package com.galdalor.android.design.button

import android.content.Context
import android.content.res.TypedArray
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources

import com.galdalor.android.design.R
import com.galdalor.android.design.icon.IconButtonLayout
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.identity.IconResource
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textview.MaterialTextView

import java.util.UUID

/**
 * Horizontal row of quick-action buttons. Past three actions it keeps the first two in the row,
 * puts a generated more button third, and lists every further action in a bottom-sheet dialog. Row
 * views and sheet items are found again through view tags equal to each action's id, so ids must
 * be distinct within one group.
 */
class ButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.buttonGroupStyle,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Actions in the order they were added. The button-count rules read its size and indices 0, 1
     * and 2, so it has to be updated before the matching view is built.
     */
    private val quickActions = mutableListOf<QuickAction>()

    /**
     * Variations of this component are achieved by adjusting the [layoutOption] property.
     * While very simple, from within this code, it actually changes the behavior to appropriately
     * render the corresponding views (based on internally defined Variants.)
     */
    var layoutOption: LayoutOption = LayoutOption.IconButtons
        set(value) {
            field = value
            // The copy is needed because setQuickActions clears this list before it iterates its
            // argument. Passing the list itself would leave nothing to re-add.
            refreshQuickActions(quickActions.toList())
        }

    /**
     * Changing this or any of the appearance properties below rebuilds every view from the current
     * actions. With no actions, nothing is rebuilt.
     */
    var moreLabel: DeferredText = DeferredText.Resource(R.string.bds_button_group_more_label)
        set(value) {
            field = value
            refreshQuickActions(quickActions.toList())
        }

    var moreContentDescription: DeferredText = DeferredText.Resource(R.string.bds_button_group_more_label)
        set(value) {
            field = value
            refreshQuickActions(quickActions.toList())
        }

    var moreIcon: IconResource = IconResource.Resource(R.drawable.backbase_ic_more_vert)
        set(value) {
            field = value
            refreshQuickActions(quickActions.toList())
        }

    /**
     * Held in pixels and starts from 2dp. An XML attribute can replace it during construction.
     */
    var horizontalProminentButtonSpacing: Int = dpToPx(HORIZONTAL_PROMINENT_BUTTON_SPACING_DP)
        set(value) {
            field = value
            refreshQuickActions(quickActions.toList())
        }

    /**
     * Pixel radius. computeCornerRadius caps it at half a button's height for segmented shapes.
     */
    var prominentButtonCornerRadius: Int = dpToPx(PROMINENT_BUTTON_CORNER_RADIUS_DP)
        set(value) {
            field = value
            refreshQuickActions(quickActions.toList())
        }

    /**
     * This is built on each access, from the more* values current at that moment.
     */
    private val moreQuickAction: QuickAction get() = moreButton(context)

    /**
     * Lives inside the dialog, not inside this view, so findViewWithTag calls on this group never
     * reach sheet items.
     */
    private val bottomSheetLayout by lazy(LazyThreadSafetyMode.NONE) {
        LinearLayout(context).apply { orientation = VERTICAL }
    }

    /**
     * Built on first access and holds bottomSheetLayout as its content.
     */
    private val bottomSheetDialog by lazy(LazyThreadSafetyMode.NONE) {
        BottomSheetDialog(context).apply { setContentView(bottomSheetLayout) }
    }

    init {
        // Attributes are read before any actions exist, so each property setter's refresh finds an
        // empty list and does nothing.
        initializeWithViewAttrs(context, attrs, defStyleAttr)
        orientation = HORIZONTAL
    }

    sealed class LayoutOption {
        object IconButtons : LayoutOption()

        object Segmented : LayoutOption()

        object Uniform : LayoutOption()
    }

    /**
     * id defaults to a fresh random UUID, so two actions with the same text still get separate
     * tags. The more action uses the fixed GROUP_BUTTON_MORE_BUTTON_TAG instead.
     */
    class QuickAction(
        val text: String,
        val contentDescription: String = text,
        val id: String = UUID.randomUUID().toString(),
        val icon: Drawable? = null,
    ) {
        /**
         * Assigns the behavior for when clicking on a quick action from [ButtonGroup].
         */
        var onClick: (() -> Unit)? = null
    }

    /*
        Layout logic.
     */

    private fun refreshQuickActions(list: List<QuickAction>) {
        // Returns early on an empty list, so changing a property on an empty group builds nothing.
        if (list.isNotEmpty()) {
            this.setQuickActions(list)
        }
    }

    private fun clearViews() {
        // Both row and sheet are emptied because setQuickActions rebuilds both from scratch.
        this.removeAllViews()
        bottomSheetLayout.removeAllViews()
    }

    private fun exceedsRowLimit(): Boolean {
        // True from the fourth action on: with 4 actions, 4 > 3.
        return quickActions.size > MAX_QUICK_ACTIONS_PER_ROW
    }

    private fun createSizedButton(quickAction: QuickAction): View {
        return createMaterialButton(quickAction).apply {
            text = quickAction.text
            // Only a lone first action uses this path. It is 56dp square with weight 1 and shows
            // its text rather than its icon.
            layoutParams = LayoutParams(dpToPx(PROMINENT_BUTTON_SIZE_DP), dpToPx(PROMINENT_BUTTON_SIZE_DP), 1f)
        }
    }

    /**
     * Each call creates a new QuickAction and resolves the label, description and icon again, so
     * it reflects the current more values. The fixed id lets tag lookups find the more view
     * already in the row even though the objects differ.
     */
    private fun moreButton(context: Context): QuickAction {
        val text = moreLabel.resolveToString(context)
        val quickAction = QuickAction(
            text = text,
            contentDescription = moreContentDescription.resolveToString(context),
            id = GROUP_BUTTON_MORE_BUTTON_TAG,
            icon = moreIcon.loadDrawable(context),
        ).apply {
            onClick = { bottomSheetDialog.show() }
        }
        return quickAction
    }

    private fun readLayoutOption(array: TypedArray): LayoutOption {
        val defaultValue = 0
        // An unset attribute reads 0. The value 1 maps to Uniform, 2 maps to Segmented, and every
        // other value maps to IconButtons.
        return when (array.getInt(R.styleable.ButtonGroup_layoutOption, defaultValue)) {
            1 -> LayoutOption.Uniform
            2 -> LayoutOption.Segmented
            else -> LayoutOption.IconButtons
        }
    }

    private fun getDrawableOrDefault(array: TypedArray, index: Int): Drawable? {
        val default = 0
        // If getDrawable throws, the raw resource id is loaded through AppCompatResources instead.
        // A failure there propagates to the caller.
        return runCatching {
            array.getDrawable(index)
        }.getOrElse {
            AppCompatResources.getDrawable(context, array.getResourceId(index, default))
        }
    }

    private fun initializeWithViewAttrs(context: Context, set: AttributeSet?, i: Int) {
        val array = context.theme.obtainStyledAttributes(
            set,
            R.styleable.ButtonGroup,
            i,
            0,
        )

        try {
            layoutOption = readLayoutOption(array)

            // Each read falls back to the property's current value, so an absent attribute keeps
            // the dp-based default computed at field initialisation.
            val defaultHorizontalProminentButtonSpacing = horizontalProminentButtonSpacing
            horizontalProminentButtonSpacing = array.getDimensionPixelSize(
                R.styleable.ButtonGroup_horizontalProminentButtonSpacing,
                defaultHorizontalProminentButtonSpacing,
            )

            val defaultProminentButtonCornerRadius = prominentButtonCornerRadius
            prominentButtonCornerRadius = array.getDimensionPixelSize(
                R.styleable.ButtonGroup_prominentButtonCornerRadius,
                defaultProminentButtonCornerRadius,
            )

            val defaultLabel = array.getString(R.styleable.ButtonGroup_moreLabel)
                ?: moreLabel.resolveToString(context)
            // The label is resolved once here and stored as a Constant holding that string.
            moreLabel = DeferredText.Constant(defaultLabel)

            val defaultContentDescription = array.getString(R.styleable.ButtonGroup_moreLabel)
                ?: moreLabel.resolveToString(context)
            moreContentDescription = DeferredText.Constant(defaultContentDescription)

            // A missing attribute falls back to loading the current moreIcon. The result, possibly
            // null, is wrapped as a Constant.
            val defaultIcon = getDrawableOrDefault(array, R.styleable.ButtonGroup_moreIcon)
                ?: moreIcon.loadDrawable(context)

            moreIcon = IconResource.Constant(defaultIcon)
        } finally {
            // finally recycles the array even when a read throws.
            array.recycle()
        }
    }

    private fun isMoreInSheet(): Boolean {
        // findViewWithTag searches this group and its descendants, and the sheet lives in the
        // dialog. So this is true only when a view tagged as the more button sits in the row.
        return findViewByActionTag(moreQuickAction) != null
    }

    private fun removeFromRow(quickAction: QuickAction): Boolean {
        val view = findViewByActionTag(quickAction)
        return if (view == null) {
            false
        } else {
            removeView(view)
            true
        }
    }

    private fun findViewByActionTag(quickAction: QuickAction): View? {
        return findViewWithTag(getActionTag(quickAction))
    }

    private fun getActionTag(quickAction: QuickAction): String {
        return quickAction.id
    }

    private fun ensureMoreInSheet() {
        // Runs on every overflowing add but moves an action only the first time. For example,
        // adding a fifth action finds the more view and goes straight to the sheet.
        if (!isMoreInSheet()) moveOverflowToSheet()
    }

    private fun moveOverflowToSheet() {
        // Index 2 is the third action, whose row slot the more button takes. Trace: with A, B and
        // C in the row, adding D removes C from the row, appends more after B, puts C in the
        // sheet, and then addQuickActionWithOverflow adds D below C.
        val overflowIntoSheet = quickActions.getOrNull(MAX_QUICK_ACTIONS_PER_ROW - 1) ?: return

        if (removeFromRow(overflowIntoSheet)) {
            // addToRow sees four actions here, so the more button is styled by
            // createButtonForThree like a third button.
            addToRow(moreQuickAction)
        }

        addToBottomSheet(overflowIntoSheet)
    }

    private fun addToBottomSheet(quickAction: QuickAction) {
        val sheetItem = createListItem(quickAction)
        bottomSheetLayout.addView(sheetItem)
    }

    private fun addQuickActionWithOverflow(
        quickAction: QuickAction,
    ) {
        ensureMoreInSheet()
        addToBottomSheet(quickAction)
    }

    /**
     * Adds a quick action to this group.
     *
     * @param quickAction the quick action to be added.
     */
    fun addQuickAction(quickAction: QuickAction) {
        quickActions.add(quickAction)
        if (exceedsRowLimit()) {
            // Once three actions are exceeded, the new action never reaches the row.
            addQuickActionWithOverflow(quickAction)
        } else {
            addToRow(quickAction)
        }
        invalidate()
    }

    private fun createIconButton(quickAction: QuickAction): View {
        // Inflating against a throwaway IconButtonLayout with attachToRoot false gives the view
        // layout params of that type without attaching it. The cast requires the layout's root to
        // be an IconButtonLayout.
        val iconButtonLayout = LayoutInflater.from(context).inflate(
            R.layout.button_group_icon_button,
            IconButtonLayout(context),
            false,
        ) as IconButtonLayout
        with(iconButtonLayout) {
            label = quickAction.text
            contentDescription = quickAction.contentDescription
            // The tag sits on the outer layout, so lookups and removal act on the whole layout.
            // Clicks are handled by the inner floating action button.
            tag = getActionTag(quickAction)

            (findViewById<View>(R.id.icon_button) as FloatingActionButton).apply {
                setImageDrawable(quickAction.icon)
                setOnClickListener {
                    quickAction.onClick?.invoke()
                }
            }
            return iconButtonLayout
        }
    }

    private fun createListItem(quickAction: QuickAction): View {
        // With a non-null root and no attachToRoot flag, inflate attaches the item to the new
        // LinearLayout and returns that wrapper. The wrapper then carries the tag and click
        // listener.
        val listItemView = LayoutInflater.from(context).inflate(
            R.layout.bottom_sheet_list_item,
            LinearLayout(context),
        ) as LinearLayout

        val icon = listItemView.findViewById<View>(R.id.bottomSheetListItemIcon) as IconView
        val label = listItemView.findViewById<View>(R.id.bottomSheetListItemText) as MaterialTextView

        // The icon is made visible only when present. Otherwise its visibility is whatever the
        // layout sets.
        if (quickAction.icon != null) {
            icon.icon = quickAction.icon
            icon.visibility = VISIBLE
        }

        label.text = quickAction.text
        listItemView.setOnClickListener { onSheetItemClick(quickAction, this, it) }
        listItemView.tag = getActionTag(quickAction)
        return listItemView
    }

    private fun computeCornerRadius(bounds: RectF): Float {
        // Example: 16dp at density 2 is 32px. A 56dp button, 112px tall, allows up to 56px, so
        // 32px stays. A bounds 40px tall caps it at 20px.
        return prominentButtonCornerRadius.toFloat().coerceAtMost(bounds.height() / 2)
    }

    private fun createMaterialButton(quickAction: QuickAction): MaterialButton {
        val button = MaterialButton(context)
        button.contentDescription = quickAction.contentDescription
        button.cornerRadius = prominentButtonCornerRadius
        button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        button.iconPadding = 0
        button.setOnClickListener { onButtonClick(quickAction, it) }
        button.setPadding(0, 0, 0, 0)
        // The tag is the only link from an action back to its view.
        button.tag = getActionTag(quickAction)
        return button
    }

    /**
     * Used when adding the second action. In Segmented, the new button gets rounded end corners
     * and the first button, found by its tag, is reshaped to rounded start corners. The cast
     * expects the first row view to be a MaterialButton, which createSizedButton made it.
     */
    private fun createButtonForTwo(quickAction: QuickAction, layoutOption: LayoutOption): View {
        val button = createMaterialButton(quickAction).apply {
            icon = quickAction.icon

            if (layoutOption is LayoutOption.Uniform) {
                cornerRadius = prominentButtonCornerRadius
            } else {
                shapeAppearanceModel = getEndCorneredShapeAppearance()
                (findViewByActionTag(quickActions[0]) as MaterialButton)
                    .shapeAppearanceModel = getStartCorneredShapeAppearance()
            }

            // A fixed 56dp square without weight, unlike the first button. marginStart places
            // horizontalProminentButtonSpacing before it.
            val layoutParams = LinearLayout.LayoutParams(dpToPx(PROMINENT_BUTTON_SIZE_DP), dpToPx(PROMINENT_BUTTON_SIZE_DP))
            layoutParams.marginStart = horizontalProminentButtonSpacing

            this.layoutParams = layoutParams
        }

        return button
    }

    /**
     * Used for the third action and for the more button. In Segmented, the second button gives up
     * the end rounding it got when added and takes a default shape. So with A, B and C, only A's
     * start corners and C's end corners stay rounded.
     */
    private fun createButtonForThree(quickAction: QuickAction, layoutOption: LayoutOption): View {
        val button = createMaterialButton(quickAction).apply {
            icon = quickAction.icon

            if (layoutOption is LayoutOption.Uniform) {
                cornerRadius = prominentButtonCornerRadius
            } else {
                shapeAppearanceModel = getEndCorneredShapeAppearance()
                (findViewByActionTag(quickActions[1]) as MaterialButton).shapeAppearanceModel = ShapeAppearanceModel()
            }

            val layoutParams = LinearLayout.LayoutParams(dpToPx(PROMINENT_BUTTON_SIZE_DP), dpToPx(PROMINENT_BUTTON_SIZE_DP))
            layoutParams.marginStart = horizontalProminentButtonSpacing

            this.layoutParams = layoutParams
        }

        return button
    }

    private fun createButtonForLayout(quickAction: QuickAction, layoutOption: LayoutOption): View {
        // The size already includes the action being built, since addQuickAction appends before
        // addToRow. Size 1 means the first action, size 2 the second, and anything larger the
        // third or the more button.
        return when (quickActions.size) {
            1 -> {
                createSizedButton(quickAction)
            }

            2 -> {
                createButtonForTwo(quickAction, layoutOption)
            }

            else -> {
                createButtonForThree(quickAction, layoutOption)
            }
        }
    }

    private fun addToRow(quickAction: QuickAction): View {
        // The local val shadows the property so the when branches can smart-cast it. Uniform and
        // Segmented share the sized-button path, and IconButtons falls to the else branch.
        val view: View = when (val layoutOption = layoutOption) {
            is LayoutOption.Uniform -> {
                createButtonForLayout(quickAction, layoutOption)
            }

            is LayoutOption.Segmented -> {
                createButtonForLayout(quickAction, layoutOption)
            }

            else -> {
                createIconButton(quickAction)
            }
        }
        addView(view)
        return view
    }

    private fun getLeftCorneredShapeAppearance(): ShapeAppearanceModel {
        return ShapeAppearanceModel.builder()
            .apply {
                // Only the two left corners get a size function, and the right corners keep the
                // builder's defaults. Each function receives the bounds, so the radius follows the
                // button's height when drawn.
                setTopLeftCornerSize { computeCornerRadius(it) }
                setBottomLeftCornerSize { computeCornerRadius(it) }
            }.build()
    }

    private fun getRightCorneredShapeAppearance(): ShapeAppearanceModel {
        return ShapeAppearanceModel.builder()
            .apply {
                setTopRightCornerSize { computeCornerRadius(it) }
                setBottomRightCornerSize { computeCornerRadius(it) }
            }.build()
    }

    private fun getEndCorneredShapeAppearance(): ShapeAppearanceModel {
        // End means right in left-to-right layouts and left in right-to-left ones. The direction
        // is read when the shape is built.
        return if (layoutDirection == LAYOUT_DIRECTION_LTR) getRightCorneredShapeAppearance()
        else getLeftCorneredShapeAppearance()
    }

    private fun getStartCorneredShapeAppearance(): ShapeAppearanceModel {
        return if (layoutDirection == LAYOUT_DIRECTION_LTR) getLeftCorneredShapeAppearance()
        else getRightCorneredShapeAppearance()
    }

    private fun dpToPx(dp: Int): Int {
        // Truncates toward zero: 2dp at density 2.625 gives 5.25, stored as 5px.
        return (dp * resources.displayMetrics.density).toInt()
    }

    /**
     * Replaces the current list of quick actions with the [quickActions], if any.
     */
    fun setQuickActions(quickActions: List<QuickAction>) {
        // Clearing the list and views first, then calling addQuickAction for each item, replays
        // the same row-and-sheet steps as adding by hand. An empty argument leaves the group
        // empty.
        this.quickActions.clear()
        clearViews()
        quickActions.forEach { addQuickAction(it) }
    }

    companion object {
        /**
         * Public id of the generated more action, and therefore the tag of its row view.
         */
        const val GROUP_BUTTON_MORE_BUTTON_TAG = "groupButtonMoreButton"
        private const val HORIZONTAL_PROMINENT_BUTTON_SPACING_DP = 2
        private const val PROMINENT_BUTTON_CORNER_RADIUS_DP = 16
        /**
         * Number of row slots before overflow. The third slot is then given to the more button.
         */
        private const val MAX_QUICK_ACTIONS_PER_ROW = 3
        private const val PROMINENT_BUTTON_SIZE_DP = 56

        private fun onButtonClick(
            quickAction: ButtonGroup.QuickAction,
            view: View,
        ) {
            // A null onClick makes the tap do nothing.
            quickAction.onClick?.invoke()
        }

        private fun onSheetItemClick(
            quickAction: ButtonGroup.QuickAction,
            buttonGroup: ButtonGroup,
            view: View,
        ) {
            quickAction.onClick?.invoke()
            // The sheet is dismissed after any item tap, even when the action has no onClick.
            buttonGroup.bottomSheetDialog.dismiss()
        }
    }
}
