// Stand-in for androidx.activity.result.ActivityResultRegistry's internal tables (request codes to keys,
// callbacks by key, pending and parsed results, launched keys) and its dispatchResult.
package app.tasks

import activityresult.CallbackEntry
import android.content.Intent
import androidx.activity.result.ActivityResult
import resultholder.ResultHolder

open class ReadMessage {
    val requestKeys = HashMap<Int, String>()
    val callbacksByKey = HashMap<String, CallbackEntry>()
    val pendingResults = HashMap<String, ActivityResult>()
    val parsedResults = HashMap<String, Any?>()
    val launchedKeys = HashSet<String>()

    fun deliverResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestKeys[requestCode] == null) return false
        ResultRunnable(requestCode, 0, this, ResultHolder(ActivityResult(resultCode, data))).run()
        return true
    }
}
