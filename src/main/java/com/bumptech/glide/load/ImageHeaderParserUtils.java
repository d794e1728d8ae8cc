/*
 * Asks an ordered list of image header parsers, one at a time, for an image's orientation or type,
 * and stops at the first parser that gives a known answer (anything but -1 or ImageType.UNKNOWN).
 * The public methods take an InputStream, a ParcelFileDescriptorRewinder or a ByteBuffer. Each one
 * with a non-null source wraps it in a small callback and hands that to one of two private
 * runners, which loop over the parsers. For streams the callback resets to a mark after every
 * parser. For descriptors it opens a fresh buffered stream each time. Either way each parser reads
 * from the same starting point. The runners do not catch exceptions, so a parser that throws ends
 * the search.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import pool.ByteArrayPool;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Utility classes for calling {@link ImageHeaderParser} methods for lists
 * of parsers.
 */
public final class ImageHeaderParserUtils {

    /**
     * One call per parser, returning an orientation or -1 to mean the parser could not tell;
     * runIntParsers drives it.
     */
    private interface ParserIntCallback {
        int parseOrientation(@NonNull ImageHeaderParser parser) throws IOException;
    }

    /**
     * Same contract as ParserIntCallback but for the image type, with ImageType.UNKNOWN meaning
     * the parser could not tell.
     */
    private interface ParserTypeCallback {
        ImageType parseType(@NonNull ImageHeaderParser parser) throws IOException;
    }

    /**
     * @return The orientation parsed from the image header, or -1 if the
     * orientation could not be parsed.
     */
    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers,
            @Nullable final InputStream is, @NonNull final ByteArrayPool byteArrayPool)
            throws IOException {
        // A null stream gives -1 at once without calling any parser.
        if (is == null) {
            return -1;
        }

        final InputStream toUse;
        // mark/reset is needed to replay the header for every parser, so a stream lacking it is
        // wrapped in a RecyclableBufferedInputStream that borrows its buffers from byteArrayPool.
        if (!is.markSupported()) {
            toUse = new RecyclableBufferedInputStream(is, byteArrayPool);
        } else {
            toUse = is;
        }

        // Read limit of 5 * 1024 * 1024 = 5,242,880 bytes; if a parser reads past it, the mark may
        // be invalidated and reset can throw.
        toUse.mark(5 * 1024 * 1024);

        return runIntParsers(parsers,
                new ParserIntCallback() {
                    @Override
                    public int parseOrientation(@NonNull ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getOrientation(toUse, byteArrayPool);
                        } finally {
                            // Runs even when the parser throws, so the next parser in the list
                            // starts at the marked byte rather than wherever this one stopped.
                            toUse.reset();
                        }
                    }
                });
    }

    /**
     * Runs the callback against each parser until one returns a known orientation.
     */
    private static int runIntParsers(@NonNull List<ImageHeaderParser> parsers,
            ParserIntCallback initialCallback) throws IOException {
        int result;
        final int size = parsers.size();
        // Tried in list order. For example, parsers answering -1, 6, 3 give 6, and the third
        // parser is never called; an empty list gives -1.
        for (int i = 0; i < size; i++) {
            final ImageHeaderParser parser = parsers.get(i);
            result = initialCallback.parseOrientation(parser);

            if (result != -1) {
                return result;
            }
        }

        // Reached only when every parser answered -1.
        return -1;
    }

    /**
     * @return The type parsed from the image header, or {@link ImageType#UNKNOWN} if the type could not be parsed.
     */
    @NonNull
    public static ImageType getType(@NonNull List<ImageHeaderParser> parsers,
            @Nullable final InputStream is, @NonNull final ByteArrayPool byteArrayPool)
            throws IOException {
        // A null stream gives UNKNOWN at once without calling any parser.
        if (is == null) {
            return ImageType.UNKNOWN;
        }

        final InputStream toUse;
        // Same wrapping as in the stream getOrientation, so reset below works on any input stream.
        if (!is.markSupported()) {
            toUse = new RecyclableBufferedInputStream(is, byteArrayPool);
        } else {
            toUse = is;
        }
        toUse.mark(5 * 1024 * 1024);

        return runTypeParsers(parsers,
                new ParserTypeCallback() {
                    @NonNull
                    @Override
                    public ImageType parseType(@NonNull ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getType(toUse);
                        } finally {
                            // Rewinds to the mark after each parser, including one that threw, so
                            // parsers do not see each other's reads.
                            toUse.reset();
                        }
                    }
                });
    }

    /**
     * Runs the callback against each parser until one returns a known type.
     */
    @NonNull
    private static ImageType runTypeParsers(@NonNull List<ImageHeaderParser> parsers,
            ParserTypeCallback initialCallback) throws IOException {
        ImageType result;
        final int size = parsers.size();
        // First non-UNKNOWN type wins. An empty list, or a list where every parser answers
        // UNKNOWN, ends with UNKNOWN.
        for (int i = 0; i < size; i++) {
            final ImageHeaderParser parser = parsers.get(i);
            result = initialCallback.parseType(parser);

            if (result != ImageType.UNKNOWN) {
                return result;
            }
        }

        return ImageType.UNKNOWN;
    }

    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder rewinder,
            @NonNull final ByteArrayPool byteArrayPool)
            throws IOException {
        // No null check here. Each parser gets its own stream, built from the descriptor returned
        // by rewinder.rewindAndGet().
        return runIntParsers(parsers,
                new ParserIntCallback() {
                    @Override
                    public int parseOrientation(@NonNull ImageHeaderParser parser) throws IOException {
                        InputStream is = null;
                        try {
                            is = new RecyclableBufferedInputStream(
                                    new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                            // The buffered wrapper borrows from byteArrayPool; close in the
                            // finally block gives the parser's result priority.
                            return parser.getOrientation(is, byteArrayPool);
                        } finally {
                            if (is != null) {
                                try {
                                    // A failure while closing is swallowed so it cannot replace
                                    // the parser's result or its exception.
                                    is.close();
                                } catch (IOException e) {
                                    // Do nothing.
                                }
                            }
                            // Called after every parser, including one that threw, so the rewinder
                            // has been asked to rewind before the next parser or the caller uses
                            // it.
                            rewinder.rewindAndGet();
                        }
                    }
                });
    }

    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers,
            @Nullable final ByteBuffer buffer, @NonNull final ByteArrayPool byteArrayPool)
            throws IOException {
        // A null buffer gives -1 without calling any parser.
        if (buffer == null) {
            return -1;
        }

        return runIntParsers(parsers,
                new ParserIntCallback() {
                    @Override
                    public int parseOrientation(@NonNull ImageHeaderParser parser) throws IOException {
                        // The same buffer object goes to every parser; nothing in this method
                        // restores its position between parsers.
                        return parser.getOrientation(buffer, byteArrayPool);
                    }
                });
    }

    @NonNull
    public static ImageType getType(@NonNull List<ImageHeaderParser> parsers,
            final @NonNull ParcelFileDescriptorRewinder rewinder, @NonNull final ByteArrayPool byteArrayPool)
            throws IOException {
        // Mirrors the descriptor getOrientation: a fresh stream per parser, closed and followed by
        // rewindAndGet in the finally block.
        return runTypeParsers(parsers,
                new ParserTypeCallback() {
                    @NonNull
                    @Override
                    public ImageType parseType(@NonNull ImageHeaderParser parser) throws IOException {
                        InputStream is = null;
                        try {
                            is = new RecyclableBufferedInputStream(
                                    new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                            return parser.getType(is);
                        } finally {
                            if (is != null) {
                                try {
                                    // A close failure is ignored for the same reason as in
                                    // getOrientation.
                                    is.close();
                                } catch (IOException e) {
                                    // Do nothing.
                                }
                            }
                            rewinder.rewindAndGet();
                        }
                    }
                });
    }

    @NonNull
    public static ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer buffer)
            throws IOException {
        // A null buffer gives UNKNOWN without calling any parser.
        if (buffer == null) {
            return ImageType.UNKNOWN;
        }
        return runTypeParsers(parsers,
                new ParserTypeCallback() {
                    @NonNull
                    @Override
                    public ImageType parseType(@NonNull ImageHeaderParser parser) throws IOException {
                        // The buffer is passed as is; type detection here takes no byteArrayPool.
                        return parser.getType(buffer);
                    }
                });
    }
}
