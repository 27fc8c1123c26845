// Stand-in for the ads SDK (not served by any registry here): the initialization listener.
package z2;

public interface b_2 {
    void a(a_2 status);
}
