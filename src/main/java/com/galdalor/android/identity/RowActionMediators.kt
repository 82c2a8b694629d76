package com.galdalor.android.identity

/**
 * The mediators between the rendered account details rows and the screen: the row binders push
 * the taps in, the screen observes what comes out. One set is made per render of the sections.
 *
 * @property attributeMediator Masks/unmasks row values; asks for values it does not hold yet.
 * @property unmaskMediator A row's external action (its navigation), run by the screen.
 * @property revealMediator A loan row's document action (its navigation), run by the screen.
 * @property copyMediator Copy taps: the value, or the masked attribute whose value is to be copied.
 * @property shareMediator Share taps of a section and the share's completion.
 * @property tooltipMediator The section and row whose tooltip was tapped.
 */
class RowActionMediators(
    val attributeMediator: AttributeMaskingManager,
    val unmaskMediator: RowActionMediator,
    val revealMediator: ExitNavigationEvents,
    val copyMediator: MaskableAttributeViewModel,
    val shareMediator: ShareActionMediator,
    val tooltipMediator: SectionRowSelection,
)
