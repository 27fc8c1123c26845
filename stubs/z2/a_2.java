// Stand-in for the ads SDK (not served by any registry here): the initialization status.
package z2;

public class a_2 {
}
