/*
 * Shows a sequence of full-size images in a ViewPager with a row of indicator lights beneath it.
 * Callers add each page through addView(Type), then call show(), which creates one light per page,
 * installs an adapter over the views list and lights the first. Page changes recolour the lights,
 * and a drag that ends idle on the last page tells the listener the user swiped past the end.
 */
package com.fendevex.wmy.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fendevex.wmy.activity.R;
import com.fendevex.wmy.model.Type;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页自定义布局：每页一张图，下方指示灯；在最后一页继续滑动时通知结束
 */
public class WidgetGuide extends RelativeLayout implements ViewPager.OnPageChangeListener {
	private ViewPager viewPager;
	private LinearLayout linearLayout;
	private List<View> views = new ArrayList<View>();
	private OnEndPagerScrollLiftListener onEndPagerScrollLiftListener;
	/**
	 * The previous scroll state; onPageScrollStateChanged compares it with the new one to detect a
	 * drag that ended without settling.
	 */
	private int scrollState = ViewPager.SCROLL_STATE_IDLE;

	public WidgetGuide(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(getContext()).inflate(R.layout.widget_guide, this);
		viewPager = (ViewPager) this.findViewById(R.id.guide_view_pager);
		linearLayout = (LinearLayout) this.findViewById(R.id.guide_indicator_light);
		viewPager.setOnPageChangeListener(this);
	}

	/**
	 * Only queues the image in views without attaching it to the layout; it appears once show()
	 * installs the adapter, so every page must be added before show().
	 */
	public void addView(Type type) {
		ImageView imageView = new ImageView(getContext());
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setImageResource(type.getDrawableID());
		views.add(imageView);
	}

	public void show() {
		for (int i = 0; i < views.size(); i++) {
			ImageView light = new ImageView(getContext());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.setMargins(8, 0, 8, 0);
			light.setLayoutParams(params);
			linearLayout.addView(light);
		}
		viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return views.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// Each position maps to one fixed view object, so the adapter returns that view as
				// its key and isViewFromObject can match by identity.
				container.addView(views.get(position));
				return views.get(position);
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView(views.get(position));
			}
		});
		// Marks the light for page 0 at start, since no page change has happened yet to do it.
		onPageSelected(0);
	}

	public void setOnEndPagerScrollLiftListener(OnEndPagerScrollLiftListener onEndPagerScrollLiftListener) {
		this.onEndPagerScrollLiftListener = onEndPagerScrollLiftListener;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// On the last page a drag cannot move the pager, so it goes straight from dragging back
		// to idle without settling: the user swiped on past the end.
		if (scrollState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_IDLE
				&& viewPager.getCurrentItem() == views.size() - 1 && onEndPagerScrollLiftListener != null) {
			onEndPagerScrollLiftListener.onOnScrollLift();
		}
		scrollState = state;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// With three lights and position 1, light 1 gets the on drawable and lights 0 and 2 the
		// off one.
		for (int i = 0; i < linearLayout.getChildCount(); i++) {
			linearLayout.getChildAt(i).setBackgroundResource(
					i == position ? R.drawable.advert_indicator_light_on : R.drawable.advert_indicator_light_off);
		}
	}

	public interface OnEndPagerScrollLiftListener {
		public void onOnScrollLift();
	}
}
