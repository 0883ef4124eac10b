package cz.evlera.zenlalin.android.util.ui.tooltip

/**
 * Each value needs its own branch in TooltipFactory.create.
 */
enum class TooltipType {
    CONVERSATION_DETAIL_RESOLVE,
    CONVERSATION_LIST_FILTER
}
