/*
 * Checkout screen for the cart held in ActivityProductReserve.productArrange: it shows the items
 * and total, collects a delivery mode and a free-text remark, and submits the order. initInfo
 * shows the total and binds an AdapterProductReserve whose callback rewrites the total after
 * quantity edits. onCheckedChanged records the mode and the remark dialog stores the note. The
 * submit branch of onClick checks both before ConnAction.SetOrder sends the cart JSON together
 * with the fields from createBase. A success response opens ActivityOrderSubmit with the new order
 * number, resets the shared cart and closes this page; an "error" status shows the server message
 * in a dialog instead.
 */
package com.fendevex.wmy.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.adapter.AdapterProductReserve;
import com.fendevex.wmy.conn.ConnAction;
import com.fendevex.wmy.model.Mes;
import com.fendevex.wmy.widget.WidgetProgressBarSmall;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找农资·购买页面
 */
public class ActivityOrder extends ActivityCustom implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Stays empty until a radio button is chosen. Submit refuses while it is empty, so it also
     * serves as the "mode chosen" flag.
     */
    private String goods_mode = "";
    /**
     * Label for the chosen delivery mode, joined with the remark in createBase. onCheckedChanged
     * overwrites this starting value.
     */
    private String remarkTag = "送货，";
    /**
     * Note text from the remark dialog. It holds this placeholder until the user saves something
     * else.
     */
    private String remark = "无";
    private WidgetProgressBarSmall progressBarSmall;// 进度条
    private View back;// 头·返回
    private TextView headerName;// 头·名称
    private ListView listView;// 找农资·购买页面·数据集
    private TextView total;// 找农资·购买页面·总计
    private View submit;// 找农资·购买页面·提交
    private RadioButton radioButton;
    private RadioGroup radioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);

        initView();
        initListener();
        initInfo();
    }

    /**
     * 初始化·视图
     */
    private void initView() {
        back = findViewById(R.id.window_header_back);// 头·返回
        back.setVisibility(View.VISIBLE);
        headerName = (TextView) findViewById(R.id.window_header_name);// 头·名称
        headerName.setText(R.string.order_header_name);
        headerName.setVisibility(View.VISIBLE);
        progressBarSmall = (WidgetProgressBarSmall) findViewById(R.id.window_header_right_progress_bar);// 头·进度条
        listView = (ListView) findViewById(R.id.order_list_view);// 找农资·购买页面·数据集
        total = (TextView) findViewById(R.id.order_total);// 找农资·购买页面·总计
        submit = findViewById(R.id.order_submit);// 找农资·购买页面·提交
        radioGroup = (RadioGroup) findViewById(R.id.order_goods_mode);// 找农资·购买页面·送货方式
    }

    /**
     * 初始化·监听器
     */
    private void initListener() {
        back.setOnClickListener(this);// 头·返回
        submit.setOnClickListener(this);// 找农资·购买页面·提交
        radioGroup.setOnCheckedChangeListener(this);
        findViewById(R.id.order_remark).setOnClickListener(this);// 找农资·购买页面·备注
    }

    /**
     * 初始化·信息
     */
    private void initInfo() {
        // The total is shown as getTotal() joined to an empty string. The submit check compares
        // that exact text, so this line and onTotalChange must keep the same format.
        total.setText(ActivityProductReserve.productArrange.getTotal() + "");
        progressBarSmall.bindingViewClickable(submit);// 进度条的绑定
        // The adapter edits the productArrange entries listed by getOrderIndex. onTotalChange
        // rereads the total after each edit, and name taps do nothing on this page.
        listView.setAdapter(new AdapterProductReserve(this,
                ActivityProductReserve.productArrange.getOrderIndex(), new AdapterProductReserve.OnTotalChangeListener() {

                    @Override
                    public void onTotalChange() {
                        total.setText(ActivityProductReserve.productArrange.getTotal() + "");
                    }

                    @Override
                    public void onNameClick(int index) {
                    }
                }));
    }

    /**
     * 创建备注的数据
     *
     * @throws JSONException
     */
    private JSONObject createBase() throws JSONException {
        // Collects the order fields that are not items: the remark as mode label plus note, the
        // mode code set in onCheckedChanged, and the ha_id stored in preferences. For example,
        // with the pick-up button chosen and the note untouched, remark becomes "自取" + "，" + "无" =
        // "自取，无".
        JSONObject base = new JSONObject();
        base.put("remark", remarkTag + "，" + remark);
        base.put("goods_mode", goods_mode);
        base.put("ha_id", getWmyPreFerences().readHaId());
        return base;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio id to a mode label and to the code "0", "1" or "2" that createBase sends
        // as goods_mode. Any other id leaves the previous choice in place.
        switch (checkedId) {
            case R.id.radio0:// 送货
                remarkTag = "送货";
                goods_mode = "0";
                break;
            case R.id.radio1:// 自取
                remarkTag = "自取";
                goods_mode = "1";
                break;
            case R.id.radio2:// 物流
                remarkTag = "物流";
                goods_mode = "2";
                break;
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.window_header_back:// 头·返回
                finish();
                break;
            case R.id.order_remark:// 找农资·购买页面·备注
                // The dialog view is inflated afresh on each tap and prefilled with the current
                // remark, so reopening it shows the last saved note.
                final View view = LayoutInflater.from(this).inflate(R.layout.remark, null);
                final EditText text = (EditText) view.findViewById(R.id.remark);
                text.setText(remark);
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(view);
                // Only this button saves the text. Closing the dialog any other way discards the
                // edits.
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // v is the tapped remark row, so its label switches between "has a note"
                        // and "none". An emptied note is kept as an empty string and sent that
                        // way.
                        remark = text.getText().toString();
                        ((TextView) v).setText("备注:" + (remark.equals("") ? "无" : "有"));
                    }
                });
                builder.create().show();
                break;
            case R.id.order_submit:// 找农资·购买页面·提交
                // Compares the displayed text, which initInfo and onTotalChange set from
                // getTotal() + "", so an empty cart reads "0.0".
                if (total.getText().toString().equals("0.0")) {
                    ActionApp.INSTANCE.showToast(this, R.string.toast_select_ware);
                } else if (goods_mode.equals("")) {
                    ActionApp.INSTANCE.showToast(this, R.string.toast_select_goods_mode);
                } else {
                    try {
                        // The header spinner is shown before the request, and onTrigger hides it
                        // again.
                        progressBarSmall.setVisibility(View.VISIBLE);
                        // createBase is evaluated while the arguments are built, so a
                        // JSONException it throws goes to the catch below before SetOrder is
                        // called.
                        ConnAction.getInstance().SetOrder(getWmyPreFerences().readId(),
                                getWmyPreFerences().readSessionKey(),
                                ActivityProductReserve.productArrange.getOrderJSONArray(), createBase(),
                                new OnConnentionListener() {

                                    @Override
                                    public void onTrigger() {
                                        progressBarSmall.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onSuccess(Object object) {
                                        // The response arrives as a Mes. Only a status of exactly
                                        // "error" counts as a rejection, shown with the server
                                        // message in a dialog; any other status takes the success
                                        // path.
                                        Mes mes = (Mes) object;
                                        if (mes.getStatus().equals("error")) {
                                            new AlertDialog.Builder(ActivityOrder.this).setTitle("提示").setMessage(mes.getMessage())
                                                    .setPositiveButton("确定", null).show();
                                            ActionApp.INSTANCE.showToast(ActivityOrder.this, R.string.order_toast_fail);
                                        } else {
                                            // The new order number goes out as the "oid" extra,
                                            // which ActivityOrderSubmit shows as its order number.
                                            startActivity(new Intent(ActivityOrder.this, // 找农资·购买页面·提示信息页面
                                                    ActivityOrderSubmit.class).putExtra("oid", mes.getOid()));
                                            // Resets the shared productArrange that this page and
                                            // ActivityProductReserve both read.
                                            ActivityProductReserve.productArrange.resetting();
                                            finish();
                                            ActionApp.INSTANCE.showToast(ActivityOrder.this, R.string.order_toast_success);
                                        }
                                    }

                                    @Override
                                    public void onFail() {
                                        ActionApp.INSTANCE.showToast(ActivityOrder.this, R.string.order_toast_fail);
                                    }

                                    @Override
                                    public void onError() {
                                        ActionApp.INSTANCE.showToast(ActivityOrder.this, R.string.toast_error);
                                    }
                                });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
