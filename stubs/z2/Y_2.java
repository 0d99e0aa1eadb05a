// Stand-in for a UMP internal provider: a() gives the object it holds.
package z2;

public final class Y_2 {
    private final Object value;

    public Y_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
