// Stand-in for Play services Api.ClientKey: a key told apart by its id.
package keys;

public final class IntKey {
    public final int id;

    public IntKey(int id) {
        this.id = id;
    }
}
