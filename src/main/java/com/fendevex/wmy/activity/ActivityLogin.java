/*
 * Login screen. It first fetches a list of login views to fill a spinner and prefills the saved
 * user name and password. The login button sends both, plus the id of the chosen spinner entry. If
 * the list load fails, the large progress bar shows its retry state, and its refurbish call
 * fetches the list again. A successful login stores the user's data in preferences, marks the app
 * as logged in, and moves on to the activity named under "Class" in the launching intent's extras.
 */
package com.fendevex.wmy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.conn.ConnAction;
import com.fendevex.wmy.model.LoginView;
import com.fendevex.wmy.model.User;
import com.fendevex.wmy.widget.WidgetProgressBar;
import com.fendevex.wmy.widget.WidgetProgressBarSmall;

import java.util.List;

public class ActivityLogin extends ActivityCustom implements
        View.OnClickListener, WidgetProgressBar.OnRefurbish, AdapterView.OnItemSelectedListener {

    private View back;
    private TextView headerName;

    private EditText userName;
    private EditText password;
    private Spinner spinner;
    private View login;

    private WidgetProgressBar progressBar;
    private WidgetProgressBarSmall progressBarSmall;

    /**
     * The launching intent, kept so a successful login can reuse it, with its extras, to open the
     * target screen.
     */
    private Intent intent;
    private List<LoginView> loginViews;
    /**
     * Id of the selected spinner entry. It stays null until onItemSelected first runs, and Login
     * sends it as it is.
     */
    private String ha_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
        initListener();
        initInfo();
        // The spinner list is requested only after the views, listeners and saved credentials are
        // set up.
        LoginView();
    }

    private void initView() {
        back = findViewById(R.id.window_header_back);
        back.setVisibility(View.VISIBLE);
        headerName = (TextView) findViewById(R.id.window_header_name);
        headerName.setText(R.string.login_header_name);
        headerName.setVisibility(View.VISIBLE);
        progressBar = (WidgetProgressBar) findViewById(R.id.login_user_progress_bar);
        progressBarSmall = (WidgetProgressBarSmall) findViewById(R.id.window_header_right_progress_bar);
        userName = (EditText) findViewById(R.id.login_user_name);
        password = (EditText) findViewById(R.id.login_password);
        spinner = (Spinner) findViewById(R.id.spinner);
        login = findViewById(R.id.login_login);
    }

    private void initListener() {
        back.setOnClickListener(this);
        login.setOnClickListener(this);
        progressBar.setOnRefurbish(this);
        spinner.setOnItemSelectedListener(this);
    }

    private void initInfo() {
        intent = super.getIntent();
        userName.setText(super.getWmyPreFerences().readUserName());
        password.setText(super.getWmyPreFerences().readPassword());
        progressBar.setMessage(R.string.progress_dialog_message).bindingView(findViewById(R.id.login_user_info));
        progressBarSmall.bindingViewClickable(login);
    }

    private void LoginView() {
        progressBar.setVisibility(View.VISIBLE);
        ConnAction.getInstance().LoginView(loginViewOnConnentionListener);
    }

    private void Login() {
        progressBarSmall.setVisibility(View.VISIBLE);
        // The fields are read at click time, so any edits made after the prefill are what gets
        // sent.
        ConnAction.getInstance().Login(userName.getText().toString(), password.getText().toString(), ha_id, loginOnConnentionListener);
    }

    @Override
    public void refurbish() {
        LoginView();
    }

    private OnConnentionListener loginViewOnConnentionListener = new OnConnentionListener() {
        @Override
        public void onTrigger() {
            // Here and in onFail and onError, the bar shows its retry state; only onSuccess hides
            // it.
            progressBar.showRefurbish();
        }

        @Override
        public void onSuccess(Object object) {
            loginViews = (List<LoginView>) object;
            // Names are copied in list order, so spinner position i matches loginViews index i,
            // which onItemSelected relies on; for example, three entries give positions 0 to 2.
            String arr[] = new String[loginViews.size()];
            for (int i = 0; i < loginViews.size(); i++) {
                LoginView loginView = loginViews.get(i);
                arr[i] = loginView.getName();
            }
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(ActivityLogin.this, android.R.layout.simple_spinner_item, arr);
            spinner.setAdapter(arrayAdapter);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onFail() {
            progressBar.showRefurbish();
            ActionApp.INSTANCE.showToast(ActivityLogin.this, R.string.login_toast_fail);
        }

        @Override
        public void onError() {
            progressBar.showRefurbish();
            ActionApp.INSTANCE.showToast(ActivityLogin.this, R.string.toast_error);
        }
    };

    private OnConnentionListener loginOnConnentionListener = new OnConnentionListener() {
        @Override
        public void onTrigger() {
            // Only the small spinner is hidden here; the login result shows up as a toast or as
            // navigation.
            progressBarSmall.setVisibility(View.GONE);
        }

        @Override
        public void onSuccess(Object object) {
            User user = (User) object;
            getWmy().setLogin(true);
            // Each save returns an object that accepts the next save, so one statement writes the
            // cancel flag, the typed credentials and the returned user fields.
            getWmyPreFerences().saveIsCancel(false)
                    .saveUserName(userName.getText().toString())
                    .savePassword(password.getText().toString())
                    .saveId(user.getId())
                    .saveSessionKey(user.getSessionKey())
                    .saveName(user.getName())
                    .saveHaId(user.getHaId())
                    .saveAddress(user.getAddress())
                    .savePhone(user.getPhone())
                    .saveMoney(user.getMoney());
            // setClass points the original intent at the Class taken from its own extras, so its
            // other extras carry over to the new screen; finish then removes the login screen from
            // the back stack.
            startActivity(intent.setClass(ActivityLogin.this, (Class) intent.getExtras().get("Class")));
            finish();
            ActionApp.INSTANCE.showToast(ActivityLogin.this, R.string.login_toast_success);
        }

        @Override
        public void onFail() {
            ActionApp.INSTANCE.showToast(ActivityLogin.this, R.string.login_toast_fail);
        }

        @Override
        public void onError() {
            ActionApp.INSTANCE.showToast(ActivityLogin.this, R.string.toast_error);
        }
    };

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Takes the id from the same list the adapter was built from.
        ha_id = loginViews.get(position).getId();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.window_header_back:
                super.finish();
                break;
            case R.id.login_login:
                Login();
                break;
        }
    }
}
