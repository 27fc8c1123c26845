// Stand-in for the ads SDK (not served by any registry here): an ad request and its builder.
package u2;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
