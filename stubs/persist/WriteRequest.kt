// Stand-in for Crashlytics' user metadata as its keys map reads it: the writer and the session name.
package persist

class WriteRequest(val writer: Any, val name: Any)
