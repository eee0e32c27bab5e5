/*
 * Does nothing when run; c only returns b.e.l.a, without closing anything.
 */
package app.process;

import b.G;

public final class InterruptibleCloser extends b.e.d implements G {
    @Override
    public final void a() {}

    @Override
    public final void e() {}

    @Override
    public final Object c() {
        return b.e.l.a;
    }
}
