/*
 * Constructs its d62 base from gs2.zzj and adds no members.
 */
package c.d.b.b.g.a;

public final class fs2
        extends d62<gs2, fs2> implements l72 {

    public fs2() {
        super(gs2.zzj);
    }

}
