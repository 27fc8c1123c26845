// Stand-in for the ads SDK (not served by any registry here): the service's listener of the
// settings manager.
package b3;

public class m2_2 {
    public m2_2(n2_2 manager) {
    }
}
