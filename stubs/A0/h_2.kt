// Stand-in for sqlite-framework's FrameworkSQLiteOpenHelper under a generated name: hands on to the
// real FrameworkSQLiteOpenHelperFactory (sqlite 2.2.0 has no allow-data-loss option, so e is kept only).
package A0

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class h_2(
    context: Context,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback,
    useNoBackupDirectory: Boolean,
    val allowDataLossOnRecovery: Boolean,
) : SupportSQLiteOpenHelper by FrameworkSQLiteOpenHelperFactory().create(
    SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback)
        .noBackupDirectory(useNoBackupDirectory).build()
)
