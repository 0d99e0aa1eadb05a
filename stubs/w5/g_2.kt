// Stand-in for cardview's package-private CardViewDelegate under generated names: A = the card view,
// A() = preventCornerOverlap, z = the card background, F = setShadowPadding.
package w5

interface g_2 {
    val A: Any
    fun A(): Boolean
    val z: Any
    fun F(left: Int, top: Int, right: Int, bottom: Int)
}
