package bean;

import java.io.Serializable;

/**
 * One attachment of a contract (HT_ID), as the FileList of the contract record gives it.
 */
public class HT_Bean implements Serializable {
    private String ID;
    private String HT_ID;
    private String FileName;
    private String FileUrl;

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setHT_ID(String HT_ID) {
        this.HT_ID = HT_ID;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }
}
