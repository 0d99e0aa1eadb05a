// Stand-in for lifecycle-process's ProcessLifecycleOwner (not in these libraries) under a generated name:
// G = the instance, z = resumed counter, A = pause sent, s = started counter, B = stop sent, D = its
// registry (l = handleLifecycleEvent).
package androidx.lifecycle

class J_2 : LifecycleOwner {
    @JvmField var z = 0
    @JvmField var A = true
    @JvmField var s = 0
    @JvmField var B = true
    @JvmField val D = Registry(this)

    override fun getLifecycle(): Lifecycle = D

    class Registry(owner: LifecycleOwner) : LifecycleRegistry(owner) {
        fun l(event: Lifecycle.Event) = handleLifecycleEvent(event)
    }

    companion object {
        @JvmField
        val G = J_2()
    }
}
