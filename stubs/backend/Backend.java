// Stand-in for the app's backend server: the state and the work of each endpoint the app calls,
// answered in the envelope {"Code","Msg","Content"} with the codes its callers check. State is in
// memory, seeded from seed.json. BackendServer carries the HTTP side.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class Backend {
	/** One account, as seed.json holds it; a registered account starts empty. */
	static class Account {
		String UserId, Phone, Email, PassWord, Name, LoginTime;
		int ExpLevelRank, ExpNum, CurrentLevelMaxExpNum = 100;
		List<JsonObject> Directions = new ArrayList<JsonObject>();
		double ExtractMoney, FrozenMoney;
		String PayeeName = "", AliPayName = "", AliPayAccount = "";
		String UserName = "", DocumentType = "", DocumentNum = "", DocumentUrl = "", NameCheckState = "0";
		List<JsonObject> Messages = new ArrayList<JsonObject>();
		List<JsonObject> Trans = new ArrayList<JsonObject>();
		List<JsonObject> SalaryDetails = new ArrayList<JsonObject>();
		/** Set by ConfirmEditPwdCredential, used up by EditPwd. */
		transient boolean resetAllowed;
	}

	/** One basic test in progress. */
	static class Apply {
		String id, userId;
		int code, processed, correct;
		JsonObject current;
		Set<Integer> used = new HashSet<Integer>();
	}

	final Map<String, String> codes;
	final List<String> logs;
	private final Random random = new Random();
	private JsonObject seed;
	private final Map<String, String> directionTexts = new LinkedHashMap<String, String>();
	private final List<Account> accounts = new ArrayList<Account>();
	private final Map<String, Set<String>> choosers = new HashMap<String, Set<String>>();
	private final Map<String, Apply> applies = new HashMap<String, Apply>();
	private final Map<String, byte[]> photos = new HashMap<String, byte[]>();
	private int nextUserId, nextApplyId;

	Backend(Map<String, String> codes, List<String> logs) {
		this.codes = codes;
		this.logs = logs;
		load();
	}

	/** (Re)seeds every piece of state from seed.json. */
	void load() {
		try (InputStreamReader in = new InputStreamReader(
				Backend.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
			seed = JsonParser.parseReader(in).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		codes.clear();
		logs.clear();
		directionTexts.clear();
		accounts.clear();
		choosers.clear();
		applies.clear();
		photos.clear();
		for (JsonElement s : seed.getAsJsonArray("Languages")) {
			JsonObject source = s.getAsJsonObject();
			for (JsonElement t : source.getAsJsonArray("Languages")) {
				JsonObject target = t.getAsJsonObject();
				directionTexts.put(source.get("LanguageCode").getAsString() + target.get("LanguageCode").getAsString(),
						source.get("Text").getAsString() + ">" + target.get("Text").getAsString());
			}
		}
		nextUserId = 10001;
		int nextMsgId = 1;
		for (JsonElement e : seed.getAsJsonArray("Accounts")) {
			Account a = new Gson().fromJson(e, Account.class);
			for (JsonObject m : a.Messages) {
				m.addProperty("MsgId", String.valueOf(nextMsgId++));
			}
			for (JsonObject t : a.Trans) {
				t.addProperty("LanguageDirection", directionTexts.get(t.get("LangCode").getAsString()));
			}
			for (JsonObject d : a.SalaryDetails) {
				if (d.has("LangCode")) {
					d.addProperty("LanguageDirection", directionTexts.get(d.get("LangCode").getAsString()));
				}
			}
			accounts.add(a);
			nextUserId = Math.max(nextUserId, Integer.parseInt(a.UserId) + 1);
		}
	}

	/** The envelope for an API path, or null when the path is not an API (a file or nothing). */
	JsonObject answer(String path, Map<String, String> p, String host) {
		if (path.equals("Account/Login")) {
			Account a = find(p.get("AccountName"));
			if (a == null || !a.PassWord.equals(p.get("PassWord"))) {
				return reply("201", "用户名或密码错误", null);
			}
			return reply("200", "登录成功", login(a));
		} else if (path.equals("Account/GetLanguageDrections")) {
			return reply("200", "成功", seed.getAsJsonArray("Languages").deepCopy());
		} else if (path.equals("Account/SendSms")) {
			String phone = value(p, "Phone");
			if (!phone.matches("1[3-9]\\d{9}")) {
				return reply("201", "请输入正确的手机号", null);
			} else if ("5".equals(p.get("Type")) && find(phone) != null) {
				return reply("201", "该手机号已注册", null);
			} else if (!"5".equals(p.get("Type")) && find(phone) == null) {
				return reply("201", "该手机号未注册", null);
			}
			sendCode("SMS", phone);
			return reply("200", "验证码已发送至" + phone, null);
		} else if (path.equals("Account/SendFindPwdEmail")) {
			String email = value(p, "Email");
			if (email.indexOf('@') < 0 || find(email) == null) {
				return reply("201", "该邮箱未注册", null);
			}
			sendCode("mail", email);
			return reply("200", "验证码已发送至" + email, null);
		} else if (path.equals("Account/Register")) {
			return register(p);
		} else if (path.equals("Account/ConfirmEditPwdCredential")) {
			Account a = find(p.get("AccountName"));
			if (a == null || !takeCode(p.get("AccountName"), p.get("VerifyCode"))) {
				return reply("201", "验证码错误", null);
			}
			a.resetAllowed = true;
			return reply("200", "验证成功", new JsonPrimitive(a.UserId));
		} else if (path.equals("Account/EditPwd")) {
			Account a = byId(p.get("UserId"));
			if (a == null || !a.resetAllowed) {
				return reply("201", "请先验证手机号或邮箱", null);
			} else if (value(p, "PassWord").length() < 6) {
				return reply("201", "密码至少6位", null);
			}
			a.resetAllowed = false;
			a.PassWord = p.get("PassWord");
			return reply("200", "密码已重置", null);
		} else if (path.equals("Log/UploadFile")) {
			logs.add(value(p, "Content"));
			System.out.println("[backend] log received from " + p.get("Type") + ", " + value(p, "Content").length() + " chars");
			return reply("200", "上传成功", null);
		} else if (path.equals("UserCenter/GetVersionInfo")) {
			return reply("200", "成功", seed.getAsJsonObject("Version").deepCopy());
		} else if (path.startsWith("TranslationSquare/") || path.startsWith("TestQuestion/")
				|| path.startsWith("UserCenter/")) {
			Account a = byId(p.get("UserId"));
			if (a == null || a.LoginTime == null || !a.LoginTime.equals(p.get("LoginTime"))) {
				return reply("203", "登录已失效，请重新登录", null);
			}
			return signedIn(a, path, p, host);
		} else if (path.equals("anysay/SetApi/AddModel1")) {
			// the speech screen's text: answered from the translations kept for that original
			for (Account a : accounts) {
				for (JsonObject t : a.Trans) {
					if (t.get("OriginalWord").getAsString().equalsIgnoreCase(value(p, "paras2").trim())) {
						return reply("200", "成功", t.get("TranslationWord"));
					}
				}
			}
			return reply("201", "暂无该内容的译文", null);
		}
		return null;
	}

	private JsonObject signedIn(Account a, String path, Map<String, String> p, String host) {
		if (path.equals("TranslationSquare/GetInstantTranslationWords")) {
			JsonArray list = new JsonArray();
			for (JsonElement e : seed.getAsJsonArray("Words")) {
				JsonObject w = e.getAsJsonObject();
				if (direction(a, w.get("LanguageDirectionCode").getAsInt()) != null && !translated(a, w)) {
					JsonObject item = w.deepCopy();
					item.remove("TranslationTime");
					item.addProperty("LanguageDirection", directionTexts.get(w.get("LanguageDirectionCode").getAsString()));
					list.add(item);
				}
			}
			return list.size() == 0 ? reply("201", "暂无可翻译的词条", null) : reply("200", "成功", list);
		} else if (path.equals("TranslationSquare/ChooseWord")) {
			JsonObject w = word(p.get("WordId"));
			if (w == null || translated(a, w)) {
				return reply("204", "该词条已翻译或已下架，请刷新列表", null);
			}
			JsonObject d = direction(a, w.get("LanguageDirectionCode").getAsInt());
			if (d == null || d.get("BasicTestStatus").getAsInt() != 1) {
				return reply("201", "您尚未通过" + directionTexts.get(w.get("LanguageDirectionCode").getAsString())
						+ "方向的基础测试，暂不能领取该词条", null);
			}
			Set<String> people = choosers.get(p.get("WordId"));
			if (people == null) {
				choosers.put(p.get("WordId"), people = new HashSet<String>());
			}
			people.add(a.UserId);
			JsonObject detail = new JsonObject();
			detail.addProperty("TranslationPeopleNumber", people.size());
			detail.addProperty("TranslationTime", w.get("TranslationTime").getAsInt());
			return reply("200", "领取成功", detail);
		} else if (path.equals("TranslationSquare/TranslateWord")) {
			JsonObject w = word(p.get("WordId"));
			Set<String> people = choosers.get(p.get("WordId"));
			if (value(p, "Translation").trim().length() == 0) {
				return reply("201", "请输入译文", null);
			} else if (w == null || people == null || !people.remove(a.UserId)) {
				return reply("201", "请先领取该词条", null);
			}
			JsonObject t = new JsonObject();
			t.addProperty("TransWordId", w.get("Id").getAsString());
			t.addProperty("LangCode", w.get("LanguageDirectionCode").getAsString());
			t.addProperty("LanguageDirection", directionTexts.get(w.get("LanguageDirectionCode").getAsString()));
			t.addProperty("OriginalWord", w.get("OriginalWord").getAsString());
			t.addProperty("TranslationWord", p.get("Translation").trim());
			t.addProperty("Lenth", w.get("WordLength").getAsString());
			t.addProperty("Type", 1);
			t.addProperty("Money", money(w.get("Price").getAsDouble() * w.get("WordLength").getAsInt()));
			t.addProperty("State", "审核中");
			a.Trans.add(0, t);
			return reply("200", "提交成功，请等待审核", null);
		} else if (path.equals("TranslationSquare/GiveUpTranslation")) {
			Set<String> people = choosers.get(p.get("WordId"));
			if (people == null || !people.remove(a.UserId)) {
				return reply("201", "您未领取该词条", null);
			}
			return reply("200", "已放弃", null);
		} else if (path.equals("TestQuestion/BeginBasicTest")) {
			int code = number(p.get("LanguageDirectionCode"), -1);
			JsonObject d = direction(a, code);
			if (d == null) {
				return reply("201", "您没有该语言方向", null);
			} else if (d.get("BasicTestStatus").getAsInt() == 1) {
				return reply("201", "您已通过该方向的基础测试", null);
			}
			Apply t = new Apply();
			t.id = String.valueOf(++nextApplyId);
			t.userId = a.UserId;
			t.code = code;
			if (!nextQuestion(t)) {
				return reply("201", "该方向暂无测试题", null);
			}
			applies.put(t.id, t);
			return reply("200", "成功", question(t));
		} else if (path.equals("TestQuestion/ChangeBasicTestQuestion")) {
			Apply t = applies.get(p.get("ApplyId"));
			if (t == null || !t.userId.equals(a.UserId)) {
				return reply("201", "测试已失效，请重新开始", null);
			} else if (!nextQuestion(t)) {
				return reply("201", "没有可更换的题目了", null);
			}
			return reply("200", "成功", question(t));
		} else if (path.equals("TestQuestion/SubmitBasicTestQuestion")) {
			return submitAnswer(a, p);
		} else if (path.equals("UserCenter/GetMyMsg")) {
			return page(a.Messages, p, true);
		} else if (path.equals("UserCenter/GetMyTrans")) {
			return page(a.Trans, p, false);
		} else if (path.equals("UserCenter/GetUserSalaryDetails")) {
			return page(a.SalaryDetails, p, false);
		} else if (path.equals("UserCenter/GetUserInfo")) {
			int unread = 0;
			for (JsonObject m : a.Messages) {
				unread += m.get("IsLook").getAsInt() == 0 ? 1 : 0;
			}
			JsonObject info = new JsonObject();
			info.addProperty("Id", a.UserId);
			info.addProperty("Name", a.Name);
			info.addProperty("Email", a.Email);
			info.addProperty("Phone", a.Phone);
			info.addProperty("ExpLevelRank", a.ExpLevelRank);
			info.addProperty("ExpNum", String.valueOf(a.ExpNum));
			info.addProperty("CurrentLevelMaxExpNum", String.valueOf(a.CurrentLevelMaxExpNum));
			info.addProperty("ExpRatio", a.ExpNum * 100 / a.CurrentLevelMaxExpNum);
			info.addProperty("NameCheck", "1".equals(a.NameCheckState) ? 1 : 0);
			info.addProperty("TotalMoney", money(a.ExtractMoney + a.FrozenMoney));
			info.addProperty("UnReadedMsgNumber", unread);
			return reply("200", "成功", info);
		} else if (path.equals("UserCenter/UpdateUserName")) {
			if (value(p, "NewName").trim().length() == 0) {
				return reply("201", "请输入昵称", null);
			}
			a.Name = p.get("NewName").trim();
			return reply("200", "修改成功", null);
		} else if (path.equals("UserCenter/UpdateUserPwd")) {
			if (!a.PassWord.equals(p.get("OldPWD"))) {
				return reply("201", "原密码错误", null);
			} else if (value(p, "NewPwd").length() < 6) {
				return reply("201", "密码至少6位", null);
			}
			a.PassWord = p.get("NewPwd");
			return reply("200", "密码修改成功", null);
		} else if (path.equals("UserCenter/GetAuthenInfo")) {
			JsonObject info = new JsonObject();
			info.addProperty("UserName", a.UserName);
			info.addProperty("DocumentType", a.DocumentType);
			info.addProperty("DocumentNum", a.DocumentNum);
			info.addProperty("DocumentUrl", a.DocumentUrl);
			info.addProperty("NameCheckState", a.NameCheckState);
			return reply("200", "成功", info);
		} else if (path.equals("UserCenter/UpdateAuthenInfo")) {
			return updateAuthen(a, p, host);
		} else if (path.equals("UserCenter/GetUserSalaryInfo")) {
			return reply("200", "成功", salary(a));
		} else if (path.equals("UserCenter/WithDrawCash")) {
			return withdraw(a, p);
		}
		return null;
	}

	private JsonObject register(Map<String, String> p) {
		String phone = value(p, "AccountName");
		List<JsonObject> directions = new ArrayList<JsonObject>();
		for (String code : value(p, "LanguageDirections").split(",")) {
			if (directionTexts.containsKey(code.trim())) {
				JsonObject d = new JsonObject();
				d.addProperty("LanguageDirectionCode", Integer.parseInt(code.trim()));
				d.addProperty("BasicTestStatus", 0);
				directions.add(d);
			}
		}
		if (find(phone) != null) {
			return reply("201", "该手机号已注册", null);
		} else if (value(p, "PassWord").length() < 6) {
			return reply("201", "密码至少6位", null);
		} else if (directions.isEmpty()) {
			return reply("201", "请选择语言方向", null);
		} else if (!takeCode(phone, p.get("VerifyCode"))) {
			return reply("201", "验证码错误", null);
		}
		Account a = new Account();
		a.UserId = String.valueOf(nextUserId++);
		a.Phone = phone;
		a.Email = "";
		a.Name = "";
		a.PassWord = p.get("PassWord");
		a.Directions = directions;
		accounts.add(a);
		return reply("200", "注册成功", login(a));
	}

	private JsonObject submitAnswer(Account a, Map<String, String> p) {
		Apply t = applies.get(p.get("ApplyId"));
		if (t == null || !t.userId.equals(a.UserId)
				|| !t.current.get("Id").getAsString().equals(p.get("QuestionId"))) {
			return reply("201", "题目已失效，请重新开始", null);
		}
		String[] expected = t.current.get("Answer").getAsString().split(";");
		String[] given = value(p, "Answer").replace('；', ';').split(";", -1);
		boolean right = expected.length == given.length;
		for (int i = 0; right && i < given.length; i++) {
			right = expected[i].trim().equalsIgnoreCase(given[i].trim());
		}
		t.processed++;
		t.correct += right ? 1 : 0;
		if (t.processed < seed.get("TotalNumber").getAsInt() && nextQuestion(t)) {
			return reply("240", "下一题", question(t));
		}
		applies.remove(t.id);
		if (t.correct < seed.get("PassNumber").getAsInt()) {
			return reply("250", "很遗憾，您未通过本次基础测试", null);
		}
		direction(a, t.code).addProperty("BasicTestStatus", 1);
		JsonObject result = new JsonObject();
		result.addProperty("ContactEmail", seed.get("ContactEmail").getAsString());
		result.addProperty("ExpLevelRank", a.ExpLevelRank);
		return reply("200", "恭喜您通过基础测试", result);
	}

	private JsonObject updateAuthen(Account a, Map<String, String> p, String host) {
		if ("1".equals(a.NameCheckState)) {
			return reply("201", "您已通过实名认证", null);
		} else if (value(p, "UserName").trim().length() == 0 || value(p, "DocumentNum").trim().length() == 0
				|| !("1".equals(p.get("DocumentType")) || "2".equals(p.get("DocumentType")))) {
			return reply("201", "请完整填写认证信息", null);
		}
		byte[] photo;
		try {
			// a '+' sent unencoded arrives as a space
			photo = Base64.getMimeDecoder().decode(value(p, "PhotoDocument").replace(' ', '+'));
		} catch (IllegalArgumentException e) {
			photo = new byte[0];
		}
		if (photo.length == 0) {
			return reply("201", "请上传证件照片", null);
		}
		String name = value(p, "PhotoName");
		String path = "/Content/Photo/" + a.UserId + "/" + name.substring(name.lastIndexOf('/') + 1);
		photos.put(path, photo);
		a.UserName = p.get("UserName").trim();
		a.DocumentType = p.get("DocumentType");
		a.DocumentNum = p.get("DocumentNum").trim();
		a.DocumentUrl = "http://" + (host == null ? "app.backend.example" : host) + path;
		a.NameCheckState = "0";
		return reply("200", "提交成功，请等待审核", null);
	}

	private JsonObject withdraw(Account a, Map<String, String> p) {
		int amount = number(p.get("Money"), 0);
		if (value(p, "PayeeName").trim().length() == 0 || value(p, "AliPayAccount").trim().length() == 0) {
			return reply("201", "请填写收款人和支付宝账号", null);
		} else if (amount <= 0) {
			return reply("201", "请输入正确的提现金额", null);
		} else if (amount > a.ExtractMoney) {
			return reply("201", "提现金额不能超过可提现金额" + money(a.ExtractMoney), null);
		}
		a.ExtractMoney -= amount;
		a.PayeeName = p.get("PayeeName").trim();
		a.AliPayName = value(p, "AliPayName").trim();
		a.AliPayAccount = p.get("AliPayAccount").trim();
		JsonObject d = new JsonObject();
		d.addProperty("Type", 3);
		d.addProperty("DetailType", "提现");
		d.addProperty("DetailTypeDescription", "提现到支付宝");
		d.addProperty("AddTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
		d.addProperty("ChangeMoney", money(-amount));
		d.addProperty("Status", "已申请");
		d.addProperty("PayeeName", a.PayeeName);
		d.addProperty("AliPayAccount", a.AliPayAccount);
		a.SalaryDetails.add(0, d);
		return reply("200", "提现申请已提交", salary(a));
	}

	/** A file the app fetches by URL (static page, photo, update package), or null. */
	byte[] file(String path) {
		if (path.startsWith("/Content/Static/") && seed.getAsJsonObject("Pages").has(path.substring(16))) {
			return seed.getAsJsonObject("Pages").get(path.substring(16)).getAsString().getBytes(StandardCharsets.UTF_8);
		}
		JsonObject version = seed.getAsJsonObject("Version");
		if (path.equals(URI.create(version.get("VersionUrl").getAsString()).getPath())) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try (ZipOutputStream zip = new ZipOutputStream(out)) {
				zip.putNextEntry(new ZipEntry("version.json"));
				zip.write(version.toString().getBytes(StandardCharsets.UTF_8));
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			return out.toByteArray();
		}
		return photos.get(path);
	}

	private JsonObject login(Account a) {
		a.LoginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
		JsonObject data = new JsonObject();
		data.addProperty("UserId", a.UserId);
		data.addProperty("LoginTime", a.LoginTime);
		data.addProperty("InviteAddress", seed.get("InviteAddress").getAsString());
		JsonArray directions = new JsonArray();
		for (JsonObject d : a.Directions) {
			JsonObject item = d.deepCopy();
			item.addProperty("Text", directionTexts.get(d.get("LanguageDirectionCode").getAsString()));
			directions.add(item);
		}
		data.add("LanguageDirections", directions);
		return data;
	}

	/** Prints the code as the phone or mailbox would receive it; a test reads it from codes. */
	private void sendCode(String channel, String account) {
		String code = String.format("%06d", random.nextInt(1000000));
		codes.put(account, code);
		System.out.println("[backend] " + channel + " to " + account + ": verification code " + code);
	}

	private boolean takeCode(String account, String code) {
		return account != null && code != null && code.equals(codes.get(account)) && codes.remove(account) != null;
	}

	private JsonObject salary(Account a) {
		JsonObject s = new JsonObject();
		s.addProperty("TotalMoney", money(a.ExtractMoney + a.FrozenMoney));
		s.addProperty("ExtractMoney", money(a.ExtractMoney));
		s.addProperty("FrozenMoney", money(a.FrozenMoney));
		s.addProperty("PayeeName", a.PayeeName);
		s.addProperty("AliPayName", a.AliPayName);
		s.addProperty("AliPayAccount", a.AliPayAccount);
		s.addProperty("SalaryTxt", seed.get("SalaryTxt").getAsString());
		return s;
	}

	/** One page of a list, 202 past its end; read marks the rows served as looked at. */
	private JsonObject page(List<JsonObject> list, Map<String, String> p, boolean read) {
		int size = number(p.get("PageSize"), 20);
		int from = (number(p.get("PageNum"), 1) - 1) * size;
		if (size <= 0 || from < 0 || from >= list.size()) {
			return reply("202", "暂无数据", null);
		}
		JsonArray page = new JsonArray();
		for (int i = from; i < Math.min(list.size(), from + size); i++) {
			page.add(list.get(i).deepCopy());
			if (read) {
				list.get(i).addProperty("IsLook", 1);
			}
		}
		return reply("200", "成功", page);
	}

	private boolean nextQuestion(Apply t) {
		for (JsonElement e : seed.getAsJsonArray("Questions")) {
			JsonObject q = e.getAsJsonObject();
			if (q.get("LanguageDirectionCode").getAsInt() == t.code && t.used.add(q.get("Id").getAsInt())) {
				t.current = q;
				return true;
			}
		}
		return false;
	}

	private JsonObject question(Apply t) {
		JsonObject q = new JsonObject();
		q.addProperty("ApplyId", t.id);
		q.addProperty("TestQuestionId", t.current.get("Id").getAsInt());
		q.addProperty("Type", t.current.get("Type").getAsInt());
		q.addProperty("OriginalWord", t.current.get("OriginalWord").getAsString());
		q.addProperty("Options", t.current.get("Options").getAsString());
		q.addProperty("ProcessedNumber", t.processed);
		q.addProperty("TotalNumber", seed.get("TotalNumber").getAsInt());
		return q;
	}

	private Account find(String phoneOrEmail) {
		for (Account a : accounts) {
			if (phoneOrEmail != null && phoneOrEmail.length() > 0
					&& (phoneOrEmail.equals(a.Phone) || phoneOrEmail.equalsIgnoreCase(a.Email))) {
				return a;
			}
		}
		return null;
	}

	private Account byId(String userId) {
		for (Account a : accounts) {
			if (a.UserId.equals(userId)) {
				return a;
			}
		}
		return null;
	}

	private JsonObject direction(Account a, int code) {
		for (JsonObject d : a.Directions) {
			if (d.get("LanguageDirectionCode").getAsInt() == code) {
				return d;
			}
		}
		return null;
	}

	private JsonObject word(String id) {
		for (JsonElement e : seed.getAsJsonArray("Words")) {
			if (e.getAsJsonObject().get("Id").getAsString().equals(id)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	private boolean translated(Account a, JsonObject word) {
		for (JsonObject t : a.Trans) {
			if (t.get("TransWordId").getAsString().equals(word.get("Id").getAsString())) {
				return true;
			}
		}
		return false;
	}

	static JsonObject reply(String code, String msg, JsonElement content) {
		JsonObject reply = new JsonObject();
		reply.addProperty("Code", code);
		reply.addProperty("Msg", msg);
		if (content != null) {
			reply.add("Content", content);
		}
		return reply;
	}

	private static String value(Map<String, String> p, String key) {
		return p.get(key) == null ? "" : p.get(key);
	}

	private static int number(String text, int otherwise) {
		try {
			return Integer.parseInt(text.trim());
		} catch (RuntimeException e) {
			return otherwise;
		}
	}

	private static String money(double amount) {
		return String.format(Locale.US, "%.2f", amount);
	}
}
