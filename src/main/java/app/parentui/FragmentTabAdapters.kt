/*
 * Clears both page lists together and then notifies, so the pager holds no stale page.
 */
package app.parentui

import app.base.FragmentTabAdapter

/** Empties the adapter's pages (the parent home refills them for a new top-level category). */
fun FragmentTabAdapter<*>.clearFragments() {
    fragments.clear()
    placeholders.clear()
    notifyDataSetChanged()
}
