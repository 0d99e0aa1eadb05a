// Stand-in for Firebase Messaging's bind request: an intent handed to the service, with its completion.
package messaging

import android.content.Intent
import kotlinx.coroutines.CompletableDeferred

class IntentWork(val intent: Intent) {
    val completion = CompletableDeferred<Any?>()
}
