// Stand-in for Firebase's ComponentContainer: hands out the components a factory asks for.
package components

fun interface ComponentSource {
    fun get(type: Class<*>): Any?
}
