/*
 * Holds an ID, a title and a PDFUrl string, each stored exactly as given; the PDFUrl value is not
 * parsed or checked as a URL here.
 */
package bean;

public class ZhiDuBean {

    private String ID;
    private String Title;
    private String PDFUrl;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPDFUrl() {
        return PDFUrl;
    }

    public void setPDFUrl(String PDFUrl) {
        this.PDFUrl = PDFUrl;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
