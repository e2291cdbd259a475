/*
 * Loading panel that hides or shows a set of bound content views as the panel itself is shown or
 * hidden. Making it VISIBLE resets it to spinner-and-message mode and hides the bound views;
 * hiding it shows them again. showRefurbish switches the panel to a retry button whose click calls
 * the OnRefurbish callback.
 */
package com.fendevex.wmy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fendevex.wmy.activity.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ProgressBar自定义布局
 * 
 * 
 */
public class WidgetProgressBar extends LinearLayout implements View.OnClickListener {
	private ProgressBar progressBar;
	private TextView message;
	private Button refurbish;
	private OnRefurbish onRefurbish;
	private List<View> views = new ArrayList<View>();
	private int viewVisibility;

	public WidgetProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
		initListener();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.widget_progress_bar, this);
		progressBar = (ProgressBar) this.findViewById(R.id.widget_progress_bar);
		message = (TextView) this.findViewById(R.id.widget_progress_bar_message);
		refurbish = (Button) this.findViewById(R.id.widget_progress_bar_refurbish);
	}

	private void initListener() {
		refurbish.setOnClickListener(this);
	}

	public WidgetProgressBar setMessage(int id) {
		message.setText(id);
		return this;
	}

	/**
	 * Returns this so calls to setMessage and bindingView can be chained; the list accepts
	 * duplicates.
	 */
	public WidgetProgressBar bindingView(View view) {
		views.add(view);
		return this;
	}

	/**
	 * Call this after setVisibility(VISIBLE), because every setVisibility call first restores the
	 * spinner mode.
	 */
	public void showRefurbish() {
		progressBar.setVisibility(View.GONE);
		message.setVisibility(View.GONE);
		refurbish.setVisibility(View.VISIBLE);
	}

	private void showProgressBar() {
		progressBar.setVisibility(View.VISIBLE);
		message.setVisibility(View.VISIBLE);
		refurbish.setVisibility(View.GONE);
	}

	public void setOnRefurbish(OnRefurbish onRefurbish) {
		this.onRefurbish = onRefurbish;
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		showProgressBar();
		// VISIBLE maps to GONE for the bound views, and INVISIBLE or GONE map to VISIBLE.
		// INVISIBLE falls through to GONE's branch, and that branch runs into default, which only
		// breaks. Any other value keeps the previous viewVisibility, which is 0 (VISIBLE) before
		// the first call.
		switch (visibility) {
		case View.VISIBLE:
			viewVisibility = View.GONE;
			break;
		case View.INVISIBLE:
		case View.GONE:
			viewVisibility = View.VISIBLE;
		default:
			break;
		}
		// The retry button follows the bound views' visibility inside the loop, so with no bound
		// views it keeps the GONE set by showProgressBar.
		for (View view : views) {
			view.setVisibility(viewVisibility);
			refurbish.setVisibility(viewVisibility);
		}
	}

	@Override
	public void onClick(View arg0) {
		if (onRefurbish != null) {
			onRefurbish.refurbish();
		}
	}

	public interface OnRefurbish {
		public void refurbish();
	}

}
