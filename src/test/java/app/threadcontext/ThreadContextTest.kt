/*
 * Checks updateContext and restoreContext with ThreadLocal context elements. Updating installs
 * each element's value in its ThreadLocal and returns the previous state. Restoring with that
 * state puts back the earlier values, including null for a ThreadLocal that was never set.
 */
package app.threadcontext

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.asContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ThreadContextTest {
    private val first = ThreadLocal<String>()
    private val second = ThreadLocal<String>()

    @Test
    fun updatesThenRestoresEveryElement() {
        // An empty context has no elements to install, so the shared NO_THREAD_ELEMENTS marker
        // comes back as the state.
        assertSame(NO_THREAD_ELEMENTS, updateContext(EmptyCoroutineContext, null))
        first.set("old")
        val one = first.asContextElement("new")
        val old = updateContext(one, null)
        assertEquals("new", first.get())
        restoreContext(one, old)
        assertEquals("old", first.get())

        // With two elements the returned state covers both ThreadLocals, and one restore undoes
        // both.
        val both = one + second.asContextElement("b")
        val state = updateContext(both, null)
        assertEquals(listOf("new", "b"), listOf(first.get(), second.get()))
        restoreContext(both, state)
        assertEquals(listOf("old", null), listOf(first.get(), second.get()))
    }
}
