package J4

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.Repository
import com.pelnotra.origamimyanmar.PelnoTraOrigamiApp
import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraItem
import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraStepItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The step screen's data: an item's steps, and its favourite flag. */
class StepViewModel : ViewModel() {
    private val repository = PelnoTraOrigamiApp.instance.mediaSource.value as Repository

    fun getSteps(code: String): LiveData<List<PelnoTraStepItem>>? = repository.getSteps(code)

    /** Toggles the item's favourite flag and stores it off the main thread. */
    fun updateLike(item: PelnoTraItem) {
        item.isFavourite = if (item.isFavourite == 1) 0 else 1
        viewModelScope.launch(Dispatchers.IO) { repository.setFavourite(item, item.isFavourite == 1) }
    }
}
