// Stand-in for UMP's FormError: a code and a message.
package p3;

public final class f_2 {
    public final int a;
    public final String b;

    public f_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
