// Stand-in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback (not in these libraries).
package profile

interface InstallCallback {
    fun onDiagnostic()
    fun onResult(code: Int, data: Any?)
}
