// Stand-ins for a library's work plumbing that DispatchRunnable kind 9 reaches: a controller with its
// queue and work, the queue that runs tasks, and the task that runs the controller's work.
package work

class WorkController(val taskQueue: Any, val work: Runnable)
