// Stand-in for a library task that runs its controller's work.
package support

import work.WorkController

class SupportTask(val kind: Int, val controller: WorkController) : Runnable {
    override fun run() = controller.work.run()
}
