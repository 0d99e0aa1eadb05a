// Stand-ins for Crashlytics' keys map and metadata store: custom keys, written as JSON to a file per name.
package metadata

import org.json.JSONObject
import java.io.File

class KeyValueStore {
    val entries: MutableMap<String, String> = HashMap()
}

class MetadataWriter(val directory: File) {
    fun write(name: String, keys: Map<*, *>, internal: Any?) {
        val suffix = if (internal == true) "internal-keys" else "keys"
        File(directory, "$name.$suffix").writeText(JSONObject(keys).toString())
    }
}
