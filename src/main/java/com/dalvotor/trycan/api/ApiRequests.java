/*
 * Wraps each server call behind one static method: it reads the target address from a static field
 * of ApiUrls, copies its String arguments into a fresh HashMap under fixed parameter names, and
 * passes the URL, the map and the caller's ActivityLoadingBase to HttpClient. None of the methods
 * return a value or do anything with the taskLoading object besides handing it to HttpClient.
 * Every method except loadImage wraps its work in a try block whose catch is empty, so exceptions
 * raised while building or sending a request never reach the caller. The class holds no state;
 * each call builds its own map.
 */
package com.dalvotor.trycan.api;

import android.widget.ImageView;

import com.dalvotor.common.network.http.HttpClient;
import com.dalvotor.trycan.base2.ActivityLoadingBase;

import java.util.HashMap;
import java.util.Map;

/**
 * 方法接口请求类
 * 
 */
public class ApiRequests {

	/**
	 * 获取版本信息
	 * @param taskLoading
	 */
	public static void getVersionInfo(
			ActivityLoadingBase taskLoading) {
		// Exceptions thrown anywhere inside this block, including by HttpClient.request, are
		// caught and dropped here, so the caller cannot tell from this method alone whether the
		// request was issued.
		try {
			// The URL is read from a non-final static field each time the method runs, so if
			// ApiUrls.getVersionInfoUrl is reassigned, later calls use the new address.
			final String url = ApiUrls.getVersionInfoUrl;

			// This endpoint takes no parameters, so the parameterless HttpClient.request overload
			// is used instead of requestWithParams.
			HttpClient.request(url, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 加载网络图片
	 * @param src
	 * @param imgView
	 */
	public static void loadImage(final String src, final ImageView imgView) {
		// Unlike the other methods here there is no try block, so any exception from
		// HttpClient.displayImage propagates to the caller.
		HttpClient.displayImage(src, imgView);
	}

	/**
	 * 发送找回密码
	 * @param email
	 * @param taskLoading
	 */
	public static void sendFindPwdEmail(String email,
			ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.sendFindPwdEmailUrl;

			// A new map is built per call, so concurrent calls never share parameter state.
			Map<String, String> params = new HashMap<String, String>();
			// The caller's email string goes out unmodified under the key "Email"; no format check
			// is done in this class.
			params.put("Email", email);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}
	

	/**
	 * 登录
	 * @param accountName
	 * @param passWord
	 * @param taskLoading
	 */
	public static void login(String accountName, String passWord,
			ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.loginUrl;

			Map<String, String> params = new HashMap<String, String>();
			params.put("AccountName", accountName);
			params.put("PassWord", passWord);
			// "Type" is always the literal "1" here and cannot be set by the caller; register
			// sends the same fixed value.
			params.put("Type", "1");
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 修改用户名
	 * @param userId
	 * @param loginTime
	 * @param newName
	 * @param taskLoading
	 */
	public static void updateUserName(String userId, String loginTime,
			String newName, ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.updateUserNameUrl;

			// HashMap does not keep insertion order, so the order of the put calls below has no
			// effect on the order in which the map iterates its entries.
			Map<String, String> params = new HashMap<String, String>();

			params.put("UserId", userId);
			params.put("NewName", newName);
			params.put("LoginTime", loginTime);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 更新用户密码
	 * @param userId
	 * @param loginTime
	 * @param oldpwd
	 * @param newpwd
	 * @param taskLoading
	 */
	public static void updateUserPwd(String userId, String loginTime,
			String oldpwd, String newpwd, ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.updateUserPwdUrl;

			Map<String, String> params = new HashMap<String, String>();
			params.put("UserId", userId);
			// The keys keep the exact spelling shown ("OldPWD" but "NewPwd"); the server receives
			// whatever string is written here, so changing either spelling changes the parameter
			// name sent.
			params.put("OldPWD", oldpwd);
			params.put("NewPwd", newpwd);
			params.put("LoginTime", loginTime);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 提现
	 * @param userId
	 * @param loginTime
	 * @param payName
	 * @param alipayName
	 * @param alipayNumber
	 * @param money
	 * @param taskLoading
	 */
	public static void withdrawCash(String userId, String loginTime,
			String payName, String alipayName, String alipayNumber,
			String money, ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.withDrawCashUrl;

			Map<String, String> params = new HashMap<String, String>();
			params.put("UserId", userId);
			// Argument names and key names differ here: payName is sent as "PayeeName" and
			// alipayNumber as "AliPayAccount".
			params.put("PayeeName", payName);
			params.put("AliPayName", alipayName);
			params.put("AliPayAccount", alipayNumber);
			params.put("LoginTime", loginTime);
			// Money is passed as a String with no parsing or rounding, so a value such as "12.50"
			// is sent exactly as the caller formatted it.
			params.put("Money", money);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 更新认证信息
	 * @param userId
	 * @param loginTime
	 * @param userName
	 * @param documentType
	 * @param documentNumber
	 * @param attachment
	 * @param attachmentName
	 * @param taskLoading
	 */
	public static void updateAuthenInfo(String userId, String loginTime,
			String userName, String documentType, String documentNumber,
			String attachment, String attachmentName,
			ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.updateAuthenInfoUrl;

			Map<String, String> params = new HashMap<String, String>();
			params.put("UserId", userId);
			params.put("LoginTime", loginTime);
			params.put("UserName", userName);
			params.put("DocumentType", documentType);
			// documentNumber is sent as "DocumentNum", attachment as "PhotoDocument" and
			// attachmentName as "PhotoName"; the attachment content is placed in the map as a
			// plain string like every other value.
			params.put("DocumentNum", documentNumber);
			params.put("PhotoDocument", attachment);
			params.put("PhotoName", attachmentName);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 列出语言方向
	 * @param taskLoading
	 */
	public static void getLanguageDirections(ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.getLanguageDirectionsUrl;
			// Like getVersionInfo, this call carries no parameters and uses HttpClient.request.
			HttpClient.request(url, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 日志文件上传
	 * @param content
	 * @param taskLoading
	 */
	public static void uploadFile(String content, ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.uploadFileUrl;

			Map<String, String> params = new HashMap<String, String>();
			// The content string is sent whole as a single map value; this class applies no size
			// limit or encoding.
			params.put("Content", content);
			// "Type" is fixed to the literal "Android" for log uploads, whatever the caller
			// passes.
			params.put("Type", "Android");
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 获取用户信息
	 * @param userId
	 * @param loginTime
	 * @param taskLoading
	 */
	public static void getUserInfo(String userId, String loginTime,
			ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.getUserInfoUrl;

			Map<String, String> params = new HashMap<String, String>();
			// Most user-specific calls send the same "UserId" and "LoginTime" pair; the loginTime
			// value is passed through as the caller supplied it.
			params.put("UserId", userId);
			params.put("LoginTime", loginTime);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 任务选词
	 * @param userId
	 * @param loginTime
	 * @param wordId
	 * @param taskLoading
	 */
	public static void chooseWord(String userId, String loginTime,
			String wordId, ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.chooseWordUrl;

			Map<String, String> params = new HashMap<String, String>();
			params.put("UserId", userId);
			// wordId identifies the word; the same key "WordId" is used by giveUpTranslation and
			// translateWord.
			params.put("WordId", wordId);
			params.put("LoginTime", loginTime);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 注册
	 * @param accountName
	 * @param passWord
	 * @param code
	 * @param languageDirectionCodes
	 * @param taskLoading
	 */
	public static void register(String accountName, String passWord,
			String code, String languageDirectionCodes,
			ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.registerUrl;

			Map<String, String> params = new HashMap<String, String>();
			params.put("AccountName", accountName);
			params.put("PassWord", passWord);
			// The caller's languageDirectionCodes string is sent whole under "LanguageDirections";
			// any joining of several codes into one string happens before this call.
			params.put("LanguageDirections", languageDirectionCodes);
			params.put("Type", "1");
			// The verification code goes under "VerifyCode", the same key confirmEditPwdCredential
			// uses.
			params.put("VerifyCode", code);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 提交考试答案
	 * @param userId
	 * @param loginTime
	 * @param applyId
	 * @param questionId
	 * @param answer
	 * @param type
	 * @param taskLoading
	 */
	public static void submitBasicTestQuestion(String userId, String loginTime,
			String applyId, String questionId, String answer, String type,
			ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.submitBasicTestQuestionUrl;

			Map<String, String> params = new HashMap<String, String>();
			params.put("UserId", userId);
			params.put("ApplyId", applyId);
			params.put("LoginTime", loginTime);
			params.put("QuestionId", questionId);
			// Answer and Type are both caller-supplied strings here, unlike login and register
			// where Type is a constant.
			params.put("Answer", answer);
			params.put("Type", type);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 获取用户账户信息
	 * @param userId
	 * @param loginTime
	 * @param taskLoading
	 */

	public static void getUserSalaryInfo(String userId, String loginTime,
			ActivityLoadingBase taskLoading) {
		try {
			// Same UserId and LoginTime pair as getUserInfo, but sent to a different URL.
			final String url = ApiUrls.getUserSalaryInfoUrl;

			Map<String, String> params = new HashMap<String, String>();
			params.put("UserId", userId);
			params.put("LoginTime", loginTime);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 放弃翻译
	 * @param userId
	 * @param loginTime
	 * @param wordId
	 * @param taskLoading
	 */
	public static void giveUpTranslation(String userId, String loginTime,
			String wordId, ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.giveUpTranslationUrl;

			Map<String, String> params = new HashMap<String, String>();
			params.put("UserId", userId);
			params.put("LoginTime", loginTime);
			params.put("WordId", wordId);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 获取消息列表
	 * @param userId
	 * @param loginTime
	 * @param pageSize
	 * @param pageNum
	 * @param taskLoading
	 */
	public static void getMyMsg(String userId, String loginTime,
			String pageSize, String pageNum, ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.getMyMsgUrl;

			Map<String, String> params = new HashMap<String, String>();
			params.put("UserId", userId);
			params.put("LoginTime", loginTime);
			// Paging values are Strings passed through unchecked; for example pageSize "10" and
			// pageNum "2" are sent as exactly those two strings, and empty or null values are
			// placed in the map as given.
			params.put("PageSize", pageSize);
			params.put("PageNum", pageNum);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 获得当前登录用户的认证信息
	 * @param userId
	 * @param loginTime
	 * @param taskLoading
	 */
	public static void getAuthenInfo(String userId, String loginTime,
			ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.getAuthenInfoUrl;

			Map<String, String> params = new HashMap<String, String>();
			params.put("UserId", userId);
			params.put("LoginTime", loginTime);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 开始基本考试
	 * @param userId
	 * @param loginTime
	 * @param language
	 * @param taskLoading
	 */
	public static void beginBasicTest(String userId, String loginTime,
			String language, ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.beginBasicTestUrl;

			Map<String, String> params = new HashMap<String, String>();
			params.put("UserId", userId);
			params.put("LoginTime", loginTime);
			// The singular key "LanguageDirectionCode" is used here, while register sends
			// "LanguageDirections".
			params.put("LanguageDirectionCode", language);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 获取明细列表
	 * @param userId
	 * @param loginTime
	 * @param pageSize
	 * @param pageNum
	 * @param taskLoading
	 */
	public static void getUserSalaryDetails(String userId, String loginTime,
			String pageSize, String pageNum, ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.getUserSalaryDetailsUrl;

			Map<String, String> params = new HashMap<String, String>();
			params.put("UserId", userId);
			params.put("LoginTime", loginTime);
			params.put("PageSize", pageSize);
			params.put("PageNum", pageNum);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 发送短信验证码
	 * @param phone
	 * @param type
	 * @param taskLoading
	 */
	public static void sendSms(String phone, String type,
			ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.sendSmsUrl;

			Map<String, String> params = new HashMap<String, String>();
			// sendSms carries no UserId or LoginTime, so it can be called before any login.
			params.put("Type", type);
			params.put("Phone", phone);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 更换一题
	 * @param userId
	 * @param loginTime
	 * @param applyId
	 * @param taskLoading
	 */
	public static void changeBasicTestQuestion(String userId,
			String loginTime, String applyId, ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.changeBasicTestQuestionUrl;

			Map<String, String> params = new HashMap<String, String>();
			params.put("UserId", userId);
			params.put("LoginTime", loginTime);
			// applyId is sent under "ApplyId", the key submitBasicTestQuestion also uses.
			params.put("ApplyId", applyId);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 我的翻译列表
	 * @param userId
	 * @param loginTime
	 * @param pageSize
	 * @param pageNum
	 * @param taskLoading
	 */
	public static void getMyTrans(String userId, String loginTime,
			String pageSize, String pageNum, ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.getMyTransUrl;

			Map<String, String> params = new HashMap<String, String>();
			params.put("UserId", userId);
			params.put("LoginTime", loginTime);
			// Same paging keys and pass-through behaviour as getMyMsg and getUserSalaryDetails.
			params.put("PageSize", pageSize);
			params.put("PageNum", pageNum);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 确认修改密码界面的验证码
	 * @param accountName
	 * @param code
	 * @param taskLoading
	 */
	public static void confirmEditPwdCredential(String accountName,
			String code, ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.confirmEditPwdCredentialUrl;

			Map<String, String> params = new HashMap<String, String>();
			// The account is identified by "AccountName" here, not by UserId as in the user-centre
			// calls.
			params.put("AccountName", accountName);
			params.put("VerifyCode", code);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 翻译任务
	 * @param userId
	 * @param loginTime
	 * @param wordId
	 * @param translate
	 * @param taskLoading
	 */
	public static void translateWord(String userId, String loginTime,
			String wordId, String translate, ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.translateWordUrl;

			Map<String, String> params = new HashMap<String, String>();
			params.put("UserId", userId);
			params.put("LoginTime", loginTime);
			// The caller's translate argument is sent under the key "Translation".
			params.put("Translation", translate);
			params.put("WordId", wordId);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 直接修改密码界面密码
	 * @param userId
	 * @param passWord
	 * @param taskLoading
	 */
	public static void editPwd(String userId, String passWord,
			ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.editPwdUrl;

			Map<String, String> params = new HashMap<String, String>();
			// Unlike updateUserPwd, this request carries only UserId and PassWord, with no
			// LoginTime and no old password.
			params.put("UserId", userId);
			params.put("PassWord", passWord);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}

	/**
	 * 列出即时翻译词汇列表
	 * @param userId
	 * @param loginTime
	 * @param taskLoading
	 */
	public static void getInstantTranslationWords(String userId,
			String loginTime, ActivityLoadingBase taskLoading) {
		try {
			final String url = ApiUrls.getInstantTranslationWordsUrl;

			Map<String, String> params = new HashMap<String, String>();
			// Only the UserId and LoginTime pair is sent; the request carries no paging keys.
			params.put("UserId", userId);
			params.put("LoginTime", loginTime);
			HttpClient.requestWithParams(url, params, taskLoading);
		} catch (Exception e) {
			
			
		}
	}
}
