/*
 * Updates map toolbar icons and shows toasts when the user toggles single-click query or
 * multi-select mode on an ArcGIS map. The caller owns the toggle flags and passes in the new
 * state. dxClick also discards the previous selection: it removes those graphics from the layer by
 * id, empties the list and refreshes the adapter. The methods read resources through context, so
 * they need the Context constructor; the no-argument one leaves context null.
 */
package utils;

import Adapter.KanChaDuoXuanAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import bean.LayBean;

import com.esri.android.map.GraphicsLayer;
import com.belrivia.wyp.oa.R;

import java.util.List;

/**
 * 地图单选/多选查询切换工具类
 */

public class JinDuGuanLiActivityUtils {
	/**
	 * Used for both drawable lookups and toasts; it stays null unless the Context constructor is
	 * used.
	 */
	private android.content.Context context = null;

	public JinDuGuanLiActivityUtils() {

	}

	public JinDuGuanLiActivityUtils(android.content.Context context) {
		this.context = context;
	}

	/**
	 * 点击单选后的效果
	 * 
	 * @param map_select
	 *            单选图标
	 * @param map_DXselect
	 *            多选图标
	 * @param isClick
	 *            单选开关
	 * @param isdx
	 *            多选开关
	 * @param single_select
	 *            描述
	 */
	public void singleClick(ImageView map_select, ImageView map_DXselect,
			boolean isClick, boolean isdx, String single_select) {
		// Turning single-click on or off always resets the multi-select icon to its off state,
		// when that icon is given.
		if (map_DXselect != null) {
			map_DXselect.setImageDrawable(context.getResources().getDrawable(
					R.mipmap.duoxuan));
		}
		// The hand icon marks single-click query as on; the plain map icon marks it as off.
		if (isClick) {
			map_select.setImageDrawable(context.getResources().getDrawable(
					R.mipmap.handclick));
			Toast.makeText(context.getApplicationContext(),
					single_select + "点击查询开始", Toast.LENGTH_SHORT).show();
		} else {
			map_select.setImageDrawable(context.getResources().getDrawable(
					R.mipmap.mapselect));
			Toast.makeText(context.getApplicationContext(),
					single_select + "点击查询关闭", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 点击多选后的效果
	 * 
	 * @param map_select
	 *            单选图标
	 * @param map_DXselect
	 *            多选图标
	 * @param isClick
	 *            单选开关
	 * @param isdx
	 *            多选开关
	 * @param single_select
	 *            描述
	 * @param click_mScrollView
	 *            多选布局
	 * @param LaymAdapter
	 *            Adapter
	 * @param list_dkh
	 *            已选中的图形集合
	 * @param graphicsLayer
	 *            图形所在图层
	 */
	public void dxClick(ImageView map_select, ImageView map_DXselect,
			boolean isClick, boolean isdx, String single_select,
			RelativeLayout click_mScrollView,
			KanChaDuoXuanAdapter LaymAdapter, List<LayBean> list_dkh,
			GraphicsLayer graphicsLayer) {
		// The single-click icon is reset in both branches, because entering or leaving
		// multi-select ends single-click mode.
		map_select.setImageDrawable(context.getResources().getDrawable(
				R.mipmap.mapselect));
		if (isdx) {
			// Both branches clear the old selection. The list is emptied in place, so the caller's
			// list and the one passed to the adapter remain the same object.
			if (list_dkh.size() > 0) {
				RemoveGra(list_dkh, graphicsLayer);
			}
			list_dkh.clear();
			if (LaymAdapter != null) {
				LaymAdapter.updateListView(list_dkh);
			}
			// The selection panel is shown only while multi-select is on.
			click_mScrollView.setVisibility(View.VISIBLE);
			map_DXselect.setImageDrawable(context.getResources().getDrawable(
					R.mipmap.duoxuanclick));
			Toast.makeText(context.getApplicationContext(),
					single_select + "选择开启", Toast.LENGTH_SHORT).show();
		} else {
			if (list_dkh.size() > 0) {
				RemoveGra(list_dkh, graphicsLayer);
			}
			list_dkh.clear();
			if (LaymAdapter != null) {
				LaymAdapter.updateListView(list_dkh);
			}
			click_mScrollView.setVisibility(View.GONE);
			map_DXselect.setImageDrawable(context.getResources().getDrawable(
					R.mipmap.duoxuan));
			Toast.makeText(context.getApplicationContext(),
					single_select + "选择关闭", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 从图层中删除集合内的所有图形
	 * 
	 * @param list_DKHGrap
	 *            已选中的图形集合
	 * @param graphicsLayer
	 *            图形所在图层
	 */
	private void RemoveGra(List<LayBean> list_DKHGrap, GraphicsLayer graphicsLayer) {
		// Collects the graphic ids in list order and removes them in one call; for example, ids 7
		// and 9 give {7, 9}.
		int gra[] = new int[list_DKHGrap.size()];
		for (int i = 0; i < list_DKHGrap.size(); i++) {
			gra[i] = list_DKHGrap.get(i).getGra_id();
		}
		graphicsLayer.removeGraphics(gra);
	}
}
