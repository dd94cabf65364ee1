/*
 * Describes one contact person as a Serializable bean: phone numbers, department, job titles and
 * IMEI, plus a list of ListBean entries. The getters and setters only pass references through, so
 * setLIBEAN keeps the caller's own list and later changes to it show up here.
 */
package bean;

import java.io.Serializable;
import java.util.List;

public class Person implements Serializable{
	private String id;
	private String Name;	
	private String Tel;
	private String Tel_nei;
	private String Check;
	private String IMEI;//当前人员绑定的唯一标识（手机串码）	
	private String View_TongXunLv;
	private String DepartName;
	private String ZhiWuName;
	/**
	 * User_ID, Pay_ID and id are three separate strings, and nothing here ties them together.
	 */
	private String User_ID;//人员号码
	private String Pay_ID;//工号
	private String GangWeiName;
	/**
	 * Java serialization writes this list and its elements along with the person, so serializing
	 * fails with NotSerializableException if the list or any element is not Serializable.
	 */
	private List<ListBean> LIBEAN;
	
	public String getGangWeiName() {
		return GangWeiName;
	}
	public void setGangWeiName(String gangWeiName) {
		GangWeiName = gangWeiName;
	}
	public List<ListBean> getLIBEAN() {
		return LIBEAN;
	}
	public void setLIBEAN(List<ListBean> lIBEAN) {
		LIBEAN = lIBEAN;
	}
	public String getPay_ID() {
		return Pay_ID;
	}
	public void setPay_ID(String pay_ID) {
		Pay_ID = pay_ID;
	}
	public String getUser_ID() {
		return User_ID;
	}
	public void setUser_ID(String user_ID) {
		User_ID = user_ID;
	}
	public String getZhiWuName() {
		return ZhiWuName;
	}
	public void setZhiWuName(String zhiWuName) {
		ZhiWuName = zhiWuName;
	}
	public String getDepartName() {
		return DepartName;
	}
	public void setDepartName(String departName) {
		DepartName = departName;
	}
	public String getView_TongXunLv() {
		return View_TongXunLv;
	}
	public void setView_TongXunLv(String view_TongXunLv) {
		View_TongXunLv = view_TongXunLv;
	}
	public String getTel_nei() {
		return Tel_nei;
	}
	public void setTel_nei(String tel_nei) {
		Tel_nei = tel_nei;
	}
	public String getIMEI() {
		return IMEI;
	}
	public void setIMEI(String iMEI) {
		IMEI = iMEI;
	}
	public String getTel() {
		return Tel;
	}
	public void setTel(String tel) {
		Tel = tel;
	}
	public String getCheck() {
		return Check;
	}
	public void setCheck(String check) {
		Check = check;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
}
