// Stand-in for the ads SDK (not served by any registry here): a flag and its value.
package c4;

public class ts {
    public static final ts a = new ts(false);
    public static final ts b = new ts(false);

    private final Object value;

    public ts(Object value) {
        this.value = value;
    }

    public Object h() {
        return value;
    }
}
