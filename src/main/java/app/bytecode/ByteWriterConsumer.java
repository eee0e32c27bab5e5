/*
 * Adapts a ByteWriter so each object passed to a(Object) is cast to Emittable and written to it,
 * and the constructor rejects a null writer.
 */
package app.bytecode;

import b.G;
import b.e.f;

public final class ByteWriterConsumer extends f implements G {
    private final ByteWriter writer;

    public @Override Object a(Object o)
    {
        return ((Emittable) o).writeTo(writer);
    }

    public ByteWriterConsumer(ByteWriter w)
    {
        super();
        if (w == null) throw new NullPointerException();

        writer = w;
    }
}
