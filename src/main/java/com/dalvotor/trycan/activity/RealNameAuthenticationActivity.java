/*
 * Real-name verification form. It pre-fills the name, document number, document type and existing
 * document image from the AuthenInfoResponse in extra "authenInfoModel". The form is locked when
 * the record is verified, or when it is unverified but already has a document number. Tapping the
 * ID card or passport image records which one is being picked and opens a full-width bottom
 * PhotoDialog. The chosen file comes back through onTextResult, which decodes it into that type's
 * bitmap. Submit checks the inputs, then encodes the picked bitmap as JPEG and Base64 and passes
 * everything to BankCardPresenter.submitAuthenInfo; idCardSelected, passportSelected and
 * photoReady carry state between these steps.
 */
package com.dalvotor.trycan.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotor.common.widget.dialog.PhotoDialog;
import com.dalvotor.common.widget.toast.ToastUtil;
import com.dalvotor.common.util.RegexUtil;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.account.BankCardPresenter;
import com.dalvotor.trycan.api.ApiRequests;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.base.BasePhotoActivity;
import com.dalvotor.trycan.base.OnTextResultListener;
import com.dalvotor.trycan.model.AuthenInfoResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 类用途：实名认证界面
 */

public class RealNameAuthenticationActivity extends BasePhotoActivity
        implements View.OnClickListener, OnTextResultListener {

    /**
     * 获取的实名认证信息的模型
     */
    AuthenInfoResponse authenInfo;

    /**
     * 标题容器
     */
    RelativeLayout titleLayout;

    /**
     * 标题
     */
    TextView titleText;

    /**
     * 用户名称
     */
    EditText nameEdit;

    /**
     * 证件号码
     */
    EditText documentNumEdit;

    /**
     * 证件类型分组
     */
    RadioGroup documentTypeGroup;

    /**
     * 身份证按钮
     */
    RadioButton idCardRadio;

    /**
     * 护照按钮
     */
    RadioButton passportRadio;

    /**
     * 护照布局容器
     */
    LinearLayout passportLayout;

    /**
     * 身份证布局容器
     */
    LinearLayout idCardLayout;

    /**
     * 护照图片
     */
    ImageView passportImage;

    /**
     * 身份证
     */
    ImageView idCardImage;

    /**
     * 身份证图片
     */
    Bitmap idCardBitmap;

    /**
     * 护照图片
     */
    Bitmap passportBitmap;

    /**
     * 照片选择中转页面
     */
    PhotoDialog photoDialog;

    /**
     * 是否选择护照
     */
    boolean passportSelected;

    /**
     * 是否选择身份证
     */
    boolean idCardSelected;

    /**
     * 提交按钮
     */
    Button submitButton;

    /**
     * 提交实名认证信息的协调器
     */
    BankCardPresenter presenter;

    /**
     * 文件类型(1 身份证 2 护照)
     */
    String documentType;

    /**
     * 图片是否加载完成
     */
    boolean photoReady;

    public TextView hintText;

    @Override
    protected void initViews() {
        this.titleLayout = (RelativeLayout) findViewById(R.id.rlayout_title);
        this.titleLayout.setVisibility(View.VISIBLE);
        this.titleText = (TextView) findViewById(R.id.title_text);
        this.titleText.setText(R.string.real_name_authentication);

        this.nameEdit = (EditText) findViewById(R.id.edittext_real_name);
        this.documentNumEdit = (EditText) findViewById(R.id.edittext_namecheck);

        this.documentTypeGroup = (RadioGroup) findViewById(R.id.rgroup_namecheck_document_type);
        this.idCardRadio = (RadioButton) findViewById(R.id.rbutton_namecheck_idcard);
        this.passportRadio = (RadioButton) findViewById(R.id.rbutton_namecheck_passport);
        this.idCardLayout = (LinearLayout) findViewById(R.id.linear_namecheck_idcard);
        this.passportLayout = (LinearLayout) findViewById(R.id.linear_namecheck_passport);

        this.photoDialog = new PhotoDialog(this);
        this.passportImage = (ImageView) findViewById(R.id.imageview_passport_image);
        this.idCardImage = (ImageView) findViewById(R.id.imageview_idcard_image);
        this.submitButton = (Button) findViewById(R.id.button_submit);

        this.hintText = (TextView) findViewById(R.id.tv_namecheck_hint);

        // Both bitmaps start as the upload_add placeholder, so neither field is null before a
        // photo is picked.
        this.idCardBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.upload_add);
        this.passportBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.upload_add);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        this.contentView = inflater.inflate(R.layout.activity_real_name_authentication, null);
        activity = this;

        // The extra is required: bindListeners and initWidgets read it without a null check.
        this.authenInfo = (AuthenInfoResponse) getIntent().getSerializableExtra("authenInfoModel");
    }

    /**
     * The result goes to whichever document type was last tapped; photoReady follows the most
     * recent pick, and is false when that pick failed or its file is no picture.
     */
    @Override
    public void onTextResult(String filePath, boolean isSuccess) {

        this.photoReady = isSuccess;

        if (isSuccess) {
            if (this.idCardSelected) {
                this.idCardBitmap = BitmapFactory.decodeFile(filePath);
                // A file that cannot be decoded leaves the bitmap field null and photoReady false.
                // The ImageView keeps its previous picture.
                this.photoReady = this.idCardBitmap != null;
                if (this.idCardBitmap != null) {
                    this.idCardImage.setImageBitmap(this.idCardBitmap);
                }
            } else if (this.passportSelected) {
                this.passportBitmap = BitmapFactory.decodeFile(filePath);
                this.photoReady = this.passportBitmap != null;
                if (this.passportBitmap != null) {
                    this.passportImage.setImageBitmap(this.passportBitmap);
                }
            }
        }
    }

    @Override
    protected void bindListeners() {
        // Sets the base class listener field to this activity so that photo picks reach
        // onTextResult.
        this.textResultListener = this;

        this.presenter = new BankCardPresenter(this.activity);

        // 姓名回填
        String userName = this.authenInfo.getUserName();
        // A null or empty value leaves the field as laid out.
        if (userName != null && !userName.equals("")) {
            this.nameEdit.setText(userName);
        }

        // 证件号码回填
        String documentNum = this.authenInfo.getDocumentNum();
        if (documentNum != null && !documentNum.equals("")) {
            this.documentNumEdit.setText(documentNum);
        }

        // 证件类型
        if ("1".equals(this.authenInfo.getDocumentType())) {// 证件类型为身份证
            this.idCardRadio.setChecked(true);
            this.passportRadio.setChecked(false);
            this.documentType = "1";

            this.idCardLayout.setVisibility(View.VISIBLE);
            this.passportLayout.setVisibility(View.GONE);

            if (this.authenInfo.getDocumentUrl() != null && !this.authenInfo.getDocumentUrl().equals("") &&
                    this.authenInfo.getDocumentUrl().contains("http://")) {

                ApiRequests.loadImage(this.authenInfo.getDocumentUrl(), this.idCardImage);
            }
        } else {// 证件类型为护照
            this.idCardRadio.setChecked(false);
            this.passportRadio.setChecked(true);
            this.documentType = "2";

            this.idCardLayout.setVisibility(View.GONE);
            this.passportLayout.setVisibility(View.VISIBLE);

            if (this.authenInfo.getDocumentUrl() != null && !this.authenInfo.getDocumentUrl().equals("") &&
                    this.authenInfo.getDocumentUrl().contains("http://")) {

                ApiRequests.loadImage(this.authenInfo.getDocumentUrl(), this.passportImage);
            }
        }


    }

    @Override
    protected void initWidgets() {

        this.documentTypeGroup.setOnCheckedChangeListener(new RealNameCheckedListener(this));
        this.passportImage.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        this.idCardImage.setOnClickListener(this);

        // The form is locked when the state is "1", or when it is "0" with a non-empty document
        // number. For example, state "0" with an empty number, state "2", or a null state all stay
        // editable.
        if (this.authenInfo.getNameCheckState() != null &&
                ("1".equals(this.authenInfo.getNameCheckState()) ||
                        ("0".equals(this.authenInfo.getNameCheckState()) &&
                                this.authenInfo.getDocumentNum() != null && !this.authenInfo.getDocumentNum().equals("")
                        ))) {
            this.submitButton.setVisibility(View.GONE);
            this.nameEdit.setFocusable(false);
            this.nameEdit.setEnabled(false);
            this.documentNumEdit.setFocusable(false);
            this.documentNumEdit.setEnabled(false);
            this.idCardRadio.setClickable(false);
            this.passportRadio.setClickable(false);
            this.passportImage.setClickable(false);
            this.idCardImage.setClickable(false);
        } else {
            this.submitButton.setVisibility(View.VISIBLE);
            this.nameEdit.setFocusable(true);
            this.nameEdit.setEnabled(true);
            this.documentNumEdit.setFocusable(true);
            this.documentNumEdit.setEnabled(true);
            this.idCardRadio.setClickable(true);
            this.passportRadio.setClickable(true);
            this.passportImage.setClickable(true);
            this.idCardImage.setClickable(true);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.button_submit:// 提交按钮

                // The checks run in this order: name present, name at least 2 characters, document
                // number present, number format, photo picked. The first one that fails shows a
                // toast and stops.
                if (this.nameEdit.getText() == null || "".equals(this.nameEdit.getText().toString())) {
                    ToastUtil.show(this.activity, R.string.please_enter_your_name);
                    return;
                }

                if (this.nameEdit.getText().toString().length() < 2) {
                    ToastUtil.show(this.activity, R.string.namecheck_name_limit);
                    return;
                }

                if (this.documentNumEdit.getText() == null || "".equals(this.documentNumEdit.getText().toString())) {
                    ToastUtil.show(this.activity, R.string.the_please_enter_your_pass_or_identity_card_number);
                    return;
                }

                if (!RegexUtil.isDocumentNumber(this.documentNumEdit.getText().toString())) {
                    ToastUtil.show(this.activity, R.string.the_correct_format_please_enter_the_pass_or_identity_card_number);
                    return;
                }

                // photoReady is set only by onTextResult, so an image already loaded from the
                // server does not count; a new photo must be picked.
                if (!this.photoReady) {
                    ToastUtil.show(this.activity, R.string.photo_selected);
                    return;
                }

                try {
                    // 将Bitmap对象转换为byte[]
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // The image is chosen by the last tapped picture, while documentType is sent
                    // separately from what was filled in at start.
                    if (this.idCardSelected) {
                        // Quality 100 gives the largest JPEG output.
                        this.idCardBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    } else if (this.passportSelected) {
                        this.passportBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    }
                    outputStream.flush();
                    outputStream.close();
                    // toByteArray still works after close, because closing a ByteArrayOutputStream
                    // has no effect.
                    byte[] pictureData = outputStream.toByteArray();

                    // 转换为String
                    byte[] base64 = Base64.encode(pictureData, Base64.DEFAULT);
                    // Base64.DEFAULT breaks the output into lines, and those line breaks stay in
                    // the string that is sent.
                    String imageBase64 = new String(base64);
                    // Every upload uses this same fixed file name.
                    String imageName = "1.jpg";// 图片名称

                    // 请求提交
                    this.presenter.submitAuthenInfo(
                            MyApp.getInstance().getUserModel().getUserId(),
                            MyApp.getInstance().getUserModel().getLoginTime(),
                            this.nameEdit.getText().toString(),
                            this.documentType,
                            this.documentNumEdit.getText().toString(),
                            imageBase64,
                            imageName
                    );

                } catch (IOException e) {
                    // On an IOException nothing is submitted, and the user sees no message.
                    e.printStackTrace();
                }
                break;

            case R.id.imageview_idcard_image:// 选择身份证图片
                // The flags are set before the dialog opens so the later onTextResult knows which
                // picture to fill.
                this.idCardSelected = true;
                this.passportSelected = false;
                this.photoDialog.show();
                // 设置底部并且全宽显示
                this.photoDialog.getWindow().setGravity(Gravity.LEFT | Gravity.BOTTOM);
                Display d1 = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams params = this.photoDialog.getWindow().getAttributes();
                // The dialog width is set to the display width; together with the gravity above,
                // this spans the bottom edge.
                params.width = d1.getWidth();
                this.photoDialog.getWindow().setAttributes(params);
                break;

            case R.id.imageview_passport_image:// 选择护照图片
                this.idCardSelected = false;
                this.passportSelected = true;
                this.photoDialog.show();
                // 设置底部并且全宽显示
                this.photoDialog.getWindow().setGravity(Gravity.LEFT | Gravity.BOTTOM);
                Display d2 = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams params1 = this.photoDialog.getWindow().getAttributes();
                params1.width = d2.getWidth();
                this.photoDialog.getWindow().setAttributes(params1);
                break;

            default:
                break;
        }
    }
}
