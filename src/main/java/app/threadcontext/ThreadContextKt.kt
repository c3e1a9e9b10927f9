/*
 * Sets and restores the coroutine ThreadContextElements in a context. A context with no such
 * element maps to NO_THREAD_ELEMENTS, a context with one maps to that element, and a context with
 * several maps to their count. updateContext applies the elements and returns the state that
 * restoreContext later takes back.
 */
package app.threadcontext

import app.auth.service.Symbol
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/* Marks that the context had no thread context elements to update */
@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS", 6)

@JvmField
val countFold: (Any?, CoroutineContext.Element) -> Any? = { found, element ->
    when {
        // Starting from 0, the first element replaces the 0, the second gives 2 (the element is
        // not an Int, so it counts as 1 plus one), and each later element adds 1.
        element is ThreadContextElement<*> -> {
            (found as? Int ?: 1).let { if (it == 0) element else it + 1 }
        }
        else -> found
    }
}
@JvmField
val findElementFold: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { found, element ->
    found ?: element as? ThreadContextElement<*>
}
@JvmField
val updateStateFold: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    when {
        element is ThreadContextElement<*> -> {
            state.apply {
                val value = (element as ThreadContextElement<Any?>).updateThreadContext(state.context)
                values[index] = value
                elements[index++] = element
            }
        }
        else -> state
    }
}

fun restoreContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Restore in the reverse order of the updates
        for (i in oldState.elements.size - 1 downTo 0) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // Here oldState is the value saved from the single element, which is found again as the
        // first ThreadContextElement in the context.
        val element = context.fold(null, findElementFold) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

fun countElements(context: CoroutineContext): Any = context.fold(0, countFold)!!

fun updateContext(context: CoroutineContext, countOrElement: Any?): Any? {
    val value = countOrElement ?: countElements(context)
    return if (value === 0) NO_THREAD_ELEMENTS
    else if (value is Int) context.fold(ThreadState(context, value), updateStateFold)
    else (value as ThreadContextElement<Any?>).updateThreadContext(context)
}
