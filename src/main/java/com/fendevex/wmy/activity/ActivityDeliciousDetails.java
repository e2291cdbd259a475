/*
 * Shows one product's page in a web view. The Product passed in the launching intent's extras
 * supplies the URL. A progress bar bound to the web view covers the load, and the web view's
 * page-finished callback hides it. The header has a back button and a share button that starts out
 * gone.
 */
package com.fendevex.wmy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.model.Product;
import com.fendevex.wmy.widget.WidgetProgressBar;
import com.fendevex.wmy.widget.WidgetWebView;

public class ActivityDeliciousDetails extends ActivityCustom implements
        View.OnClickListener, WidgetWebView.OnPageFinished {

    private View back;
    private TextView headerName;
    private Button share;

    private WidgetProgressBar progressBar;
    private WidgetWebView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, since every findViewById there reads from it;
        // listeners attach next, and initInfo starts the load last.
        setContentView(R.layout.activity_delicious_details);
        initView();
        initListener();
        initInfo();
    }

    private void initView() {
        back = findViewById(R.id.window_header_back);
        back.setVisibility(View.VISIBLE);
        headerName = (TextView) findViewById(R.id.window_header_name);
        headerName.setText(R.string.delicious_details_header_name);
        headerName.setVisibility(View.VISIBLE);
        share = (Button) findViewById(R.id.window_header_right_button);
        share.setText(R.string.delicious_details_share);
        // Share starts gone; onClick still sends its clicks to the app-wide share action.
        share.setVisibility(View.GONE);
        progressBar = (WidgetProgressBar) findViewById(R.id.delicious_details_progress_bar);
        content = (WidgetWebView) findViewById(R.id.delicious_details_content);
    }

    private void initListener() {
        back.setOnClickListener(this);
        share.setOnClickListener(this);
        content.setOnPageFinished(this);
    }

    private void initInfo() {
        progressBar.setMessage(R.string.progress_dialog_message).bindingView(content)
                .setVisibility(View.VISIBLE);
        // Reads the extra stored under the key "Product"; the cast and the getUrl call below need
        // a Product there.
        Product product = (Product) super.getIntent().getExtras().get("Product");
        content.loadUrl(product.getUrl());
    }

    @Override
    public void PageFinished() {
        // Hides the bar that initInfo showed, once the web view reports the page finished.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.window_header_back:
                super.finish();
                break;
            case R.id.window_header_right_button:
                ActionApp.INSTANCE.share(this);
                break;
        }
    }
}
