/*
 * Holds the details of one training item as a Serializable bean, so it can be written whole with
 * Java serialization: names, department, times, remark, links and a read flag. Every field except
 * YRead is a String that stays null until set, and YRead starts false.
 */
package bean;

import java.io.Serializable;

public class PeiXun implements Serializable {
	private String ID;	
	private String Name;
	private String DepartName;//部门名称
	private String op_time;//创建时间
	private String Title_Name;//标题名称
	private String BZ;//备注
	/**
	 * This is a primitive boolean, so an item counts as unread until setYRead(true) is called; its
	 * getter is isYRead rather than getYRead.
	 */
	private boolean YRead;//阅读状态
	/**
	 * FileUrl and PDFUrl are stored separately, and nothing here keeps them consistent or checks
	 * their format.
	 */
	private String FileUrl;
	private String UpLoad_UserID;//上传人员的ID
	private String DepartID;//部门ID
	private String Title;//主题内容
	private String PDFUrl;
	
	public String getDepartID() {
		return DepartID;
	}
	public void setDepartID(String departID) {
		DepartID = departID;
	}
	public String getUpLoad_UserID() {
		return UpLoad_UserID;
	}
	public void setUpLoad_UserID(String upLoad_UserID) {
		UpLoad_UserID = upLoad_UserID;
	}
	public String getFileUrl() {
		return FileUrl;
	}
	public void setFileUrl(String fileUrl) {
		FileUrl = fileUrl;
	}
	public String getOp_time() {
		return op_time;
	}
	public void setOp_time(String op_time) {
		this.op_time = op_time;
	}
	public String getDepartName() {
		return DepartName;
	}
	public void setDepartName(String departName) {
		DepartName = departName;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getTitle_Name() {
		return Title_Name;
	}
	public void setTitle_Name(String title_Name) {
		Title_Name = title_Name;
	}
	public String getBZ() {
		return BZ;
	}
	public void setBZ(String bZ) {
		BZ = bZ;
	}
	public boolean isYRead() {
		return YRead;
	}
	public void setYRead(boolean yRead) {
		YRead = yRead;
	}
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getPDFUrl() {
		return PDFUrl;
	}
	public void setPDFUrl(String pDFUrl) {
		PDFUrl = pDFUrl;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}

}
