/*
 * An nv1 subclass whose a() casts its input to oz1 and builds a d32 from zzf.o() and i().zzb; the
 * constructor passes the class to nv1.
 */
package c.d.b.b.g.a;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class qw1 extends nv1 {
  @Override
  public final Object a(Object input) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
    oz1 key = (oz1) input;
    return new d32(key.zzf.o(), key.i().zzb);
  }

  public qw1(Class cls) {
    super(cls);
  }
}
