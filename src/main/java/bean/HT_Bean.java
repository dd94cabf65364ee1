package bean;

import java.io.Serializable;

/**
 * 合同附件
 */
public class HT_Bean implements Serializable {
    private String ID;
    private String HT_ID;
    private String FileName;
    private String FileUrl;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getHT_ID() {
        return HT_ID;
    }

    public void setHT_ID(String HT_ID) {
        this.HT_ID = HT_ID;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String FileUrl) {
        this.FileUrl = FileUrl;
    }
}
