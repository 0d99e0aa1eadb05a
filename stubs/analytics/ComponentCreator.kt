// Stand-in for Firebase's ComponentFactory: builds a component from its container.
package analytics

import components.ComponentSource

fun interface ComponentCreator {
    fun create(component: ComponentSource): Any
}
