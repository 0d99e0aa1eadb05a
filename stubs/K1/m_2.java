// Stand-in for the Mobile Ads LoadAdError: its message c.
package K1;

public final class m_2 {
    public final Object c;

    public m_2(String message) {
        this.c = message;
    }
}
