/*
 * Groups the data for one item shown on an ArcGIS map: identifiers and names as Strings, plus
 * references to the GraphicsLayer and Graphic that draw it. The setters store the references they
 * are given, so changing the Graphic or layer through this object changes the same instances the
 * map holds. The class itself never adds anything to a layer or removes anything from one.
 */
package bean;

import com.esri.android.map.GraphicsLayer;
import com.esri.core.map.Graphic;

//车辆
public class LayBean {
	private int Gra_id;//地图点唯一标识ID
	private String id;
	private String name;
	private String Check;
	private String layid;
	private GraphicsLayer lay;
	private String Stepid;
	private String StepNAME;
	private Graphic graphic;
	private String sortLetters; // 显示数据拼音的首字母
	/**
	 * uid is a long and Gra_id an int, both 0 until set, while id is a separate String, and the
	 * class does not keep any of them in step.
	 */
	private long uid;
    private String StepType;//类型
	private String StepState;
	

	public int getGra_id() {
		return Gra_id;
	}
	public void setGra_id(int gra_id) {
		Gra_id = gra_id;
	}
	public String getStepType() {
		return StepType;
	}
	public void setStepType(String stepType) {
		StepType = stepType;
	}
	public String getStepState() {
		return StepState;
	}
	public void setStepState(String stepState) {
		StepState = stepState;
	}
	public long getUid() {
		return uid;
	}
	public void setUid(long uid) {
		this.uid = uid;
	}
	public Graphic getGraphic() {
		return graphic;
	}
	public void setGraphic(Graphic graphic) {
		this.graphic = graphic;
	}
	public String getSortLetters() {
		return sortLetters;
	}
	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
	public String getStepNAME() {
		return StepNAME;
	}
	public void setStepNAME(String stepNAME) {
		StepNAME = stepNAME;
	}
	public String getStepid() {
		return Stepid;
	}
	public void setStepid(String stepid) {
		Stepid = stepid;
	}
	public String getLayid() {
		return layid;
	}
	public void setLayid(String layid) {
		this.layid = layid;
	}
	public GraphicsLayer getLay() {
		return lay;
	}
	public void setLay(GraphicsLayer lay) {
		this.lay = lay;
	}
	public String getCheck() {
		return Check;
	}
	public void setCheck(String check) {
		Check = check;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

}
