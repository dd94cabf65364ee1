/*
 * Carries four Graphic arrays between callers, and each getter returns null until its setter has
 * run. Each setter stores the array reference itself, so later writes to the caller's array show
 * through the getters.
 */
package bean;

import com.esri.core.map.Graphic;

/**
 * 地图模板数据
 */
public class MapData {
	private Graphic[] getGrs_2 ;
	private Graphic[] getGrs_2_ ;
	private Graphic[] getGrs_3 ;//显示所有车辆
	private Graphic[] getGrs_3_ ;//选中显示车
	
	
	public Graphic[] getGetGrs_2() {
		return getGrs_2;
	}
	public void setGetGrs_2(Graphic[] getGrs_2) {
		this.getGrs_2 = getGrs_2;
	}
	public Graphic[] getGetGrs_2_() {
		return getGrs_2_;
	}
	public void setGetGrs_2_(Graphic[] getGrs_2_) {
		this.getGrs_2_ = getGrs_2_;
	}
	public Graphic[] getGetGrs_3() {
		return getGrs_3;
	}
	public void setGetGrs_3(Graphic[] getGrs_3) {
		this.getGrs_3 = getGrs_3;
	}
	public Graphic[] getGetGrs_3_() {
		return getGrs_3_;
	}
	public void setGetGrs_3_(Graphic[] getGrs_3_) {
		this.getGrs_3_ = getGrs_3_;
	}
	
}
