/*
 * Personal center hub: fills the name, level icon, experience bar, total money and unread badge
 * from the PersonalCenterResponseData in extra "center". It also shows a tips overlay only on the
 * first visit. Taps open sub-screens, and the sign-in button calls SalaryPresenter with the user
 * id and login time. Child screens report back through result codes: 100 hides the badge, 200
 * closes this screen, 300 brings a new nickname that is redrawn through initPage, and 400 brings a
 * new money total. The nickname area opens PersonalActivity with the same data object.
 */
package com.dalvotor.trycan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotor.common.util.ActivityUtils;
import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.common.util.StringUtils;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.account.SalaryPresenter;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.base.BaseActivity;
import com.dalvotor.trycan.model.PersonalCenterResponseData;

/**
 * 类介绍：个人中心界面
 */
public class PersonalCenterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 用户名称
     */
    TextView nameText;

    /**
     * 消息条目
     */
    TextView messageBadge;

    /**
     * 手机号
     */
    String phone;

    /**
     * 等级
     */
    ImageView levelIcon;

    /**
     * 经验值数值
     */
    TextView expText;

    /**
     * 升级所需要的最大经验值
     */
    TextView maxExpText;

    /**
     * 总金额
     */
    TextView moneyText;

    /**
     * 经验值进度条
     */
    ProgressBar expProgress;

    /**
     * 签到按钮
     */
    Button signInButton;

    /**
     * 我的翻译布局容器
     */
    RelativeLayout translationLayout;

    /**
     * 消息布局容器
     */
    RelativeLayout messageLayout;

    /**
     * 设置布局容器
     */
    RelativeLayout settingLayout;

    /**
     * 立即分享布局容器
     */
    RelativeLayout shareLayout;

    /**
     * 布局容器(点击后消失)
     */
    LinearLayout tipLayout;


    /**
     * 个人中心的数据
     */
    private PersonalCenterResponseData centerData;

    /**
     * 签到
     */
    private SalaryPresenter presenter;

    @Override
    protected void initViews() {
        findViewById(R.id.rlayout_title).setVisibility(View.VISIBLE);
        this.titleView = (TextView) findViewById(R.id.title_text);
        this.titleView.setText(R.string.personal_center);

        // The name label uses the id tv_personal_phone, and onClick opens PersonalActivity for
        // taps on that id.
        this.nameText = (TextView) findViewById(R.id.tv_personal_phone);
        this.messageBadge = (TextView) findViewById(R.id.tv_personal_msg_badge);
        this.levelIcon = (ImageView) findViewById(R.id.imageview_personal_level_icon);
        this.expText = (TextView) findViewById(R.id.tv_personal_exp);
        this.maxExpText = (TextView) findViewById(R.id.tv_personal_upper_exp);
        this.moneyText = (TextView) findViewById(R.id.tv_personal_money);
        this.expProgress = (ProgressBar) findViewById(R.id.progressbar_personal);
        this.signInButton = (Button) findViewById(R.id.button_personal_asign);
        this.translationLayout = (RelativeLayout) findViewById(R.id.rlayout_personal_translation);
        this.messageLayout = (RelativeLayout) findViewById(R.id.rlayout_personal_msg);
        this.settingLayout = (RelativeLayout) findViewById(R.id.rlayout_personal_setting);
        this.shareLayout = (RelativeLayout) findViewById(R.id.rlayout_personal_share);
        this.tipLayout = (LinearLayout) findViewById(R.id.layout_personal_tips);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        this.contentView = inflater.inflate(R.layout.activity_personal_center, null);
        activity = this;
    }


    @Override
    protected void bindListeners() {

        // The screen needs this extra; every field below reads from it, and a missing extra fails
        // at the first getter.
        this.centerData = (PersonalCenterResponseData) getIntent().getSerializableExtra("center");

        this.presenter = new SalaryPresenter(this.activity);

        this.expProgress.setProgress(this.centerData.getExpRatio());// 经验值进度条
        this.expText.setText(this.centerData.getExpNum());
        this.maxExpText.setText(this.centerData.getCurrentLevelMaxExpNum());
        this.moneyText.setText(this.centerData.getTotalMoney());

        // Ranks 0 to 9 map to rank_1 through rank_10, and rank 10 maps to rank_flower, so rank 3
        // shows rank_4_flower. Any other value keeps the layout's image.
        int expLevelRank = this.centerData.getExpLevelRank();
        if (expLevelRank == 0) {
            this.levelIcon.setImageResource(R.drawable.rank_1_flower);
        } else if (expLevelRank == 1) {
            this.levelIcon.setImageResource(R.drawable.rank_2_flower);
        } else if (expLevelRank == 2) {
            this.levelIcon.setImageResource(R.drawable.rank_3_flower);
        } else if (expLevelRank == 3) {
            this.levelIcon.setImageResource(R.drawable.rank_4_flower);
        } else if (expLevelRank == 4) {
            this.levelIcon.setImageResource(R.drawable.rank_5_flower);
        } else if (expLevelRank == 5) {
            this.levelIcon.setImageResource(R.drawable.rank_6_flower);
        } else if (expLevelRank == 6) {
            this.levelIcon.setImageResource(R.drawable.rank_7_flower);
        } else if (expLevelRank == 7) {
            this.levelIcon.setImageResource(R.drawable.rank_8_flower);
        } else if (expLevelRank == 8) {
            this.levelIcon.setImageResource(R.drawable.rank_9_flower);
        } else if (expLevelRank == 9) {
            this.levelIcon.setImageResource(R.drawable.rank_10_flower);
        } else if (expLevelRank == 10) {
            this.levelIcon.setImageResource(R.drawable.rank_flower);
        }

        // A count of 0 leaves the badge at its layout visibility. Counts up to 99 show the number,
        // and anything above shows "99+", so 150 becomes "99+".
        if (this.centerData.getUnReadedMsgNumber() != 0) {
            this.messageBadge.setVisibility(View.VISIBLE);
            if (this.centerData.getUnReadedMsgNumber() > 99) {
                this.messageBadge.setText("99+");
            } else {
                this.messageBadge.setText(this.centerData.getUnReadedMsgNumber()+"");
            }
        }

        // The preference defaults to true and is set to false right after, so the tips appear only
        // on the first visit.
        if ((boolean) PreferenceUtils.getValue(this, "personalcenter", true)) {
            this.tipLayout.setVisibility(View.VISIBLE);
        }
        PreferenceUtils.putValue(activity, "personalcenter", false);

        initPage();
    }

    public void initPage() {

        // Picks the display name by priority: nickname, then the phone masked by hideText, then
        // the masked email. If all three are empty, the label keeps its old text.
        if (!StringUtils.isEmpty(this.centerData.getName())) {
            // 昵称最多显示11个字符，超过8个字符时追加...
            this.nameText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            // Names longer than 8 characters are cut to 8 plus "...", for example "abcdefghij"
            // becomes "abcdefgh...". That is 11 characters, exactly what the length filter allows.
            if (this.centerData.getName().length() > 8) {
                this.nameText.setText(this.centerData.getName().substring(0, 8) + "...");
            } else {
                this.nameText.setText(this.centerData.getName());
            }
        } else if (!StringUtils.isEmpty(this.centerData.getPhone())) {
            this.phone = this.centerData.getPhone();
            this.nameText.setText(StringUtils.hideText(phone));
        } else if (!StringUtils.isEmpty(this.centerData.getEmail())) {
            this.nameText.setText(StringUtils.hideText(this.centerData.getEmail()));
        }
    }

    @Override
    protected void initWidgets() {

        this.nameText.setOnClickListener(this);
        this.signInButton.setOnClickListener(this);
        this.translationLayout.setOnClickListener(this);
        this.messageLayout.setOnClickListener(this);
        this.settingLayout.setOnClickListener(this);
        this.shareLayout.setOnClickListener(this);
        this.tipLayout.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Keyed on the result code only; the request codes 0, 1 and 10 used below play no part
        // here.
        switch (resultCode) {
            case 100:
                this.messageBadge.setVisibility(View.INVISIBLE);
                break;

            case 200:
                // A child returning 200 also closes this screen.
                ActivityUtils.finishActivity(this.activity);
                break;

            case 300:// 个人信息界面返回的昵称
                this.centerData.setName(data.getStringExtra("nick"));
                // initPage is rerun so the new nickname goes through the same truncation and
                // fallback rules.
                initPage();
                break;

            case 400:
                // The new total arrives as a string in "money" and is stored before being shown.
                this.centerData.setTotalMoney(data.getStringExtra("money"));
                this.moneyText.setText(this.centerData.getTotalMoney());
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_personal_phone:
                Intent personalIntent = new Intent();
                Bundle bundle=new Bundle();
                bundle.putSerializable("center",this.centerData);
                personalIntent.putExtras(bundle);
                // The whole data object travels under "center", the key PersonalActivity reads.
                ActivityUtils.startActivityForResult(personalIntent, this.activity, PersonalActivity.class, 10);

                break;

            case R.id.button_personal_asign:

                // Needs a logged-in user model for the login time.
                this.presenter.loadSalary(
                        this.centerData.getId(), MyApp.getInstance().getUserModel().getLoginTime());
                break;

            case R.id.rlayout_personal_translation:
                // 我的翻译界面
                startActivityForResult(new Intent(this, MyTranslationActivity.class), 0);
                break;

            case R.id.rlayout_personal_msg:
                // 消息界面
                startActivityForResult(new Intent(this, MyMessageActivity.class), 1);
                break;

            case R.id.rlayout_personal_setting:
                // 设置界面
                ActivityUtils.startActivity(this.activity, SettingActivity.class);
                break;

            case R.id.rlayout_personal_share:
                ActivityUtils.startActivity(this.activity, ShareActivity.class);
                break;

            case R.id.layout_personal_tips:
                // GONE also removes the overlay's space from the layout, which INVISIBLE would
                // keep.
                this.tipLayout.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }
}
