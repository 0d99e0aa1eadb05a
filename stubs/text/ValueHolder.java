// Stand-in for a Play services toString helper's value link.
package text;

public final class ValueHolder {
    public Object value;
    public Object next;

    public ValueHolder(int flags) {
    }
}
