@file:JvmName("p_2")

package qd

import d3.d_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
val a_5 = d_2("NO_THREAD_ELEMENTS", 6)

/**
 * Updates every thread context element of [context] and returns what is needed to restore them,
 * or [a_5] when the context has no such elements.
 */
fun b(context: CoroutineContext, oldState: Any?): Any? {
    // Counting yields 0 when no element is a ThreadContextElement, the lone element itself when
    // there is exactly one, and the total count as an Int when there are two or more.
    val countOrElement = oldState ?: context.fold<Any?>(0) { count, element ->
        if (element !is ThreadContextElement<*>) return@fold count // continue folding if not a thread context element
        val inCount = count as? Int ?: 1
        // With two elements the first step gives the element, which is not an Int, so the count
        // restarts at 1 and becomes 2.
        if (inCount == 0) element else inCount + 1 // the first element found is kept as is
    }!!
    return if (countOrElement == 0) {
        a_5
    } else {
        // An Int here is always at least 2, so s_2 is sized to hold one old value and one element
        // per thread context element.
        if (countOrElement is Int) {
            // slow path -- use fold to update each element and record its old value
            context.fold(s_2(context, countOrElement)) { state, element ->
                if (element !is ThreadContextElement<*>) return@fold state // only thread context elements are updated
                @Suppress("UNCHECKED_CAST")
                element as ThreadContextElement<Any?>
                val oldValue = element.updateThreadContext(state.a)
                // Old values are stored at the same index as their element so the restore can pair
                // them up in reverse.
                state.b[state.d] = oldValue
                state.c[state.d++] = element
                state
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}

/**
 * Restores thread context that was previously updated with [b].
 */
fun a(context: CoroutineContext, oldState: Any?) {
    // This is an identity check against the sentinel, so any other value, including null, still
    // goes through a restore.
    if (oldState === a_5) return // nothing was updated
    if (oldState is s_2) {
        // slow path -- restore in reverse order
        for (index in oldState.c.size - 1 downTo 0) {
            val element = oldState.c[index]!!
            element.y(oldState.b[index])
        }
    } else {
        // With a single element, oldState is that element's old value, so the same element is
        // found again by folding.
        val element = context.fold<ThreadContextElement<*>?>(null) { found, next ->
            found ?: next as? ThreadContextElement<*> // either found or keep looking
        }
        @Suppress("UNCHECKED_CAST")
        (element as ThreadContextElement<Any?>).y(oldState)
    }
}
