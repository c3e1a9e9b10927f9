package app.util

import cb.b_2
import cb.c_2
import cb.e_2

@JvmField
var thread: Thread? = null

fun <T> createChannel(source: b_2<T>): e_2<T> = c_2(source, null)

@Suppress("UNCHECKED_CAST")
fun <T> newArrayOf(array: Array<T>, size: Int): Array<T> =
    java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>
