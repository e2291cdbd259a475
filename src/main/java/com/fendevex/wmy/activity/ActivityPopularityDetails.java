/*
 * Shows a product's web page inside a WidgetWebView, taking the Product from the launching
 * Intent's "Product" extra. onCreate inflates the layout, then finds views, wires listeners and
 * starts loading, in that order, because each step uses fields set by the step before. The
 * progress bar is shown before the load starts and hidden when the web view reports PageFinished.
 */
package com.fendevex.wmy.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.model.Product;
import com.fendevex.wmy.widget.WidgetProgressBar;
import com.fendevex.wmy.widget.WidgetWebView;
import com.fendevex.wmy.widget.WidgetWebView.OnPageFinished;

public class ActivityPopularityDetails extends ActivityCustom implements OnClickListener, OnPageFinished
{

	private TextView headerName;
	private View back;
	private Button share;

	private WidgetProgressBar progressBar;

	private WidgetWebView content;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_popularity_details);
		initView();
		initListener();
		initInfo();
	}

	private void initView()
	{
		back = findViewById(R.id.window_header_back);
		back.setVisibility(View.VISIBLE);

		headerName = (TextView) findViewById(R.id.window_header_name);
		headerName.setText(R.string.popularity_details_header_name);
		headerName.setVisibility(View.VISIBLE);

		share = (Button) findViewById(R.id.window_header_right_button);
		share.setText(R.string.popularity_details_share);
		// The share button gets its label but is hidden here.
		share.setVisibility(View.GONE);

		progressBar = (WidgetProgressBar) findViewById(R.id.popularity_details_progress_bar);

		content = (WidgetWebView) findViewById(R.id.popularity_details_content);
	}

	private void initListener()
	{
		back.setOnClickListener(this);
		share.setOnClickListener(this);
		content.setOnPageFinished(this);
	}

	private void initInfo()
	{
		progressBar.setMessage(R.string.progress_dialog_message).bindingView(content)
				.setVisibility(View.VISIBLE);
		// The caller must put a Product under "Product". If the Intent has no extras, getExtras()
		// returns null and this line throws.
		Product product = (Product) getIntent().getExtras().get("Product");
		content.loadUrl(product.getUrl());
	}

	@Override
	public void PageFinished()
	{
		// WidgetWebView calls this once the page is loaded, hiding the progress bar that initInfo
		// made visible.
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		// The back view finishes the screen, and the header's right button shares through
		// ActionApp.
		case R.id.window_header_back:
			finish();
			break;
		case R.id.window_header_right_button:
			ActionApp.INSTANCE.share(this);
			break;

		}
	}

}
