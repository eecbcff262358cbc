/*
 * Adds four getters to core.BaseSource and SourceProvider; the reader getter returns ExtendedApi.
 */
package app.contracts;

import codec.Codec;
import core.SourceProvider;
import io.Encoder;
import io.Writer;

public interface DataSource extends core.BaseSource, SourceProvider
{
    public Encoder getEncoder();
    public ExtendedApi getReader();
    public Codec getCodec();
    public Writer getWriter();
}
