package com.dalvotor.trycan.api;

import com.dalvotor.trycan.config.ServerConfig;

/**
 * 接口地址类
 * 
 */
public class ApiUrls {
	/// <summary>
	/// 登录
	/// </summary>
	public static String loginUrl = ServerConfig.baseUrl + "Account/Login";

	/// <summary>
	/// 获取语言方向列表
	/// </summary>
	public static String getLanguageDirectionsUrl = ServerConfig.baseUrl + "Account/GetLanguageDrections";

	/// <summary>
	/// 发送Sms短信验证码
	/// </summary>
	public static String sendSmsUrl = ServerConfig.baseUrl + "Account/SendSms";

	/// <summary>
	/// 注册
	/// </summary>
	public static String registerUrl = ServerConfig.baseUrl + "Account/Register";

	/// <summary>
	/// 确认修改密码 验证字段
	/// </summary>
	public static String confirmEditPwdCredentialUrl = ServerConfig.baseUrl + "Account/ConfirmEditPwdCredential";

	/// <summary>
	/// 修改密码
	/// </summary>
	public static String editPwdUrl = ServerConfig.baseUrl + "Account/EditPwd";

	/// <summary>
	/// 发送找回密码
	/// </summary>
	public static String sendFindPwdEmailUrl = ServerConfig.baseUrl + "Account/SendFindPwdEmail";

	/// <summary>
	/// 获取即使翻译单词
	/// </summary>
	public static String getInstantTranslationWordsUrl = ServerConfig.baseUrl + "TranslationSquare/GetInstantTranslationWords";

	/// <summary>
	/// 选词
	/// </summary>
	public static String chooseWordUrl = ServerConfig.baseUrl + "TranslationSquare/ChooseWord";

	/// <summary>
	/// 翻译单词
	/// </summary>
	public static String translateWordUrl = ServerConfig.baseUrl + "TranslationSquare/TranslateWord";

	/// <summary>
	/// 放弃翻译
	/// </summary>
	public static String giveUpTranslationUrl = ServerConfig.baseUrl + "TranslationSquare/GiveUpTranslation";

	/// <summary>
	/// 开始基本测试
	/// </summary>
	public static String beginBasicTestUrl = ServerConfig.baseUrl + "TestQuestion/BeginBasicTest";

	/// <summary>
	/// 更换一题
	/// </summary>
	public static String changeBasicTestQuestionUrl = ServerConfig.baseUrl + "TestQuestion/ChangeBasicTestQuestion";

	/// <summary>
	/// 提交答案
	/// </summary>
	public static String submitBasicTestQuestionUrl = ServerConfig.baseUrl + "TestQuestion/SubmitBasicTestQuestion";

	/// <summary>
	/// 放弃本次测试
	/// </summary>
	public static String dropBasicTestUrl = ServerConfig.baseUrl + "TestQuestion/DropBasicTest";

	/// <summary>
	/// 获取我的消息列表
	/// </summary>
	public static String getMyMsgUrl = ServerConfig.baseUrl + "UserCenter/GetMyMsg";

	/// <summary>
	/// 获取版本信息
	/// </summary>
	public static String getVersionInfoUrl = ServerConfig.baseUrl + "UserCenter/GetVersionInfo";

	/// <summary>
	/// 上传文件
	/// </summary>
	public static String uploadFileUrl = ServerConfig.baseUrl + "Log/UploadFile";

	/// <summary>
	/// 获取用户信息
	/// </summary>
	public static String getUserInfoUrl = ServerConfig.baseUrl + "UserCenter/GetUserInfo";

	/// <summary>
	/// 修改昵称
	/// </summary>
	public static String updateUserNameUrl = ServerConfig.baseUrl + "UserCenter/UpdateUserName";

	/// <summary>
	/// 修改密码
	/// </summary>
	public static String updateUserPwdUrl = ServerConfig.baseUrl + "UserCenter/UpdateUserPwd";

	/// <summary>
	/// 获取认证信息
	/// </summary>
	public static String getAuthenInfoUrl = ServerConfig.baseUrl + "UserCenter/GetAuthenInfo";

	/// <summary>
	/// 修改认证信息
	/// </summary>
	public static String updateAuthenInfoUrl = ServerConfig.baseUrl + "UserCenter/UpdateAuthenInfo";

	/// <summary>
	/// 获取用户账户信息
	/// </summary>
	public static String getUserSalaryInfoUrl = ServerConfig.baseUrl + "UserCenter/GetUserSalaryInfo";

	/// <summary>
	/// 提现
	/// </summary>
	public static String withDrawCashUrl = ServerConfig.baseUrl + "UserCenter/WithDrawCash";

	/// <summary>
	/// 获取用户账户明细
	/// </summary>
	public static String getUserSalaryDetailsUrl = ServerConfig.baseUrl + "UserCenter/GetUserSalaryDetails";

	/// <summary>
	/// 获取我的翻译列表
	/// </summary>
	public static String getMyTransUrl = ServerConfig.baseUrl + "UserCenter/GetMyTrans";

	/// <summary>
	/// 获取关于页面
	/// </summary>
	public static String aboutPageUrl = ServerConfig.baseUrl + "Content/Static/about.html";

	/// <summary>
	/// 获取用户协议页面
	/// </summary>
	public static String agreementPageUrl = ServerConfig.baseUrl + "Content/Static/agreement.html";

	/// <summary>
	/// 获取帮助页面
	/// </summary>
	public static String helpPageUrl = ServerConfig.baseUrl + "Content/Static/help.html";
	
}
