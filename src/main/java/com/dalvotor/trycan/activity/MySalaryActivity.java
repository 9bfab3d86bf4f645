/*
 * Shows the user's salary figures from a UserSalaryDetailsModel passed in the intent under
 * "userSalaryDetailsModel", and opens the salary-details and withdraw screens with that model. The
 * model must be present, because bindListeners, back and the back key all read it. initPage fills
 * the total, frozen and extract amounts, and onActivityResult repaints them when a screen returns
 * result code 100 with a new model. Leaving returns result code 400 with the total as the "money"
 * extra.
 */
package com.dalvotor.trycan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotor.common.util.ActivityUtils;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.base.BaseActivity;
import com.dalvotor.trycan.model.UserSalaryDetailsModel;

public class MySalaryActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout headerLayout;
    private TextView titleText;
    private RelativeLayout salaryDetailsLayout;
    private TextView salaryTitleText;

    private Button withdrawButton;
    private TextView totalMoneyText;

    private TextView salaryText;
    private TextView frozenMoneyText;
    private TextView extractMoneyText;

    /**
     * Set in bindListeners and replaced in onActivityResult; every other method assumes it is
     * non-null.
     */
    private UserSalaryDetailsModel salaryDetails;

    @Override
    protected void initViews() {
        headerLayout = (RelativeLayout) findViewById(R.id.head_back);
        headerLayout.setVisibility(View.VISIBLE);
        titleText = (TextView) findViewById(R.id.header_title);
        titleText.setText("我的工资");

        salaryDetailsLayout = (RelativeLayout) findViewById(R.id.header_right);
        salaryDetailsLayout.setVisibility(View.VISIBLE);
        salaryTitleText = (TextView) findViewById(R.id.header_tv);

        withdrawButton = (Button) findViewById(R.id.withdraw_cash);

        totalMoneyText = (TextView) findViewById(R.id.total_money);

        salaryText = (TextView) findViewById(R.id.salary);
        frozenMoneyText = (TextView) findViewById(R.id.frozen_money);
        extractMoneyText = (TextView) findViewById(R.id.extract_money);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.activity_my_salary, null);
        activity = this;
    }

    @Override
    public void back(View v) {
        Intent intent = new Intent();
        intent.putExtra("money", salaryDetails.getTotalMoney());
        ActivityUtils.finishWithResult(400, MySalaryActivity.this, intent);
    }

    @Override
    protected void bindListeners() {
        salaryDetails = (UserSalaryDetailsModel) getIntent().getSerializableExtra("userSalaryDetailsModel");
        salaryTitleText.setText(R.string.salaryDetails);
        initPage();
        // The salary text is set only here, so a model received in onActivityResult does not
        // change it.
        salaryText.setText(salaryDetails.getSalaryTxt() + "");
    }

    public void initPage() {
        // Each amount is shown with a "$" prefix, so 120 becomes "$120".
        totalMoneyText.setText("$" + salaryDetails.getTotalMoney());
        frozenMoneyText.setText("$" + salaryDetails.getFrozenMoney());
        extractMoneyText.setText("$" + salaryDetails.getExtractMoney());
    }

    @Override
    protected void initWidgets() {
        withdrawButton.setOnClickListener(this);
        salaryDetailsLayout.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, not the request code, so any screen returning 100 must
        // supply the model extra; other codes are ignored.
        switch (resultCode) {
            case 100:
                salaryDetails = (UserSalaryDetailsModel) data.getSerializableExtra("userSalaryDetailsModel");
                initPage();

                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_right:
                //工资明细
                Intent intent = new Intent();
                intent.setClass(activity, SalaryDetailsActivity.class);
                Bundle extras = new Bundle();
                extras.putSerializable("userSalaryDetailsModel", salaryDetails);
                intent.putExtras(extras);
                // The details screen is started without expecting a result, unlike the withdraw
                // screen, which uses request code 10.
                intent.putExtra("next", "true");
                startActivity(intent);
                break;

            case R.id.withdraw_cash:
                //提现
                Intent withdrawIntent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("userSalaryDetailsModel", salaryDetails);
                withdrawIntent.putExtras(bundle);
                withdrawIntent.putExtra("next", "true");
                ActivityUtils.startActivityForResult(withdrawIntent, activity, WithdrawCashActivity.class, 10);
                break;

        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("money", salaryDetails.getTotalMoney());
            // As in back(), this returns 400 with the total as "money", and super.onKeyDown still
            // runs afterwards.
            ActivityUtils.finishWithResult(400, MySalaryActivity.this, intent);
        }
        return super.onKeyDown(keyCode, event);
    }
}
