// Stand-in for the ads SDK (not served by any registry here): the mediation adapter creator.
package c4;

public class i10 {
}
