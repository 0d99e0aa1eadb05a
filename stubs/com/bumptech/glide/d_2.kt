// Stand-in for a library's class-name helper under a generated name: the canonical name of a class.
package com.bumptech.glide

import kotlin.reflect.KClass

object d_2 {
    @JvmStatic
    fun f(type: KClass<*>): String? = type.java.canonicalName
}
