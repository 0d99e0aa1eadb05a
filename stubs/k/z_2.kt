// Stand-in for appcompat's MenuPresenter.Callback under generated names (b = onCloseMenu,
// m = onOpenSubMenu); o_2 is the real MenuBuilder.
package k

typealias o_2 = androidx.appcompat.view.menu.MenuBuilder

interface z_2 {
    fun b(menu: o_2, value: Boolean)
    fun m(menu: o_2): Boolean
}
