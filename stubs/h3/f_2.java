// Stand-in for an unknown handler whose only call is a() (ActionClickListener's; nothing creates one).
package h3;

public interface f_2 {
    void a();
}
