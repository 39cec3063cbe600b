package app.cache.key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * handles says whether decode can fully decode the source. decode may still return null when
 * nothing was decoded, so callers must check for null.
 */
public interface ResourceDecoder<T, Z> {

    /**
     * Returns true if this decoder can fully decode any data read from the given source, and returns
     * false otherwise.
     */
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    /**
     * Returns a {@link Resource} containing the decoded data, or {@code null} if no data could be
     * decoded.
     *
     * @param source The object to decode from.
     * @param width The optimal width
     * @param height The optimal height
     * @param options The options to apply when decoding.
     * @return A new resource containing the decoded data or null.
     */
    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
            throws IOException;
}
