/*
 * Shows a dialog with an image loaded from a URL and a line of account text; callers create it,
 * then chain setQRCode and setAccount before showing it.
 */
package com.fendevex.wmy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fendevex.wmy.activity.R;

public class DialogQRCode extends Dialog {

    /**
     * Field initializers run after the super constructor returns, so getContext is ready here, and
     * the view exists before the constructor calls setContentView.
     */
    private View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qr_code, null);
    private ImageView QRCode;
    private TextView account;

    public DialogQRCode(Context context) {
        super(context, R.style.dialog);
        setContentView(contentView);
        initView();
    }

    private void initView() {
        QRCode = (ImageView) contentView.findViewById(R.id.dialog_qr_code);
        account = (TextView) contentView.findViewById(R.id.dialog_account);
    }

    public DialogQRCode setQRCode(String url) {
        Glide.with(getContext()).load(url).into(QRCode);
        return this;
    }

    public DialogQRCode setAccount(String text) {
        account.setText(text);
        return this;
    }
}
