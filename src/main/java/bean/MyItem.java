/*
 * Supplies one point to a Baidu map clustering layer: its fixed position, its bundle of extra
 * data, and a marker image built on demand from a layout whose label shows the item's name.
 * getBitmapDescriptor inflates a new view on every call and picks the layout by type.
 */
package bean;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import clusterutil.clustering.ClusterItem;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.belrivia.wyp.oa.R;

/**
 * 百度聚合点覆盖物
 */
public class MyItem implements ClusterItem {
    private final LatLng mPosition;
    private String mName;
    private Context context1;
    private Bundle buns;
    private String mType;
    /**
     * This constructor leaves the bundle and type null, so getExtraInfo returns null and the
     * marker uses the default layout.
     */
    public MyItem(LatLng latLng, String name,Context context) {
        mPosition = latLng;
        mName = name;
        if(context1==null){
        	context1 = context;
        }
    }
   //构造函数
    public MyItem(LatLng latLng, String name,Context context,Bundle bun,String Type) {
        mPosition = latLng;
        mName = name;
        if(context1==null){
        	context1 = context;
        }
        buns = bun;
        mType = Type;
    }
    //获取覆盖物
	@Override
	public BitmapDescriptor getBitmapDescriptor() {
		View markView = null;
		// Only "2" selects the second layout; "1", null and any other type all use the same
		// default layout and label view.
		if("1".equals(mType)){
			// The view is inflated from the application context with no parent, so context must be
			// non-null or this call throws.
			markView = LayoutInflater.from(context1.getApplicationContext()).inflate(
	                R.layout.maptextview_layout, null);
			TextView map_textView = (TextView) markView.findViewById(R.id.map_textView);
			map_textView.setText(mName);
		}else if("2".equals(mType)){
			markView = LayoutInflater.from(context1.getApplicationContext()).inflate(
	                R.layout.personweizhid_layout, null);
			TextView per_timeName = (TextView) markView.findViewById(R.id.per_timeName);
			per_timeName.setText(mName);
			
		}else {
			markView = LayoutInflater.from(context1.getApplicationContext()).inflate(
	                R.layout.maptextview_layout, null);
			TextView map_textView = (TextView) markView.findViewById(R.id.map_textView);
			map_textView.setText(mName);
		}
        return BitmapDescriptorFactory.fromView(markView);
	}


	@Override
	public LatLng getPosition() {
		return mPosition;
	}
	//获取自定义数据
	@Override
	public Bundle getExtraInfo() {
		return buns;
	}
}
