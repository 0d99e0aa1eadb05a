// Stand-in for Glide's BitmapPool interface, under the names its adapter uses.
package bitmap

import android.graphics.Bitmap

interface BitmapSource {
    fun createBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap
    fun releaseBitmap(bitmap: Bitmap?)
    fun createDirtyBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap
    fun trimMemory(level: Int)
    fun clearMemory()
}
