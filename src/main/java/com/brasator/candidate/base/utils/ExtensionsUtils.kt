package com.brasator.candidate.base.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

// * returns inflated layout into current ViewGroup
fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false): View {
    // With attachToRoot false the parent only supplies layout params; the view is not added.
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Defaults to hiding, and GONE also frees the view's layout space.
 */
fun View.toggleVisibility(visibility: Boolean = false) {
    if (visibility) {
        visible()
    } else {
        hide()
    }
}

/**
 * Shows the view when visibility is true, hides it (GONE) otherwise; the two-argument form the
 * adapters call.
 */
@JvmName("toggleViewVisibility")
fun toggleVisibility(view: View, visibility: Boolean) = view.toggleVisibility(visibility)

/**
 * The same helpers for callers that name the object.
 */
object ExtensionsUtils {
    @JvmStatic
    fun toggleVisibility(view: View, visibility: Boolean) = view.toggleVisibility(visibility)
}
