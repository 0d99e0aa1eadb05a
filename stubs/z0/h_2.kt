// Stand-ins for androidx.sqlite's SupportSQLiteOpenHelper.Factory and Configuration under generated
// names; i_2 is the real SupportSQLiteOpenHelper.
package z0

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

typealias i_2 = SupportSQLiteOpenHelper

interface h_2 {
    fun create(configuration: g_2): i_2
}

class g_2(
    @JvmField val a: Context,
    @JvmField val b: String?,
    @JvmField val c: SupportSQLiteOpenHelper.Callback,
    @JvmField val d: Boolean,
    @JvmField val e: Boolean,
)
