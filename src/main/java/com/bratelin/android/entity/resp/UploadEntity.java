package com.bratelin.android.entity.resp;

import java.io.Serializable;

/**
 * An uploaded file: its id and its path under the server's base URL.
 */
public class UploadEntity implements Serializable {

    private String fileId;
    private String filePath;

    public String getFileId() {
        return fileId;
    }

    public String getFilePath() {
        return filePath;
    }
}
