// Stand-in for a Play services toString helper: the class name and a chain of values, "Name{a, b}".
package helpers;

public final class ToStringBuilder {
    private final String className;
    private final text.ValueHolder head = new text.ValueHolder(0);
    public Object tail = head;

    public ToStringBuilder(String className, int flags) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        for (text.ValueHolder holder = (text.ValueHolder) head.next; holder != null; holder = (text.ValueHolder) holder.next) {
            builder.append(separator).append(holder.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
