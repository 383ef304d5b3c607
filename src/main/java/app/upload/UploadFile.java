/*
 * Pairs a form field name with a file, both held in final fields set once.
 */
package app.upload;

import java.io.File;

/**
 * A file sent as one part of a multipart raw request, under the form field name.
 */
public final class UploadFile {
    public final String name;
    public final File file;

    public UploadFile(String name, File file) {
        this.name = name;
        this.file = file;
    }
}
