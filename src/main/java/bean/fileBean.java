/*
 * Tracks a file name, a size and a finished flag; the flag is a primitive that starts false, while
 * Size is an Integer that starts null.
 */
package bean;

public class fileBean {
    private String fileNmae;
    private Integer Size;
    private boolean isDownFinish;

    public String getFileNmae() {
        return fileNmae;
    }

    public void setFileNmae(String fileNmae) {
        this.fileNmae = fileNmae;
    }

    public boolean isDownFinish() {
        return isDownFinish;
    }

    public void setDownFinish(boolean downFinish) {
        isDownFinish = downFinish;
    }

    /**
     * Unboxing this into an int throws NullPointerException until setSize has stored a value.
     */
    public Integer getSize() {
        return Size;
    }

    public void setSize(Integer size) {
        Size = size;
    }
}
