package pl.droidsonroids.gif;

import java.io.IOException;

/**
 * Part of the stand-in for pl.droidsonroids.gif, whose native decoder can't load on this host:
 * raised when a file can't be decoded as a GIF.
 */
public class GifIOException extends IOException {

    public GifIOException(String message) {
        super(message);
    }
}
