/*
 * Collects bytes in memory through a DataOutputStream over a ByteArrayOutputStream, so shorts and
 * ints are written big-endian. The write methods and append return this for chaining, and they
 * rethrow any IOException unchecked through sneakyThrow. Bytes leave a writer only through append
 * into another writer or through saveToFile.
 */
package app.bytecode;

import b.a.af;
import b.v;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ByteWriter
{
    private DataOutputStream out;
    private ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public ByteWriter writeByte(byte b)
    {
        try
        {
            out.write(v.a(b));
            return this;
        }
        catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    public ByteWriter writeShort(short b)
    {
        try
        {
            out.writeShort(v.a(b));
            return this;
        }
        catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    public ByteWriter writeInt(int value)
    {
        try
        {
            out.writeInt(value);
            return this;
        }
        catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    public ByteWriter writeSequence(af sequence)
    {
        // The consumer casts whatever sequence.b passes to its a method to Emittable and writes it
        // to this writer.
        sequence.b(new ByteWriterConsumer(this));
        return this;
    }

    public ByteWriter append(ByteWriter other)
    {
        try
        {
            // Flushing first makes the other buffer hold every byte written to it, and copying
            // through out means size() here counts the appended bytes.
            other.out.flush();
            other.buffer.writeTo(out);
            return this;
        }
        catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    public int size()
    {
        return out.size();
    }

    public void saveToFile(String fileName) throws IOException
    {
        FileOutputStream stream = new FileOutputStream(fileName);
        out.flush();
        // buffer is not reset, so a second save writes the earlier bytes again, and
        // FileOutputStream truncates an existing file.
        buffer.writeTo(stream);
        stream.close();
    }

    public ByteWriter()
    {
        // The buffer field initializer runs before this body, so buffer is non-null when it is
        // wrapped.
        out = new DataOutputStream(buffer);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Erasure makes this cast a no-op at run time, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
