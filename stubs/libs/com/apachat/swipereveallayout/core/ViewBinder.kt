// Stands in for SwipeRevealLayout's com.apachat.swipereveallayout.core.ViewBinder (library not served):
// keeps each item's open or closed state by id across recycled SwipeLayouts, can close all but the
// last opened one, and saves the states in a Bundle.
package com.apachat.swipereveallayout.core

import android.os.Bundle

class ViewBinder {
    private val states = HashMap<String?, Boolean>()
    private val layouts = HashMap<String?, SwipeLayout>()
    private var openOnlyOne = false

    /** Ties the layout to the item id and shows that item's state on it. */
    fun bind(swipeLayout: SwipeLayout, id: String?) {
        layouts.values.remove(swipeLayout)
        layouts[id] = swipeLayout
        swipeLayout.onStateChanged = { open ->
            states[id] = open
            if (open && openOnlyOne) {
                layouts.filterKeys { it != id }.forEach { (otherId, layout) ->
                    states[otherId] = false
                    layout.close(true)
                }
            }
        }
        if (states[id] == true) swipeLayout.open(false) else swipeLayout.close(false)
    }

    fun closeLayout(id: String?) {
        states[id] = false
        layouts[id]?.close(true)
    }

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    fun saveStates(outState: Bundle?) {
        outState ?: return
        outState.putBundle(KEY_STATES, Bundle().apply { states.forEach { (id, open) -> putBoolean(id, open) } })
    }

    fun restoreStates(inState: Bundle?) {
        val saved = inState?.getBundle(KEY_STATES) ?: return
        saved.keySet().forEach { states[it] = saved.getBoolean(it) }
    }

    private companion object {
        const val KEY_STATES = "com.apachat.swipereveallayout.core.ViewBinder.states"
    }
}
