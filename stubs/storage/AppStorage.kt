// Stand-in for a library's app-wide storage singleton, bound to the application context.
package storage

import android.content.Context

class AppStorage(context: Context) {
    val context: Context = context.applicationContext ?: context

    companion object {
        @JvmStatic
        var instance: AppStorage? = null
    }
}
