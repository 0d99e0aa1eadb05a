// Stand-ins for androidx.datastore's CorruptionHandler and CorruptionException (datastore is not served here).
package datastore

fun interface CorruptionCallback {
    fun onCorruption(e: DataCorruptionException): Any
}

class DataCorruptionException(message: String, cause: Throwable? = null) : java.io.IOException(message, cause)
