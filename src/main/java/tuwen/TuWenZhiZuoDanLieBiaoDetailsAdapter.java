/*
 * Feeds a list view laid out as a table. Position 0 is a fixed header row and positions 1..n show
 * the entries of the list, so the row count is always one more than the list size. Row views are
 * inflated once and reused through a ViewHolder kept in each view's tag. The usable width is
 * computed once in the constructor and split into nine equal units that size the six columns on
 * every getView call. updateListView swaps the backing list and triggers a redraw.
 */
package tuwen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.GongGongLei;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.List;

public class TuWenZhiZuoDanLieBiaoDetailsAdapter extends BaseAdapter {
	private Context context;
	private List<ListBean> list;

	private int Height = 0;
	/**
	 * Screen width in pixels minus the pixel value dip2px gives for 26dp, fixed at construction.
	 * For example, if that value is 78 on a 1080px screen, this holds 1002.
	 */
	private int width = 0;


	public TuWenZhiZuoDanLieBiaoDetailsAdapter(Context ct, List<ListBean> lt) {
		this.context = ct;
		this.list = lt;
		int width_ = GongGongLei.getScreenWidth(context);
		width = width_ - GongGongLei.dip2px(26, context);


	}

	/**
	 * Replaces the list reference rather than copying the entries, so later changes to the passed
	 * list appear on the next redraw. notifyDataSetChanged makes the view ask getCount and getView
	 * again.
	 */
	public void updateListView(List<ListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// one extra row for the header
		return list.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means no recycled row is available. The layout is then inflated and
		// its children are looked up once and cached in a holder on the tag. Otherwise the cached
		// holder is reused.
		if (null == convertView) {
			holder = new ViewHolder();

			convertView = LayoutInflater.from(context).inflate(R.layout.caigouxiangqinglistviewadapternew, null);

			holder.cgjh_bh_tv = (TextView) convertView.findViewById(R.id.cgjh_bh_tv);
			holder.cgjh_clmc_tv = (TextView) convertView.findViewById(R.id.cgjh_clmc_tv);
			holder.cgjh_pz_tv = (TextView) convertView.findViewById(R.id.cgjh_pz_tv);

			holder.cgjh_dw_tv = (TextView) convertView.findViewById(R.id.cgjh_dw_tv);

			holder.item_cgjh = (LinearLayout) convertView.findViewById(R.id.item_cgjh);

			holder.first_x = (TextView) convertView.findViewById(R.id.first_x);
			holder.last_x = (TextView) convertView.findViewById(R.id.last_x);

			holder.item_cgjhhx = (TextView) convertView.findViewById(R.id.item_cgjhhx);
			holder.cgjh_dj_tv = (TextView) convertView.findViewById(R.id.cgjh_dj_tv);
			holder.cgjh_zj_tv = (TextView) convertView.findViewById(R.id.cgjh_zj_tv);


			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Integer division drops the remainder, so 1002 / 9 gives a unit of 111 with 3px unused.
		// The column units below are 1+3+2+1+1+1 = 9, matching the divisor, so the columns fill
		// the width.
		int width_1 = width / 9;
		setWidth1(holder.cgjh_bh_tv, width_1 * 1);
		setWidth1(holder.cgjh_clmc_tv, width_1 * 3);
		setWidth1(holder.cgjh_pz_tv, width_1 * 2);

		setWidth1(holder.cgjh_dw_tv, width_1 * 1);

		setWidth1(holder.cgjh_dj_tv, width_1 * 1);
		setWidth1(holder.cgjh_zj_tv, width_1 * 1);

		//加上margain
		int	width_ll =width_1 * 1 +width_1 * 2 +width_1 * 3  +width_1 *1  + width_1  + GongGongLei.dip2px(6, context)+width_1 * 1;
		// The row width adds up the same nine units plus 6dp for margins, so a unit of 111 gives
		// 999px plus dip2px(6). The same width is applied to item_cgjhhx so that it spans the
		// whole row.
		setWidth(holder.item_cgjh, width_ll);
		setWidth1(holder.item_cgjhhx, width_ll);




		// Both branches set the same texts and colours on the same views. Rows are recycled, so a
		// property set in only one branch would carry over from a header view to a data row or the
		// other way round.
		if (position == 0) {
			holder.item_cgjh.setBackgroundColor(context.getResources().getColor(R.color.baise));
			holder.cgjh_bh_tv.setText("N" + "O." );
			holder.cgjh_clmc_tv.setText("项目名称");
			holder.cgjh_pz_tv.setText("业务");
			holder.cgjh_dw_tv.setText("数量");
			holder.cgjh_dj_tv.setText("单价");
			holder.cgjh_zj_tv.setText("合计");


			holder.first_x.setBackgroundColor(context.getResources().getColor(R.color.baise));
			holder.last_x.setBackgroundColor(context.getResources().getColor(R.color.baise));

			holder.cgjh_clmc_tv.setTextColor(context.getResources().getColor(R.color.black));
			holder.cgjh_pz_tv.setTextColor(context.getResources().getColor(R.color.black));
			holder.cgjh_dw_tv.setTextColor(context.getResources().getColor(R.color.black));
			holder.cgjh_dw_tv.setTextColor(context.getResources().getColor(R.color.black));
			holder.cgjh_bh_tv.setTextColor(context.getResources().getColor(R.color.black));
			holder.cgjh_dj_tv.setTextColor(context.getResources().getColor(R.color.black));
			holder.cgjh_zj_tv.setTextColor(context.getResources().getColor(R.color.black));


		} else {
			holder.item_cgjh.setBackgroundColor(context.getResources().getColor(R.color.white));
			// Rows are numbered from 1, and that number is also the list index plus one, because
			// the header takes position 0.
			holder.cgjh_bh_tv.setText(position + "");
			holder.cgjh_clmc_tv.setText(list.get(position - 1).getTitle());
			holder.cgjh_pz_tv.setText(list.get(position - 1).getYeWu_Name());
			holder.cgjh_dw_tv.setText(list.get(position - 1).getYeWu_SL());
			holder.cgjh_dj_tv.setText(list.get(position - 1).getYeWu_DanJia());
			holder.cgjh_zj_tv.setText(list.get(position - 1).getHeJi());

			holder.first_x.setBackgroundColor(context.getResources().getColor(R.color.gray));
			holder.last_x.setBackgroundColor(context.getResources().getColor(R.color.gray));

			holder.cgjh_clmc_tv.setTextColor(context.getResources().getColor(R.color.blue));
			holder.cgjh_pz_tv.setTextColor(context.getResources().getColor(R.color.blue));
			holder.cgjh_dw_tv.setTextColor(context.getResources().getColor(R.color.blue));
			holder.cgjh_bh_tv.setTextColor(context.getResources().getColor(R.color.blue));
			holder.cgjh_dj_tv.setTextColor(context.getResources().getColor(R.color.blue));
			holder.cgjh_zj_tv.setTextColor(context.getResources().getColor(R.color.blue));


		}
		return convertView;
	}

	/**
	 * Both helpers cast to LinearLayout.LayoutParams, so they need the view's layout params to be
	 * of that type. The Height parameter is applied as the width.
	 */
	private void setWidth(LinearLayout view, int Height) {
		LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams();
		linearParams5.width = Height;
		view.setLayoutParams(linearParams5);
	}

	private void setWidth1(TextView view, int Height) {
		LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) view.getLayoutParams();
		linearParams5.width = Height;
		view.setLayoutParams(linearParams5);
	}

	/**
	 * Caches the child views found once per inflated row, so a reused row skips findViewById.
	 */
	private class ViewHolder {
		private LinearLayout item_cgjh;
		private TextView first_x, last_x;
		private TextView item_cgjhhx;
		private TextView cgjh_sl;
		private TextView cgjh_bh_tv;
		private TextView cgjh_pz_tv;
		private TextView cgjh_dj_tv;

		private TextView cgjh_dw, cgjh_dw_tv;
		private TextView cgjh_zj_tv;
		private TextView cgjh_clmc_tv;


	}
}
