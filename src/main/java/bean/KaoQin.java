/*
 * Holds one attendance record as plain fields with a getter and setter for each, with no logic or
 * checks. Every value except cadio_R is a String, including coordinates, radii, counts and times.
 * Any caller that measures a distance or compares times must parse them first and must handle
 * null, which each String field holds until its setter runs.
 */
package bean;

public class KaoQin {
	private String ISCunJia;//是否农民考勤
	/**
	 * The radius and the X/Y pair below are separate strings, and nothing here checks that they
	 * are set together or that they parse as numbers.
	 */
	private String FW_BD_radius;//拔点半经
	private String FW_BD_X;//拔点经纬度X
	private String FW_BD_Y;//拔点经纬度Y
	/**
	 * The count is kept as text, so raising it means parsing, adding and writing it back through
	 * setSl.
	 */
	private String sl;// 拔点次数
	private String FW_Date;// 拔点时间
	private String FW_RY;// 拔点人员
	private String FW_Name;// 拔点地点
	private String FW_JW_X;// 地点经纬度X
	private String FW_JW_Y;// 地点经纬度Y
	private String FW_JW_radius;// 地点半径
	private String DateTimeNow;
	private String IMEI;// 考勤手机
	private String FW_ID;// 考勤人员标示
	private String DaKa_XBSJ;
	private String DaKa_SBSJ;
	/**
	 * This is the only primitive field, so it reads 0, not null, before setCadio_R is called.
	 */
	private int cadio_R;
	private String strResult;

	public String getISCunJia() {
		return ISCunJia;
	}

	public void setISCunJia(String iSCunJia) {
		ISCunJia = iSCunJia;
	}

	public String getFW_BD_radius() {
		return FW_BD_radius;
	}

	public void setFW_BD_radius(String fW_BD_radius) {
		FW_BD_radius = fW_BD_radius;
	}

	public String getFW_BD_X() {
		return FW_BD_X;
	}

	public void setFW_BD_X(String fW_BD_X) {
		FW_BD_X = fW_BD_X;
	}

	public String getFW_BD_Y() {
		return FW_BD_Y;
	}

	public void setFW_BD_Y(String fW_BD_Y) {
		FW_BD_Y = fW_BD_Y;
	}

	public String getSl() {
		return sl;
	}

	public void setSl(String sl) {
		this.sl = sl;
	}

	public String getFW_Date() {
		return FW_Date;
	}

	public void setFW_Date(String fW_Date) {
		FW_Date = fW_Date;
	}

	public String getFW_RY() {
		return FW_RY;
	}

	public void setFW_RY(String fW_RY) {
		FW_RY = fW_RY;
	}

	public String getFW_Name() {
		return FW_Name;
	}

	public void setFW_Name(String fW_Name) {
		FW_Name = fW_Name;
	}

	public String getFW_JW_X() {
		return FW_JW_X;
	}

	public void setFW_JW_X(String fW_JW_X) {
		FW_JW_X = fW_JW_X;
	}

	public String getFW_JW_Y() {
		return FW_JW_Y;
	}

	public void setFW_JW_Y(String fW_JW_Y) {
		FW_JW_Y = fW_JW_Y;
	}

	public String getFW_JW_radius() {
		return FW_JW_radius;
	}

	public void setFW_JW_radius(String fW_JW_radius) {
		FW_JW_radius = fW_JW_radius;
	}

	public String getDateTimeNow() {
		return DateTimeNow;
	}

	public void setDateTimeNow(String dateTimeNow) {
		DateTimeNow = dateTimeNow;
	}

	public String getIMEI() {
		return IMEI;
	}

	public void setIMEI(String iMEI) {
		IMEI = iMEI;
	}

	public String getFW_ID() {
		return FW_ID;
	}

	public void setFW_ID(String fW_ID) {
		FW_ID = fW_ID;
	}

	public String getDaKa_XBSJ() {
		return DaKa_XBSJ;
	}

	public void setDaKa_XBSJ(String daKa_XBSJ) {
		DaKa_XBSJ = daKa_XBSJ;
	}

	public String getDaKa_SBSJ() {
		return DaKa_SBSJ;
	}

	public void setDaKa_SBSJ(String daKa_SBSJ) {
		DaKa_SBSJ = daKa_SBSJ;
	}

	public int getCadio_R() {
		return cadio_R;
	}

	public void setCadio_R(int cadio_R) {
		this.cadio_R = cadio_R;
	}

	public String getStrResult() {
		return strResult;
	}

	public void setStrResult(String strResult) {
		this.strResult = strResult;
	}

}
