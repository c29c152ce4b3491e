/*
 * Generic contract that maps an adapter name and JSON data to an rw0<A, L>.
 */
package c.d.b.b.g.a;

import org.json.JSONObject;

public interface qw0<A, L extends r60> {
  rw0<A, L> a(String adapterName, JSONObject data);
}
