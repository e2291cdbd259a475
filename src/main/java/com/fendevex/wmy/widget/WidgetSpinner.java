package com.fendevex.wmy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fendevex.wmy.activity.R;

/**
 * Drop-down selector built from a header view and a PopupWindow that holds a list of TextViews.
 * The items added by createItem share the widget's click handler with the header. A header click
 * toggles the popup. Any other click copies the item's text into the header, closes the popup and
 * reports the item's tag string to the listener. The header arrow image records whether
 * windowOnOff last opened or closed the popup.
 */
public class WidgetSpinner extends LinearLayout implements View.OnClickListener {

	private PopupWindow popupWindow;
	private ImageView headerImage;
	private LinearLayout list;
	private View header;
	private TextView headerText;
	private OnItemClickListener onItemClickListener;

	public WidgetSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
		initListener();
		initPopupWindow();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.widget_spinner, this);
		header = this.findViewById(R.id.widget_spinner_header);
		headerText = (TextView) this.findViewById(R.id.widget_spinner_header_text);
		headerImage = (ImageView) this.findViewById(R.id.widget_spinner_header_image);
	}
	private void initListener(){
		header.setOnClickListener(this);
	}
	private void initPopupWindow() {
		View view=LayoutInflater.from(getContext()).inflate(R.layout.widget_spinner_popup, null);
		list= (LinearLayout) view.findViewById(R.id.widget_spinner_popup_list);
		// Created once and reused; windowOnOff only shows and dismisses this same window.
		popupWindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		popupWindow.setOutsideTouchable(true); 
	}
	
	/**
	 * The tag is stored as a String, which onClick casts back and passes to the listener; the item
	 * reaches the default branch as long as its id differs from the header's.
	 */
	public void createItem(String name,String tag){
		TextView textView=(TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_popup, null);
		textView.setText(name);
		textView.setOnClickListener(this);
		textView.setTag(tag);
		list.addView(textView);
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id: only the header id toggles the popup, and any other view is
		// treated as an item TextView. A listener must be set before an item is clicked.
		switch (v.getId()) {
		case R.id.widget_spinner_header:
			windowOnOff();
			break;
		default:
			setSelect(((TextView)v).getText().toString());
			onItemClickListener.onItemClick((String)v.getTag());
			break;
		}
	}
	
	private void setSelect(String title){
		headerText.setText(title);
		windowOnOff();
	}

	private void windowOnOff() {
		if (popupWindow.isShowing()) {
			headerImage.setImageResource(R.drawable.widget_spinner_bottom);
			popupWindow.dismiss();
		} else {
			headerImage.setImageResource(R.drawable.widget_spinner_top);
			// Placed within the header's window at top center, 120 pixels down, rather than
			// anchored directly under the header view.
			popupWindow.showAtLocation(header, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 120);
		}
	}
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public interface OnItemClickListener {
		public void onItemClick(String type);
	}

}
