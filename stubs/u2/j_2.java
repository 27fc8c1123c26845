// Stand-in for the ads SDK (not served by any registry here): a load error.
package u2;

public class j_2 {
}
