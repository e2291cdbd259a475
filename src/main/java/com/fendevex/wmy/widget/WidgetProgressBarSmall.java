/*
 * Small loading indicator that, as it is shown or hidden, toggles the visibility of one bound view
 * and the clickability of another, both optional. Showing it hides the visibility view and
 * disables clicks on the clickable view; hiding it with INVISIBLE or GONE reverses both. Each
 * binding holds one view, so binding again replaces the earlier view.
 */
package com.fendevex.wmy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fendevex.wmy.activity.R;

/**
 * ProgressBarSmall
 * 
 * 
 */
public class WidgetProgressBarSmall extends LinearLayout {
	private ProgressBar progressBar;
	private TextView message;
	private View clickableView;
	private View visibilityView;
	public WidgetProgressBarSmall(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.widget_progress_bar_small, this);
		progressBar = (ProgressBar) this.findViewById(R.id.widget_progress_bar_small);
		message = (TextView) this.findViewById(R.id.widget_progress_bar_small_message);
	}

	public WidgetProgressBarSmall setMessage(int id) {
		message.setText(id);
		return this;
	}

	/**
	 * Returns this for chaining; passing null clears the binding, since setVisibility checks both
	 * fields for null.
	 */
	public WidgetProgressBarSmall bindingViewClickable(View view) {
		this.clickableView=view;
		return this;
	}
	public WidgetProgressBarSmall bindingViewVisibility(View view) {
		this.visibilityView=view;
		return this;
	}

	
	
	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		// Values other than the three constants change only this widget; INVISIBLE falls through
		// to the GONE branch.
		switch (visibility) {
		case View.VISIBLE:
			if(visibilityView != null)
			visibilityView.setVisibility(View.GONE);
			if(clickableView != null)
			clickableView.setClickable(false);
			break;
		case View.INVISIBLE:
		case View.GONE:
			if(visibilityView != null)
			visibilityView.setVisibility(View.VISIBLE);
			if(clickableView != null)
			clickableView.setClickable(true);
		default:
			break;
		}
	}

}
