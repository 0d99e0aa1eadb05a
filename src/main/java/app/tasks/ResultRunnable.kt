/*
 * Delivers a result for one request index, with kind choosing the branch: kinds 0 and 1 act on a
 * ReadMessage registry, and the rest notify a change at index with payload. Kind 0 looks up the
 * key for index and either hands the result to a callback or stores it by key; kind 1 wraps a
 * send-intent failure in an Intent and passes it to deliverResult with code 0.
 */
package app.tasks

import activityresult.CallbackEntry
import adapter.ChangeNotifier
import adapter.ListWrapper
import android.content.Intent
import android.content.IntentSender
import resultholder.ResultHolder

/**
 * Delivers a result for request [index] to [target]; [kind] selects how.
 */
class ResultRunnable(
    val index: Int,
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val registry = target as ReadMessage
                val holder = payload as ResultHolder
                val result = holder.value
                val key = registry.requestKeys[index] as String?
                if (key != null) {
                    val entry = registry.callbacksByKey[key] as CallbackEntry?
                    if ((entry?.callback) == null) {
                        registry.pendingResults.remove(key)
                        registry.parsedResults[key] = result
                    } else {
                        val callback = entry.callback
                        // The callback fires only if the key was still in launchedKeys; removing
                        // it makes a second delivery for the same key do nothing.
                        if (registry.launchedKeys.remove(key)) {
                            callback.onResult(result)
                        }
                    }
                }
            }
            1 -> {
                val registry = target as ReadMessage
                val e1 = payload as IntentSender.SendIntentException
                registry.deliverResult(
                    index, 0,
                    Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra(
                            "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                            e1,
                        ),
                )
            }
            2 -> {
                val wrapper = target as ListWrapper
                wrapper.notifier.notifyChanged(index, payload)
            }
            else -> {
                val notifier = target as ChangeNotifier
                notifier.notifyChanged(index, payload)
            }
        }
    }
}
