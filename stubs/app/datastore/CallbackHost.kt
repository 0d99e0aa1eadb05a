// Stand-ins for androidx.datastore's InitializerApi (updateData run over the migrations) and its
// migration lambda (datastore is not served here): each migration is a suspend block that may hand
// back a clean-up, which the collector gathers for the caller to run.
package app.datastore

import kotlin.coroutines.Continuation

fun interface CallbackHost {
    suspend fun invokeBlock(block: MigrationCollector)
}

class MigrationCollector(
    val migrations: List<*>,
    val cleanUps: ArrayList<suspend () -> Unit>,
    val completion: Continuation<*>?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        for (migration in migrations) {
            (migration as suspend () -> (suspend () -> Unit)?)()?.let { cleanUps.add(it) }
        }
    }
}
