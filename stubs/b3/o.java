// Stand-in for the ads SDK (not served by any registry here): holds the flag reader.
package b3;

import c4.kr;

public class o {
    public static final o d = new o();
    public final kr c = new kr();
}
