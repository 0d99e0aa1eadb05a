/*
 * Passes item, step and favourite reads and writes through to the DAO.
 */
package app.data

import androidx.lifecycle.LiveData
import com.pelnotra.origamimyanmar.localdatabase.OrigamiDao
import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraItem

/** The app's data over the database's DAO. */
class Repository(private val origamiDao: OrigamiDao) {
    val items: LiveData<List<PelnoTraItem>> = origamiDao.getItems()

    fun getSteps(code: String) = origamiDao.getSteps(code)

    /**
     * A null id becomes 0, and the flag is stored as 1 or 0.
     */
    fun setFavourite(item: PelnoTraItem, favourite: Boolean) = origamiDao.setFavourite(item.id ?: 0, if (favourite) 1 else 0)
}
