/*
 * Loads a shop's phone number and photos into an editable form, and lets the user add photos with
 * the camera, delete them with a long press, and submit a new phone number. onCreate runs
 * initView, initListener and initInfo in that order, and the later steps need the views the first
 * one found. Every server call goes through ConnAction with the stored id and session key from
 * getWmyPreFerences(). The full-screen progressBar covers the info area during the initial load.
 * The small header progressBarSmall is shown for uploads, deletes and submits and hidden in each
 * call's onTrigger.
 */
package com.fendevex.wmy.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.conn.ConnAction;
import com.fendevex.wmy.model.Shop;
import com.fendevex.wmy.model.ShopImg;
import com.fendevex.wmy.util.UtilCamera;
import com.fendevex.wmy.widget.WidgetPhotograph;
import com.fendevex.wmy.widget.WidgetProgressBar;
import com.fendevex.wmy.widget.WidgetProgressBarSmall;

import java.util.List;

/**
 * 店铺设置
 */
public class ActivityShopSetting extends ActivityCustom implements WidgetPhotograph.OnPhotographClickListener, View.OnClickListener, WidgetProgressBar.OnRefurbish {

    private View back;
    private TextView headerName;
    /**
     * Covers the shop info area while the shop loads, and offers a retry that calls refurbish.
     */
    private WidgetProgressBar progressBar;
    /**
     * Shown by the photo upload, photo delete and phone submit calls, and hidden again in their
     * onTrigger callbacks.
     */
    private WidgetProgressBarSmall progressBarSmall;

    private TextView number;
    private EditText phone;
    private WidgetPhotograph photograph;
    private View submit;


    /**
     * 入口函数
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_setting);
        // Must run first, because initListener and initInfo dereference the fields it assigns.
        initView();
        initListener();
        initInfo();
    }


    /**
     * 初始化布局
     */
    private void initView() {
        back = findViewById(R.id.window_header_back);
        back.setVisibility(View.VISIBLE);
        headerName = (TextView) findViewById(R.id.window_header_name);
        headerName.setText(R.string.shop_setting_header_name);
        headerName.setVisibility(View.VISIBLE);
        progressBarSmall = (WidgetProgressBarSmall) findViewById(R.id.window_header_right_progress_bar);
        progressBar = (WidgetProgressBar) findViewById(R.id.shop_setting_progress_bar);

        photograph = (WidgetPhotograph) findViewById(R.id.shop_setting_photograph);
        number = (TextView) findViewById(R.id.shop_setting_number);
        phone = (EditText) findViewById(R.id.shop_setting_phone);
        submit = findViewById(R.id.shop_setting_submit);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        back.setOnClickListener(this);
        submit.setOnClickListener(this);
        photograph.setOnPhotographClickListener(this);
        progressBar.setOnRefurbish(this);
    }


    /**
     * 初始化数据
     */
    private void initInfo() {
        // The number field shows the stored id as it is, not a value fetched from the server.
        number.setText(getWmyPreFerences().readId());
        // Binds the progress bar to the info container so it covers that area while loading.
        progressBar.bindingView(findViewById(R.id.shop_setting_info)).setMessage(R.string.progress_dialog_message);
        getDate();
    }


    /**
     * 取得数据
     */
    private void getDate() {
        // Shown before each request, including retries, so the info area is covered again while
        // the shop reloads.
        progressBar.setVisibility(View.VISIBLE);
        // The stored id is passed twice, with the session key between the two.
        ConnAction.getInstance().GetShop(getWmyPreFerences().readId(), getWmyPreFerences().readSessionKey(), getWmyPreFerences().readId(), new OnConnentionListener() {
            @Override
            public void onTrigger() {
                progressBar.showRefurbish();
            }

            @Override
            public void onSuccess(Object object) {
                // Object is cast to Shop, so the call must deliver a Shop on success.
                fullData((Shop) object);
                progressBar.setVisibility(View.GONE);
                ActionApp.INSTANCE.showToast(ActivityShopSetting.this, R.string.toast_success);
            }

            @Override
            public void onFail() {
                // Both a failed and an erroring load leave the retry action showing, which leads
                // back to getDate through refurbish.
                progressBar.showRefurbish();
                ActionApp.INSTANCE.showToast(ActivityShopSetting.this, R.string.toast_fail);
            }

            @Override
            public void onError() {
                progressBar.showRefurbish();
                ActionApp.INSTANCE.showToast(ActivityShopSetting.this, R.string.toast_error);
            }
        });
    }


    /**
     * 填充数据
     *
     * @param shop
     */
    private void fullData(Shop shop) {
        // Each ShopImg is appended to the photograph widget in list order; nothing already in the
        // widget is removed first.
        phone.setText(shop.getShop_phone());
        for (ShopImg shopImg : shop.getShopImgs()) {
            photograph.addPhotograph(shopImg);
        }
    }


    /**
     * 数据刷新
     */
    @Override
    public void refurbish() {
        // Called by progressBar's retry action and repeats the same shop request.
        getDate();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the camera request that carries a "data" extra is handled; any other
        // result is ignored.
        if (resultCode == RESULT_OK && requestCode == UtilCamera.REQUEST_CODE_TAKE_PICTURE && data != null && data.hasExtra("data")) {
            // The camera returns a Bitmap under the "data" extra, which the condition above
            // already checked for.
            Bitmap bitmap = data.getParcelableExtra("data");
            UtilCamera.INSTANCE.compressBitmap(bitmap);
            progressBarSmall.setVisibility(View.VISIBLE);
            // The upload sends the file at UtilCamera's default path rather than the bitmap, and
            // it is made only after compressBitmap has run.
            ConnAction.getInstance().SetShopUploadPhoto(getWmyPreFerences().readId(), getWmyPreFerences().readSessionKey(), UtilCamera.INSTANCE.getDefaultFile().getPath(), new OnConnentionListener() {
                @Override
                public void onTrigger() {
                    progressBarSmall.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(Object object) {
                    // The server's returned ShopImg, not the local bitmap, is what gets added, so
                    // the new photo carries the server's id for later deletes.
                    photograph.addPhotograph((ShopImg) object);
                    ActionApp.INSTANCE.showToast(ActivityShopSetting.this, R.string.shop_setting_toast_upload_photo_success);
                }

                @Override
                public void onFail() {
                    ActionApp.INSTANCE.showToast(ActivityShopSetting.this, R.string.shop_setting_toast_upload_photo_fail);
                }

                @Override
                public void onError() {
                    ActionApp.INSTANCE.showToast(ActivityShopSetting.this, R.string.toast_error);
                }
            });
        }
    }

    /**
     * 点击打开相机
     *
     * @param view
     */
    @Override
    public void onPhotographClick(View view) {
        // Ties the small progress bar's visibility to the clicked view before the camera opens;
        // the photo returns through onActivityResult, which acts only on
        // UtilCamera.REQUEST_CODE_TAKE_PICTURE.
        progressBarSmall.bindingViewVisibility(view);
        UtilCamera.INSTANCE.startCamera(this);
    }


    /**
     * 长按删除图片
     *
     * @param views
     * @param view
     */
    @Override
    public void onItemLongClick(final List<View> views, final View view) {
        progressBarSmall.setVisibility(View.VISIBLE);
        // The pressed view's tag must be a ShopImg, because its id names the photo to delete on
        // the server.
        ConnAction.getInstance().SetShopDeletePhoto(getWmyPreFerences().readId(), getWmyPreFerences().readSessionKey(), ((ShopImg) view.getTag()).getId(), new OnConnentionListener() {
            @Override
            public void onTrigger() {
                progressBarSmall.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Object object) {
                // The view leaves the widget's list only after the server confirms the delete, and
                // refurbishViews then redraws it; on failure or error the photo stays.
                views.remove(view);
                photograph.refurbishViews();
                ActionApp.INSTANCE.showToast(ActivityShopSetting.this, R.string.shop_setting_toast_delete_photo_success);
            }

            @Override
            public void onFail() {
                ActionApp.INSTANCE.showToast(ActivityShopSetting.this, R.string.shop_setting_toast_delete_photo_fail);
            }

            @Override
            public void onError() {
                ActionApp.INSTANCE.showToast(ActivityShopSetting.this, R.string.toast_error);
            }
        });
    }


    /**
     * 提交修改
     *
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_setting_submit:
                progressBarSmall.setVisibility(View.VISIBLE);
                // Sends the phone field's text exactly as typed, including an empty string.
                ConnAction.getInstance().SetShopUploadPhone(getWmyPreFerences().readId(), getWmyPreFerences().readSessionKey(), phone.getText().toString(), new OnConnentionListener() {
                    @Override
                    public void onTrigger() {
                        progressBarSmall.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        // A successful submit closes the screen; a failure or error keeps it open
                        // so the user can try again.
                        finish();
                        ActionApp.INSTANCE.showToast(ActivityShopSetting.this, R.string.shop_setting_toast_upload_modify_success);
                    }

                    @Override
                    public void onFail() {
                        ActionApp.INSTANCE.showToast(ActivityShopSetting.this, R.string.shop_setting_toast_upload_modify_fail);
                    }

                    @Override
                    public void onError() {
                        ActionApp.INSTANCE.showToast(ActivityShopSetting.this, R.string.toast_error);
                    }
                });
                break;
            case R.id.window_header_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
