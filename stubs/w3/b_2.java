// Stand-in for the analytics connector's measurement event listener: kind 0 serves the fiam listener, kind 1 clx.
package w3;

public final class b_2 {
    public final int kind;
    public final Object owner;

    public b_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
