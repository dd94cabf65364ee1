/*
 * Pairs two String values, QJType and QJNum, in a mutable holder with no checks.
 */
package bean;

public class QingJia {

    private String QJType,QJNum;

    public String getQJType() {
        return QJType;
    }

    public void setQJType(String QJType) {
        this.QJType = QJType;
    }

    public String getQJNum() {
        return QJNum;
    }

    public void setQJNum(String QJNum) {
        this.QJNum = QJNum;
    }
}
