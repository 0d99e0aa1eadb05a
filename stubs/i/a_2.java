// Stand-in for UMP's task run after a form is shown: the shown form is used up.
package i;

public final class a_2 implements Runnable {
    private final z2.o_2 forms;

    public a_2(int kind, z2.o_2 forms) {
        this.forms = forms;
    }

    @Override
    public void run() {
        forms.d.set(null);
    }
}
