/*
 * Shows a news item's web page in a WidgetWebView, using the New object passed under the "New"
 * extra. onCreate sets up the views and listeners and then starts the load. The progress bar stays
 * visible until the web view reports PageFinished.
 */
package com.fendevex.wmy.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.fendevex.wmy.model.New;
import com.fendevex.wmy.widget.WidgetProgressBar;
import com.fendevex.wmy.widget.WidgetWebView;
import com.fendevex.wmy.widget.WidgetWebView.OnPageFinished;

public class ActivityProjectIntroduction extends ActivityCustom implements OnClickListener, OnPageFinished
{

	private TextView headerName;
	private View back;

	private WidgetProgressBar progressBar;

	private WidgetWebView content;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_project_introduction);
		initView();
		initListener();
		initInfo();
	}

	private void initView()
	{
		back = findViewById(R.id.window_header_back);
		back.setVisibility(View.VISIBLE);
		headerName = (TextView) findViewById(R.id.window_header_name);
		headerName.setText(R.string.project_introduction_header_name);
		headerName.setVisibility(View.VISIBLE);

		progressBar = (WidgetProgressBar) findViewById(R.id.project_introduction_progress_bar);

		content = (WidgetWebView) findViewById(R.id.project_introduction_content);

	}

	private void initListener()
	{
		back.setOnClickListener(this);
		content.setOnPageFinished(this);
	}

	private void initInfo()
	{
		// bindingView and setMessage both return the progress bar, so their order in the chain can
		// differ from the other screens and still end with the bar visible.
		progressBar.bindingView(content).setMessage(R.string.progress_dialog_message)
				.setVisibility(View.VISIBLE);
		// The launching Intent must carry a New under "New". A missing extra throws here.
		New news = (New) getIntent().getExtras().get("New");
		content.loadUrl(news.getUrl());
	}

	@Override
	public void PageFinished()
	{
		// Called by WidgetWebView when loading ends, hiding the bar shown in initInfo.
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		// Only the back view is wired to this listener.
		case R.id.window_header_back:
			finish();
			break;

		}
	}

}
