// Stand-in for a library's configuration lookup: the value for a key, or null.
package config

fun interface ValueResolver {
    fun resolve(key: String?, fallback: String?): String?
}
