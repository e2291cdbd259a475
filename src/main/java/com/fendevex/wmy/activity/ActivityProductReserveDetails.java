/*
 * Shows a reserved product's web page in a WidgetWebView, using the Product passed under the
 * "Product" extra. As in the other detail screens, onCreate sets the layout, finds views, wires
 * listeners and then starts the load. The progress bar is visible from the start of the load until
 * PageFinished.
 */
package com.fendevex.wmy.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.fendevex.wmy.model.Product;
import com.fendevex.wmy.widget.WidgetProgressBar;
import com.fendevex.wmy.widget.WidgetWebView;
import com.fendevex.wmy.widget.WidgetWebView.OnPageFinished;

public class ActivityProductReserveDetails extends ActivityCustom implements OnClickListener, OnPageFinished
{

	private TextView headerName;
	private View back;

	private WidgetProgressBar progressBar;

	private WidgetWebView content;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_reserve_details);
		initView();
		initListener();
		initInfo();
	}

	private void initView()
	{
		back = findViewById(R.id.window_header_back);
		back.setVisibility(View.VISIBLE);
		headerName = (TextView) findViewById(R.id.window_header_name);
		headerName.setText(R.string.product_reserve_details_header_name);
		headerName.setVisibility(View.VISIBLE);

		progressBar = (WidgetProgressBar) findViewById(R.id.product_reserve_details_progress_bar);

		content = (WidgetWebView) findViewById(R.id.product_reserve_details_content);

	}

	private void initListener()
	{
		back.setOnClickListener(this);
		content.setOnPageFinished(this);
	}

	private void initInfo()
	{
		progressBar.setMessage(R.string.progress_dialog_message).bindingView(content)
				.setVisibility(View.VISIBLE);
		// This needs a Product under "Product". With no extras at all, getExtras() returns null
		// and this throws.
		Product product = (Product) getIntent().getExtras().get("Product");
		content.loadUrl(product.getUrl());
	}

	@Override
	public void PageFinished()
	{
		// WidgetWebView calls this when the page finishes, ending the loading state set in
		// initInfo.
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v)
	{
		// Only the back view is registered with this listener, so any click here closes the
		// screen.
		finish();
	}

}
