/*
 * Exposes a MutableSharedFlow as a read-only SharedFlow, and reflectively allocates an array with
 * another array's component type.
 */
package app.util

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@JvmField
var thread: Thread? = null

fun <T> createChannel(source: MutableSharedFlow<T>): SharedFlow<T> = source.asSharedFlow()

@Suppress("UNCHECKED_CAST")
fun <T> newArrayOf(array: Array<T>, size: Int): Array<T> =
    java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>
