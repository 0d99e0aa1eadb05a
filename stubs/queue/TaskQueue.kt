// Stand-in for a library's task queue (an executor of support tasks).
package queue

import support.SupportTask

fun interface TaskQueue {
    fun execute(task: SupportTask)
}
