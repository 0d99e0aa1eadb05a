// Stand-in for Glide's Option.CacheKeyUpdater under a generated name (a = update).
package v0

import java.security.MessageDigest

interface c_2 {
    fun a(bytes: ByteArray, value: Any?, digest: MessageDigest)
}
