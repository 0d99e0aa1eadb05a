// Stand-in for Firebase Installations (Firebase is not on this machine): refresh makes a local
// installation id when none is held or when forced.
package installations

import java.util.UUID

class InstallationService {
    var id: String? = null

    fun refresh(force: Boolean) {
        synchronized(lock) {
            if (id == null || force) id = UUID.randomUUID().toString()
        }
    }

    companion object {
        @JvmField
        val lock = Any()
    }
}
