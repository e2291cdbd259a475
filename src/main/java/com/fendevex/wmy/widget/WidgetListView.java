/*
 * Extends ListView with pull-to-refresh at the top and load-more at the bottom. onTouchEvent
 * tracks each finger move: at the top it grows a folded header by a fraction of the drag, and at
 * the bottom it adds up upward travel; on release it starts a refresh or a load through
 * IXListViewListener, or folds the header again. The refreshing and loadingMore flags keep only
 * one of the two running, and the caller must end each with stopRefresh or stopLoadMore, or
 * further pulls stay blocked.
 */
package com.fendevex.wmy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fendevex.wmy.activity.R;

/**
 * 下拉刷新、上拉(或点击底部)加载更多的ListView。头部占第0个位置，所以数据的位置是position - 1。
 */
public class WidgetListView extends ListView implements View.OnClickListener {
	/**
	 * The header follows the finger at this fraction of the pull.
	 */
	private static final float OFFSET_RADIO = 1.8f;
	/**
	 * Pixels to pull up past the end before a release loads more.
	 */
	private static final int PULL_LOAD_MORE_DELTA = 50;

	private View headerContent;
	private ImageView headerArrow;
	private View headerProgressBar;
	private TextView headerHint;
	private TextView headerTime;
	/**
	 * Measured full header height: pulling past it arms a refresh, and during a refresh the header
	 * is held at it.
	 */
	private int headerHeight;

	private View footerContent;
	private View footerProgressBar;
	private TextView footerHint;

	private IXListViewListener listViewListener;
	private boolean pullLoadEnable;
	private boolean refreshing;
	private boolean loadingMore;
	/**
	 * -1 means no gesture is being tracked; each move measures its delta from the previous raw Y.
	 */
	private float lastY = -1;
	/**
	 * Upward pixels dragged while the last row shows, cleared on touch down and on release.
	 */
	private float pullUp;

	public WidgetListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		View header = LayoutInflater.from(context).inflate(R.layout.widget_list_view_header, null);
		headerContent = header.findViewById(R.id.list_view_header_content);
		headerArrow = (ImageView) header.findViewById(R.id.list_view_header_arrow);
		headerProgressBar = header.findViewById(R.id.list_view_header_progressbar);
		headerHint = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
		headerTime = (TextView) header.findViewById(R.id.xlistview_header_time);
		// The full height is measured before the header is folded away.
		headerContent.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		headerHeight = headerContent.getMeasuredHeight();
		setVisibleHeight(0);
		// The header is no item: the screens read item position - 1, so it must not be clickable.
		addHeaderView(header, null, false);

		View footer = LayoutInflater.from(context).inflate(R.layout.widget_list_view_footer, null);
		footerContent = footer.findViewById(R.id.list_view_footer_content);
		footerProgressBar = footer.findViewById(R.id.list_view_footer_progressbar);
		footerHint = (TextView) footer.findViewById(R.id.list_view_footer_hint_textview);
		footerContent.setVisibility(View.GONE);
		footerContent.setOnClickListener(this);
		addFooterView(footer, null, false);
	}

	private int getVisibleHeight() {
		// The header's layout height is also the pull state: 0 when folded.
		return headerContent.getLayoutParams().height;
	}

	private void setVisibleHeight(int height) {
		ViewGroup.LayoutParams params = headerContent.getLayoutParams();
		// Clamped at 0, so dragging back up past the fold never gives a negative height.
		params.height = Math.max(height, 0);
		headerContent.setLayoutParams(params);
	}

	private void setHeaderState(int hint) {
		headerHint.setText(hint);
		headerArrow.setVisibility(hint == R.string.list_view_header_hint_loading ? View.INVISIBLE : View.VISIBLE);
		headerProgressBar.setVisibility(hint == R.string.list_view_header_hint_loading ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * 是否可以加载更多
	 */
	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		// Enabling does not show the footer by itself; showLoadMore does that.
		if (!enable) {
			footerContent.setVisibility(View.GONE);
		}
	}

	/**
	 * 显示底部的“查看更多”
	 */
	public void showLoadMore() {
		if (pullLoadEnable) {
			footerContent.setVisibility(View.VISIBLE);
			footerHint.setText(R.string.list_view_footer_hint_normal);
		}
	}

	public void setXListViewListener(IXListViewListener listViewListener) {
		this.listViewListener = listViewListener;
	}

	public void stopRefresh() {
		refreshing = false;
		setVisibleHeight(0);
		setHeaderState(R.string.list_view_header_hint_normal);
	}

	public void stopLoadMore() {
		loadingMore = false;
		footerProgressBar.setVisibility(View.INVISIBLE);
		footerHint.setVisibility(View.VISIBLE);
		footerHint.setText(R.string.list_view_footer_hint_normal);
	}

	public void setRefreshTime(String time) {
		headerTime.setText(time);
	}

	private void startLoadMore() {
		// At most one load runs, none starts during a refresh, and with no listener a click or
		// pull does nothing.
		if (pullLoadEnable && !loadingMore && !refreshing && listViewListener != null) {
			loadingMore = true;
			footerProgressBar.setVisibility(View.VISIBLE);
			footerHint.setVisibility(View.INVISIBLE);
			listViewListener.onLoadMore();
		}
	}

	@Override
	public void onClick(View v) {
		startLoadMore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			pullUp = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			// Example: a downward move of 90 px grows the header by 90 / 1.8 = 50 px.
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// Neither pull shows its hint while the other's load waits for its answer.
			if (getFirstVisiblePosition() == 0 && (getVisibleHeight() > 0 || deltaY > 0) && !refreshing && !loadingMore) {
				setVisibleHeight((int) (getVisibleHeight() + deltaY / OFFSET_RADIO));
				setHeaderState(getVisibleHeight() > headerHeight ? R.string.list_view_header_hint_ready
						: R.string.list_view_header_hint_normal);
				setSelection(0);
				// ListView sees these moves too, so it takes the pull for a scroll, not a tap on a row.
			}
			// deltaY < 0 is an upward move; moves of 20, 20 and 15 px add up to 55, past 50, so
			// the hint turns to ready.
			if (getLastVisiblePosition() == getCount() - 1 && deltaY < 0 && pullLoadEnable && !loadingMore && !refreshing) {
				pullUp -= deltaY;
				footerHint.setText(pullUp > PULL_LOAD_MORE_DELTA ? R.string.list_view_footer_hint_ready
						: R.string.list_view_footer_hint_normal);
			}
			break;
		default:
			// Any action other than DOWN or MOVE, such as UP or CANCEL, ends the gesture.
			lastY = -1;
			// A release past full height starts the refresh and holds the header open; otherwise,
			// unless a refresh is running, the header folds away.
			if (getVisibleHeight() > headerHeight && !refreshing && listViewListener != null) {
				refreshing = true;
				setHeaderState(R.string.list_view_header_hint_loading);
				setVisibleHeight(headerHeight);
				listViewListener.onRefresh();
			} else if (!refreshing) {
				setVisibleHeight(0);
			}
			// startLoadMore checks its own guards again, so a pull past 50 px does nothing while
			// loading is disabled or busy.
			if (pullUp > PULL_LOAD_MORE_DELTA) {
				startLoadMore();
			}
			pullUp = 0;
			break;
		}
		// Always handing the event on keeps the list's own scrolling and row clicks working.
		return super.onTouchEvent(ev);
	}

	public interface IXListViewListener {
		public void onRefresh();

		public void onLoadMore();
	}
}
