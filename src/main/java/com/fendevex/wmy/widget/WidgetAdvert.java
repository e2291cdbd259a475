/*
 * Advertisement carousel made of a ViewPager of images and a row of indicator dots. show builds
 * one ImageView per Banner or ShopImg item, loaded with Glide, plus one dot per item. It then
 * installs an adapter over the shared views list, marks dot 0 and starts auto-play. The widget
 * listens to its own pager, so every page change, whether by swipe or by play, goes through
 * onPageSelected to setLightSelected. That method updates the dots and currentPosition, the field
 * the play loop steps from.
 */
package com.fendevex.wmy.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.fendevex.wmy.activity.R;
import com.fendevex.wmy.model.Banner;
import com.fendevex.wmy.model.ShopImg;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告自定义布局
 * 
 * 
 */
public class WidgetAdvert extends RelativeLayout implements ViewPager.OnPageChangeListener {
	/**
	 * Interval in milliseconds between automatic page turns.
	 */
	private final int DELAYED = 3000;
	private ViewPager viewPaper;
	private LinearLayout linearLayout;
	private List<View> views = new ArrayList<View>();
	/**
	 * Index of the page shown; written by setLightSelected and by the play handler, and read by
	 * the handler to choose the next page.
	 */
	private int currentPosition;

	public WidgetAdvert(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
		initLintener();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.widget_advert, this);
		viewPaper = (ViewPager) this.findViewById(R.id.advert_view_pager);
		linearLayout = (LinearLayout) this.findViewById(R.id.advert_indicator_light);
	}

	private void initLintener() {
		viewPaper.setOnPageChangeListener(this);
	}

	/**
	 * Appends to views and to the indicator row rather than replacing them, and each call starts
	 * its own play loop. An item that is neither Banner nor ShopImg still gets a page with no
	 * image, and a dot.
	 */
	public void show(List values) {
		viewPaper.setBackgroundDrawable(null);
		for (Object object : values) {
			views.add(createitem(object));
			linearLayout.addView(createLight());
		}
		viewPaper.setAdapter(new ViewPagerAdapter(views));
		setLightSelected(0);
		play();
	}

	/**
	 * Inflated without a parent; the pager adapter adds it to the container when the page is
	 * instantiated.
	 */
	public ImageView createitem(Object object) {
		ImageView imageView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.item_advert, null);
		if (object instanceof Banner) {
			Glide.with(getContext()).load(((Banner) object).getImg()).into(imageView);
		} else if (object instanceof ShopImg) {
			Glide.with(getContext()).load(((ShopImg) object).getImg()).into(imageView);
		}
		return imageView;
	}

	public ImageView createLight() {
		// Equal weights spread the indicators evenly across the row.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.weight = 1;
		ImageView light = new ImageView(getContext());
		light.setLayoutParams(params);
		return light;
	}

	/**
	 * Serves the prebuilt views directly: each page's key object is the View itself, which is why
	 * isViewFromObject compares by identity.
	 */
	class ViewPagerAdapter extends PagerAdapter {

		private List<View> views;

		public ViewPagerAdapter(List<View> views) {
			this.views = views;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Only detaches the view, so the same instance can be added again when its page comes
			// back into range.
			container.removeView(views.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(views.get(position), 0);
			return views.get(position);
		}

		@Override
		public int getCount() {
			return views.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

	}

	/**
	 * Bounces between the ends: with 3 pages it goes 0,1,2,1,0,... and reschedules itself after
	 * every turn while the widget is in a window, so it ends with its screen. size is taken once,
	 * at start.
	 */
	private void play() {
		new Handler() {
			private boolean direction;
			private int size = views.size();

			public void handleMessage(Message msg) {
				// Direction flips only at the two ends and otherwise keeps its last value, so
				// after a swipe to a middle page the sweep continues in the previous direction.
				if (currentPosition == 0) {
					direction = true;
				} else if (currentPosition == size - 1) {
					direction = false;
				}
				if (direction) {
					currentPosition++;
				} else {
					currentPosition--;
				}
				viewPaper.setCurrentItem(currentPosition);
				if (getWindowToken() != null)
					this.sendEmptyMessageDelayed(0, DELAYED);
			};
		}.sendEmptyMessageDelayed(0, DELAYED);
	}

	/**
	 * Resets every dot to the off drawable and then lights the one at position; the null check
	 * skips the lighting when there is no dot at that position, as with an empty list.
	 */
	private void setLightSelected(int position) {
		currentPosition = position;
		for (int i = 0; i < linearLayout.getChildCount(); i++) {
			linearLayout.getChildAt(i).setBackgroundResource(R.drawable.advert_indicator_light_off);
		}
		if (linearLayout.getChildAt(position) != null) {
			linearLayout.getChildAt(position).setBackgroundResource(R.drawable.advert_indicator_light_on);
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	/**
	 * Runs for swipes and for setCurrentItem calls from the play loop, keeping the dots and
	 * currentPosition in step with the pager.
	 */
	@Override
	public void onPageSelected(int position) {
		setLightSelected(position);
	}

}
