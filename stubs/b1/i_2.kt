// Stand-in for a library callback interface under a generated name.
package b1

interface i_2 {
    fun q()
    fun r(index: Int, value: Any?)
}
