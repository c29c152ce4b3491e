/*
 * Plain mutable holder for an int, a string-to-list map, a string and a long.
 */
package c.d.b.b.g.a;

import java.util.List;
import java.util.Map;

public final class fu0 {
    public int a;
    public Map<String, List<String>> b;
    public String c;
    public long d;
}
