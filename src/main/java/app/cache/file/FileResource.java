package app.cache.file;

import j3.v_2;

import java.io.File;

/**
 * Size is always reported as 1, regardless of how large the file on disk is.
 */
public final class FileResource implements v_2 {

    public final Object file;

    public FileResource(File file) {
        y5.a_2.d(file);
        this.file = file;
    }

    @Override
    public final void a() {}

    @Override
    public final Class<File> b() {
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        return 1;
    }
}
