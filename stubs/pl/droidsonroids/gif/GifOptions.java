package pl.droidsonroids.gif;

/**
 * Part of the stand-in for pl.droidsonroids.gif: decoding options, of which the app sets none.
 */
public class GifOptions {
}
