package com.ralsator.sessenta.se_utils;

import java.io.File;

public class DeleteDir {

    /**
     * Deletes the folder at path and everything in it; a missing folder is left as it is.
     */
    public void deleteDirectory(String path) {
        delete(new File(path));
    }

    private void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        file.delete();
    }
}
