package pl.droidsonroids.gif;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Part of the stand-in for pl.droidsonroids.gif: builds a {@link GifDrawable} from a file.
 */
public class GifDrawableBuilder {

    private File mFile;

    public GifDrawableBuilder from(File file) {
        mFile = file;
        return this;
    }

    public GifDrawableBuilder options(GifOptions options) {
        return this;
    }

    /**
     * Reads and decodes the file; a file that is no GIF raises {@link GifIOException}.
     */
    public GifDrawable build() throws IOException {
        return new GifDrawable(Files.readAllBytes(mFile.toPath()));
    }
}
