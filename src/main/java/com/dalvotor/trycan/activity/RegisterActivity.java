/*
 * Registration screen: fields for phone, verification code and password, with clear buttons, a
 * show-password toggle, an agreement checkbox and link, and a link back to login. Requests go
 * through LoginRequester, with this activity as its ResultCallback. A callback of type 2 starts
 * RegisterCountdownThread, which works with RegisterCodeHandler and the fields countdownSeconds
 * and codeSendable to drive the code countdown. Registering passes the phone, password, code, the
 * "lang" extra and the checkbox state to submitRegister.
 */
package com.dalvotor.trycan.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotor.common.util.ActivityUtils;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.account.LoginRequester;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.base.BaseActivity;
import com.dalvotor.trycan.base2.ResultCallback;

import org.apache.http.message.BasicNameValuePair;

/**
 * 类描述： 注册界面
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, ResultCallback {

    public EditText phoneEdit;
    public EditText codeEdit;
    public EditText passwordEdit;
    public Button registerButton;
    public Button getCodeButton;
    public Button loginButton;
    ImageView clearPhoneImage;
    ImageView clearCodeImage;

    /**
     * 协调器
     */
    private LoginRequester presenter;

    /**
     * 验证码状态
     */
    int codeStatus;

    /**
     * 语言
     */
    private String language;

    /**
     * 勾选协议
     */
    private CheckBox agreeCheckBox;

    /**
     * 倒计时120秒
     */
    int countdownSeconds = 120;

    /**
     * 验证码倒计时Handler
     */
    Handler timerHandler = new RegisterCodeHandler(this);

    /**
     * 验证码是否可发送，可发送的话防止重复发送 可发送（true）
     */
    boolean codeSendable = true;

    @Override
    protected void initViews() {
        this.phoneEdit = (EditText) findViewById(R.id.edittext_phone_number);
        this.codeEdit = (EditText) findViewById(R.id.edittext_code);
        this.passwordEdit = (EditText) findViewById(R.id.edittext_password);
        this.clearPhoneImage = (ImageView) findViewById(R.id.imageview_clear_phone);
        this.clearCodeImage = (ImageView) findViewById(R.id.imageview_clear_code);
        this.registerButton = (Button) findViewById(R.id.button_register);
        this.loginButton = (Button) findViewById(R.id.button_login01);
        this.getCodeButton = (Button) findViewById(R.id.button_getverti_code);
        this.titleView = (TextView) findViewById(R.id.title_text);
        this.agreeCheckBox = (CheckBox) findViewById(R.id.checkbox_login_agree_clause);

        // The agreement link gets its listener here, earlier than the other views, which are wired
        // in initWidgets.
        findViewById(R.id.title_login_agreement).setOnClickListener(this);

        findViewById(R.id.rlayout_title).setVisibility(View.VISIBLE);
    }

    @Override
    public void onResult(int type, String result) {

        // Only type 2 starts anything; the result string and all other types are ignored.
        switch (type) {
            case 2:
                new RegisterCountdownThread(this).start();
                break;

            default:
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        this.contentView = inflater.inflate(R.layout.activity_register, null);
        activity = this;
    }

    @Override
    protected void bindListeners() {
        this.titleView.setText(R.string.registered);
        this.presenter = new LoginRequester(this);
        this.presenter.setCallback(this);

        // The "lang" extra may be absent; whatever it holds, null included, goes unchanged to
        // submitRegister.
        this.language = getIntent().getStringExtra("lang");

        SpannableString ss = new SpannableString(this.loginButton.getText().toString());
        // Colors the characters at indices 7 and 8 (the end index 9 is exclusive). The button text
        // needs at least 9 characters, or setSpan throws IndexOutOfBoundsException.
        ss.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.btn_color)),
                7, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.loginButton.setText(ss);
    }

    @Override
    protected void initWidgets() {

        this.registerButton.setOnClickListener(this);
        this.loginButton.setOnClickListener(this);
        this.getCodeButton.setOnClickListener(this);

        // 点击后清除文本
        this.clearPhoneImage.setOnClickListener(this);
        this.clearCodeImage.setOnClickListener(this);

        // 监听显示密码的勾选状态
        CheckBox passwordVisibilityCheckBox = (CheckBox) findViewById(R.id.checkbox_show_password);
        // Each listener gets this activity so it can reach the fields it changes.
        passwordVisibilityCheckBox.setOnCheckedChangeListener(
                new RegisterPasswordVisibilityListener(this));

        // 监听文本变化，显示删除按钮
        this.phoneEdit.addTextChangedListener(new RegisterPhoneTextWatcher(this));

        this.codeEdit.addTextChangedListener(new RegisterCodeTextWatcher(this));
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.button_getverti_code:// 获取验证码

                // A request is skipped only when "发送" appears at an index above 0 in the label. A
                // match at index 0, or no match, lets the request go out.
                if (this.getCodeButton.getText().toString().indexOf("发送") > 0) {
                    return;
                } else {
                    this.presenter.sendVerifyCode(this.phoneEdit.getText().toString());

                    // The countdown is reset right after asking for a code; the thread that counts
                    // it down starts only when the type 2 callback arrives.
                    this.countdownSeconds = 120;
                    this.codeSendable = true;
                }
                break;

            case R.id.button_register: // 点击注册按钮
                // All checks, including agreement, are left to submitRegister, which gets the
                // checkbox state rather than a pre-check.
                this.presenter.submitRegister(this.phoneEdit.getText().toString(),
                        this.passwordEdit.getText().toString(), this.codeEdit.getText().toString(),
                        this.language, this.agreeCheckBox.isChecked());

                break;

            case R.id.button_login01: // 请登录
                // Follows the same order as logout in PersonalActivity: start LoginActivity first,
                // then finish the other activities.
                ActivityUtils.startActivity(this.activity, LoginActivity.class);
                MyApp.getInstance().finishActivitiesExceptLogin();
                break;

            case R.id.imageview_clear_phone:
                this.phoneEdit.setText("");
                break;

            case R.id.imageview_clear_code:
                this.codeEdit.setText("");
                break;

            case R.id.title_login_agreement:// 服务协议
                // "1" makes MyWebViewActivity load the agreement page with its title.
                ActivityUtils.startActivityWithParam(this.activity, MyWebViewActivity.class, new BasicNameValuePair("type", "1"));
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Only the base class cleanup runs, so the countdown handler and thread get no special
        // stop here.
        super.onDestroy();
    }
}
