// Stand-in for Crashlytics' serializable keys map (Firebase is not on this machine) under a generated
// name: A = the pending write, z = the marked key store, B = the write request, s = internal flag.
package com.bumptech.glide

import metadata.KeyValueStore
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class m_2(@JvmField val B: Any, @JvmField val s: Any?) {
    @JvmField val A: Any = AtomicReference<Any?>()
    @JvmField val z: Any = AtomicMarkableReference<Any?>(KeyValueStore(), false)
}
