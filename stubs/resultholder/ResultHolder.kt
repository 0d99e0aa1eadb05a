// Stand-in for ActivityResultContract.SynchronousResult: a result known at launch time.
package resultholder

class ResultHolder(val value: Any?)
