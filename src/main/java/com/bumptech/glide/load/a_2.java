package com.bumptech.glide.load;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Helpers that ask each image header parser, in list order, for an orientation or image type, and
 * stop at the first parser that gives a definite answer.
 */
public final class a_2 {

    public interface g_2 {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    public interface h_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    // Returns the first result that is not -1, or -1 if no parser gives one.
    public static int d(List<ImageHeaderParser> list, g_2 intParser) throws IOException {
        // An empty list makes no calls and falls through to -1.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int parse = intParser.a(list.get(i));
            if (parse != -1) {
                return parse;
            }
        }
        return -1;
    }

    /**
     * A null stream gives -1. A stream without mark support is wrapped in a
     * RecyclableBufferedInputStream so that mark and reset work on it.
     */
    public static int b(List<ImageHeaderParser> list, final InputStream inputStream, final ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        InputStream stream;
        if (inputStream.markSupported()) {
            stream = inputStream;
        } else {
            stream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        // Mark up to 5 MB so the stream can be reset after each parser.
        stream.mark(5242880);
        final InputStream markedStream = stream;
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    int orientation = imageHeaderParser.getOrientation(markedStream, byteArrayPool);
                    return orientation;
                } finally {
                    // Reset runs even if the parser throws, so every parser reads from the marked
                    // start. Reset can fail if a parser reads past the mark limit.
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Same flow as b, but asks for the image type. A null stream gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> list, final InputStream inputStream, final ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream stream;
        if (inputStream.markSupported()) {
            stream = inputStream;
        } else {
            stream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        // Mark up to 5 MB so the stream can be reset after each parser.
        stream.mark(5242880);
        final InputStream markedStream = stream;
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    ImageHeaderParser.ImageType type = imageHeaderParser.getType(markedStream);
                    return type;
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    // Returns the first type that is not UNKNOWN, or UNKNOWN if no parser recognizes the data.
    public static ImageHeaderParser.ImageType h(List<ImageHeaderParser> list, h_2 imageTypeParser) throws IOException {
        // An empty list makes no calls and falls through to UNKNOWN.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType parse = imageTypeParser.a(list.get(i));
            if (parse != ImageHeaderParser.ImageType.UNKNOWN) {
                return parse;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Each parser reads through its own new RecyclableBufferedInputStream over the same file
     * descriptor. release() is called only on a wrapper that was built.
     */
    @RequiresApi(21)
    public static int a(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool byteArrayPool) throws IOException {
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                RecyclableBufferedInputStream stream = null;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    int orientation = imageHeaderParser.getOrientation(stream, byteArrayPool);
                    return orientation;
                } finally {
                    if (stream != null) {
                        stream.release();
                    }
                    // This runs after every parser, even one that throws, before the next parser
                    // starts.
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * A null buffer gives -1.
     */
    public static int c(List<ImageHeaderParser> list, final ByteBuffer byteBuffer, final ArrayPool byteArrayPool) throws IOException {
        if (byteBuffer == null) {
            return -1;
        }
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    int orientation = imageHeaderParser.getOrientation(byteBuffer, byteArrayPool);
                    return orientation;
                } finally {
                    // This runs after every parser, even one that throws, so each parser gets the
                    // buffer after the same call.
                    byteBuffer.rewind();
                }
            }
        });
    }

    /**
     * A null buffer gives UNKNOWN. Otherwise the finally step matches c.
     */
    public static ImageHeaderParser.ImageType g(List<ImageHeaderParser> list, final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    ImageHeaderParser.ImageType type = imageHeaderParser.getType(byteBuffer);
                    return type;
                } finally {
                    byteBuffer.rewind();
                }
            }
        });
    }

    @RequiresApi(21)
    public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool byteArrayPool) throws IOException {
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                RecyclableBufferedInputStream stream = null;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    ImageHeaderParser.ImageType type = imageHeaderParser.getType(stream);
                    return type;
                } finally {
                    if (stream != null) {
                        stream.release();
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }
}
