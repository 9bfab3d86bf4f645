/*
 * Cash-withdrawal form. It reads salary details and a "next" flag from the launching Intent, then
 * prefills the payee name and both account fields from those details. On submit it hands the user
 * id, login time, the four field values and the details' extract money to
 * SalaryDetailRequester.validateAndSubmit. ExtractMoneyCheckListener watches the agree box. The
 * back area either finishes or, when next is "true", opens SalaryDetailsActivity with the same
 * details and next set to "false".
 */
package com.dalvotor.trycan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotor.trycan.R;
import com.dalvotor.trycan.account.SalaryDetailRequester;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.base.BaseActivity;
import com.dalvotor.trycan.model.UserSalaryDetailsModel;

/**
 * 提现界面
 */
public class WithdrawCashActivity extends BaseActivity implements View.OnClickListener {
    private EditText payeeNameEdit, aliPayNameEdit, aliPayAccountEdit;
    /**提现金额*/
    EditText extractMoneyEdit;
    CheckBox agreeCheckBox;
    private RelativeLayout headerLayout;
    private TextView headerTitleView;
    /**取消*/
    private TextView tipView;
    private RelativeLayout backLayout;
    private Button submitButton;
    private SalaryDetailRequester withdrawService;
    /**为 "true" 时返回键打开工资详情界面*/
    String nextFlag = "";
    /**数据信息*/
    UserSalaryDetailsModel salaryDetails;

    @Override
    protected void initViews() {
        headerLayout = (RelativeLayout) findViewById(R.id.rl_header);
        headerLayout.setVisibility(View.VISIBLE);
        headerTitleView = (TextView) findViewById(R.id.textView1);
        headerTitleView.setText(R.string.extract_money);

        backLayout = (RelativeLayout) findViewById(R.id.backLayout);
        backLayout.setVisibility(View.VISIBLE);
        tipView = (TextView) findViewById(R.id.textView2);

        payeeNameEdit = (EditText) findViewById(R.id.edtPayeeName);
        aliPayNameEdit = (EditText) findViewById(R.id.edtAliPayName);
        aliPayAccountEdit = (EditText) findViewById(R.id.edtAliPayAccount);
        extractMoneyEdit = (EditText) findViewById(R.id.edtExtractMoney);
        agreeCheckBox = (CheckBox) findViewById(R.id.cbxAgree);
        submitButton = (Button) findViewById(R.id.btnSubmit);

        // Built from the activity field that initData assigns, so initData has to run before
        // initViews.
        withdrawService = new SalaryDetailRequester(activity);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.activity_withdraw_cash, null);
        activity = this;
    }

    @Override
    protected void bindListeners() {
        if (this.getIntent() != null) {
            // getStringExtra gives null when the Intent has no "next" extra. The back handler
            // below treats null like any value other than "true".
            nextFlag = this.getIntent().getStringExtra("next");
            salaryDetails = (UserSalaryDetailsModel) this.getIntent().getSerializableExtra("userSalaryDetailsModel");
        }

        tipView.setText(R.string.str_cancel);
        // salaryDetails is used here without a check, so the launching Intent must carry a
        // "userSalaryDetailsModel" extra.
        payeeNameEdit.setText(salaryDetails.getPayeeName());
        aliPayNameEdit.setText(salaryDetails.getAliPayName());
        aliPayAccountEdit.setText(salaryDetails.getAliPayAccount());
        submitButton.setEnabled(true);
    }

    @Override
    protected void initWidgets() {
        submitButton.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        // The listener receives the activity itself, so it can reach package-visible fields such
        // as extractMoneyEdit and agreeCheckBox.
        agreeCheckBox.setOnCheckedChangeListener(new ExtractMoneyCheckListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // Sends the raw text of the four fields with salaryDetails' extract money last.
                // This screen does no checking of its own before the call.
                withdrawService.validateAndSubmit(MyApp.getInstance().getUserModel().getUserId()
                        , MyApp.getInstance().getUserModel().getLoginTime()
                        , payeeNameEdit.getText().toString()
                        , aliPayNameEdit.getText().toString()
                        , aliPayAccountEdit.getText().toString()
                        , extractMoneyEdit.getText().toString()
                        , salaryDetails.getExtractMoney());

                break;
            case R.id.backLayout:
                // Only the exact string "true" opens the details screen. Null, "false" or anything
                // else just closes this one.
                if (nextFlag == null || !"true".equals(nextFlag)) {
                    finish();
                } else {
                    // This screen is not finished on this path, so it stays beneath the details
                    // screen. "next" is set to "false" in the extras passed along.
                    Intent intent = new Intent();
                    intent.setClass(activity, SalaryDetailsActivity.class);
                    Bundle extras = new Bundle();
                    extras.putSerializable("userSalaryDetailsModel", this.salaryDetails);
                    intent.putExtras(extras);
                    intent.putExtra("next", "false");
                    startActivity(intent);
                }
                break;
        }
    }
}
