/*
 * Checks that createChannel exposes a MutableSharedFlow as a read-only SharedFlow that still sees
 * the source's replay cache. Also checks that newArrayOf returns an array of the requested size,
 * typed like the given array and filled with nulls.
 */
package app.util

import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class CoroutineUtilsTest {
    @Test
    fun readOnlyFlowAndTypedArray() {
        val source = MutableSharedFlow<Int>(replay = 1)
        val flow = createChannel(source)
        // With replay 1, tryEmit succeeds without collectors and the value stays in the replay
        // cache.
        source.tryEmit(5)
        assertEquals(listOf(5), flow.replayCache)
        assertFalse(flow is MutableSharedFlow<*>)
        val array: Array<String> = newArrayOf(arrayOf("a"), 2)
        assertArrayEquals(arrayOfNulls<String>(2), array)
    }
}
