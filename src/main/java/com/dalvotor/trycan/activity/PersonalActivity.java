/*
 * Profile screen: shows the nickname, phone and real-name status from the
 * PersonalCenterResponseData passed in extra "center", and sends taps on to editing screens, the
 * real-name query or logout. A nickname returned with result code 100 updates both the label and
 * centerData. Leaving by the title back button or the back key finishes with result code 300 and
 * the current nickname in extra "nick". PersonalCenterActivity reads that result to refresh its
 * own name display.
 */
package com.dalvotor.trycan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotor.common.util.ActivityUtils;
import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.account.RealNameAuthPresenter;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.base.BaseActivity;
import com.dalvotor.trycan.model.PersonalCenterResponseData;

/**
 * 类介绍：个人中心
 */
public class PersonalActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 标题栏容器
     */
    RelativeLayout titleLayout;
    /**
     * 标题
     */
    TextView titleText;

    /**
     * 昵称布局容器
     */
    RelativeLayout nickLayout;

    /**
     * 手机号码布局容器
     */
    RelativeLayout phoneLayout;

    /**
     * 昵称
     */
    TextView nickText;

    /**
     * 手机号
     */
    TextView phoneText;

    /**
     * 密码
     */
    RelativeLayout passwordLayout;

    /**
     * 是否实名认证
     */
    TextView nameCheckText;

    /**
     * 实名认证布局容器
     */
    RelativeLayout nameCheckLayout;

    /**
     * 个人中心的数据
     */
    private PersonalCenterResponseData centerData;

    /**
     * 实名认证
     */
    private RealNameAuthPresenter presenter;

    @Override
    protected void initViews() {
        this.titleLayout = (RelativeLayout) findViewById(R.id.rlayout_title);
        this.titleLayout.setVisibility(View.VISIBLE);

        this.titleText = (TextView) findViewById(R.id.title_text);
        this.titleText.setText(R.string.personal_center);

        this.nickLayout = (RelativeLayout) findViewById(R.id.rlayout_personal_nickname);
        this.phoneLayout = (RelativeLayout) findViewById(R.id.rlayout_personal_phone);
        this.nickText = (TextView) findViewById(R.id.tv_personal_nickname);
        this.phoneText = (TextView) findViewById(R.id.tv_personal_phone);

        this.passwordLayout = (RelativeLayout) findViewById(R.id.rlayout_personal_password);
        this.nameCheckText = (TextView) findViewById(R.id.tv_personal_namecheck);
        // The real-name row is bound to the id rlayout_personal_logout, and onClick handles that
        // id by starting the real-name query.
        this.nameCheckLayout = (RelativeLayout) findViewById(R.id.rlayout_personal_logout);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        this.contentView = inflater.inflate(R.layout.activity_personal, null);
        activity = this;
    }

    @Override
    public void back(View view) {
        Intent data = new Intent();
        data.putExtra("nick", this.nickText.getText().toString());
        // Result 300 with "nick" makes PersonalCenterActivity store the name and rerun initPage.
        ActivityUtils.finishWithResult(300, this, data);
    }

    @Override
    protected void bindListeners() {
        // The "center" extra is required: if it is missing, the getName call below throws a
        // NullPointerException.
        this.centerData = (PersonalCenterResponseData) getIntent().getSerializableExtra("center");

        this.presenter = new RealNameAuthPresenter(this.activity);

        this.nickText.setText(this.centerData.getName());
        this.phoneText.setText(this.centerData.getPhone());

        // Only the values 0 and 1 change the label; any other value keeps the text from the
        // layout.
        if (this.centerData.getNameCheck() == 0) {
            this.nameCheckText.setText(R.string.not_really_authentic);
        } else if (this.centerData.getNameCheck() == 1) {
            this.nameCheckText.setText(R.string.really_authentic);
        }

    }

    @Override
    protected void initWidgets() {

        this.nickLayout.setOnClickListener(this);
        this.phoneLayout.setOnClickListener(this);
        this.passwordLayout.setOnClickListener(this);
        this.nameCheckLayout.setOnClickListener(this);
        // 退出按钮
        findViewById(R.id.button_logout).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Branches on the result code and ignores the request code: any child returning 100 is
        // taken as sending a new nickname in "nick".
        switch (resultCode) {
            case 100:
                this.nickText.setText(data.getStringExtra("nick"));
                this.centerData.setName(data.getStringExtra("nick"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rlayout_personal_nickname:
                Intent nameIntent = new Intent();
                nameIntent.putExtra("nick", this.centerData.getName());
                // The current nickname goes to the editor, and request code 10 marks this launch.
                ActivityUtils.startActivityForResult(nameIntent, this.activity, UpdateNickNameActivity.class, 10);
                break;

            case R.id.rlayout_personal_phone:
                ActivityUtils.startActivity(this.activity, UpdatePhoneActivity01.class);
                break;

            case R.id.rlayout_personal_password:
                ActivityUtils.startActivity(this.activity, UpdatePasswordActivity.class);
                break;

            case R.id.rlayout_personal_logout:
                // Needs a logged-in user model, because its login time goes with the profile id.
                this.presenter.loadAuthenInfo(
                        this.centerData.getId(), MyApp.getInstance().getUserModel().getLoginTime());
                break;

            case R.id.button_logout:
                // Logout order: clear the login flag and user model, start LoginActivity, store
                // "exit" as true, then finish the other activities.
                MyApp.loggedIn = false;
                // 清除用户信息
                MyApp.getInstance().setUserModel(null);

                ActivityUtils.startActivity(this.activity, LoginActivity.class);
                PreferenceUtils.putValue(activity,"exit",true);
                MyApp.getInstance().finishActivitiesExceptLogin();

                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // After finishing with result 300, the key event is still passed on to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent data = new Intent();
            data.putExtra("nick", this.nickText.getText().toString());
            ActivityUtils.finishWithResult(300, this, data);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
