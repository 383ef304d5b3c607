package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

/** This view followed, for a ViewGroup, by the views of childViews(). */
val View.allViews: Sequence<View>
    get() = sequence { yieldAllViews(this@allViews) }

/**
 * Yields in depth-first pre-order, parent before its descendants.
 */
private suspend fun SequenceScope<View>.yieldAllViews(view: View) {
    yield(view)

    if (view is ViewGroup) {
        yieldAll(view.childViews())
    }
}

/** Every view under this group, depth-first (core-ktx's descendants). */
private fun ViewGroup.childViews(): Sequence<View> = descendants
