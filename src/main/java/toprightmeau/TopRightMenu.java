/*
 * Builds a popup list whose settings are stored by chained setters and applied only when
 * showAtLocation runs. That call fills the list from the queued items, installs the tap handler,
 * applies size and animation, dims the activity window and shows the popup. Closing it, by an item
 * tap or an outside touch, restores full window alpha through the dismiss listener.
 */
package toprightmeau;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 链式设置的弹出菜单: 点一项回调它的位置并关掉菜单; dimBackground 时弹出期间界面变暗
 */
public class TopRightMenu
{
	/**
	 * Window alpha while the popup is open; 1 is restored on dismiss.
	 */
	private static final float DIM_ALPHA = 0.7f;

	private final Activity mContext;
	private final PopupWindow mPopupWindow;
	private final List<MenuItem> menuItemList = new ArrayList<MenuItem>();
	private final ListView mListView;
	private OnMenuItemClickListener onMenuItemClickListener;
	private int popHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
	private int popWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
	private boolean dimBackground = true;
	private boolean needAnimationStyle = true;
	private int animationStyle = R.style.TRM_ANIM_STYLE;

	public TopRightMenu(Activity context)
	{
		this.mContext = context;
		View content = LayoutInflater.from(context).inflate(R.layout.trm_popup_menu, null);
		mListView = (ListView) content.findViewById(R.id.trm_menu_list);
		// Built at WRAP_CONTENT because the size setters run later and are applied in
		// showAtLocation; true makes it focusable, so it takes the back key and outside taps.
		mPopupWindow = new PopupWindow(content, popWidth, popHeight, true);
		mPopupWindow.setOutsideTouchable(true);
		// A background drawable lets outside touches close the popup on platform versions that
		// require one.
		mPopupWindow.setBackgroundDrawable(new ColorDrawable());
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
		{
			@Override
			public void onDismiss()
			{
				// Mirrors the check in showAtLocation, so alpha is only reset when it was dimmed.
				if (dimBackground)
				{
					setBackgroundAlpha(1f);
				}
			}
		});
	}

	public TopRightMenu setHeight(int height)
	{
		this.popHeight = height;
		return this;
	}

	public TopRightMenu setWidth(int width)
	{
		this.popWidth = width;
		return this;
	}

	/**
	 * 菜单项只有文字 (MenuItem 没有图标), 所以不显示图标
	 */
	public TopRightMenu showIcon(boolean show)
	{
		return this;
	}

	public TopRightMenu dimBackground(boolean dim)
	{
		this.dimBackground = dim;
		return this;
	}

	public TopRightMenu needAnimationStyle(boolean need)
	{
		this.needAnimationStyle = need;
		return this;
	}

	public TopRightMenu setAnimationStyle(int style)
	{
		this.animationStyle = style;
		return this;
	}

	public TopRightMenu addMenuList(List<MenuItem> list)
	{
		// Items are appended, never cleared, so two calls show both lists in order.
		menuItemList.addAll(list);
		return this;
	}

	public TopRightMenu setOnMenuItemClickListener(OnMenuItemClickListener listener)
	{
		this.onMenuItemClickListener = listener;
		return this;
	}

	public void showAtLocation(View anchor, int gravity, int x, int y)
	{
		List<String> texts = new ArrayList<String>();
		for (MenuItem item : menuItemList)
		{
			texts.add(item.getText());
		}
		// The adapter is rebuilt from the texts on each show, so items added later appear the next
		// time.
		mListView.setAdapter(new ArrayAdapter<String>(mContext, R.layout.trm_item_popup_menu_list,
				R.id.trm_menu_item_text, texts));
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				mPopupWindow.dismiss();
				if (onMenuItemClickListener != null)
				{
					// position equals the item's index in menuItemList, since the texts were built
					// in that order.
					onMenuItemClickListener.onMenuItemClick(position);
				}
			}
		});
		mPopupWindow.setWidth(popWidth);
		mPopupWindow.setHeight(popHeight);
		if (needAnimationStyle)
		{
			mPopupWindow.setAnimationStyle(animationStyle);
		}
		if (dimBackground)
		{
			// Dims the whole activity window through its alpha, not a separate overlay.
			setBackgroundAlpha(DIM_ALPHA);
		}
		mPopupWindow.showAtLocation(anchor, gravity, x, y);
	}

	private void setBackgroundAlpha(float alpha)
	{
		// The attributes are changed and set back so the window applies the new alpha.
		WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
		lp.alpha = alpha;
		mContext.getWindow().setAttributes(lp);
	}

	public interface OnMenuItemClickListener
	{
		void onMenuItemClick(int position);
	}
}
