/*
 * Application object that prepares process-wide state at start-up and keeps it in static fields
 * and one shared instance. onCreate stores the instance, starts the speech and network libraries,
 * creates folders under external storage, reads screen size, device id and version, writes the
 * logo to a file and configures the image loader; other code then reads the static paths and
 * sizes. The instance also tracks activities through weak references so they can be finished
 * together, and restores the logged-in user from preferences on first request.
 */
package com.dalvotor.trycan.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.iflytek.cloud.SpeechUtility;
import com.dalvotor.common.util.DisplayOptionsUtils;
import com.dalvotor.common.util.PreferenceUtils;
import com.dalvotor.trycan.R;
import com.dalvotor.trycan.activity.LoginActivity;
import com.dalvotor.trycan.activity2.HostActivity;
import com.dalvotor.trycan.model.LoginResponseData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 全局的Application类, 用来保存一些系统的信息
 */
public class MyApp extends Application {

    /**
     * These keep their defaults if the package lookup in loadVersionInfo fails.
     */
    public static int versionCode = 0; // 版本号
    public static String versionName = ""; // 版本名称

    public static int screenWidth; // 屏幕宽度(像素)
    public static int screenHeight; // 屏幕高度(像素)

    public static boolean hasNewVersion = false;
    public static boolean loggedIn;

    public static String deviceId = ""; // 设备号

    /**
     * Relative to the external storage root; every folder name below is built from it, so changing
     * it moves them all.
     */
    public static String appDirName = "/trycan"; // 应用文件夹
    public static String imageDirName = appDirName + "/image"; // 存放下载的图片文件夹
    /**
     * Absolute paths, filled in by onCreate after the folders are created; null before that.
     */
    public static String imageDirPath;
    public static String iconDirName = appDirName + "/.icon"; // 存放图标的文件夹

    public static String logDirName = appDirName + "/log"; // 存放程序运行的日志文件夹
    public static String logDirPath;

    /**
     * Set by the update confirmation listener just before UpdateService starts.
     */
    public static String apkUrl = ""; // 存放APK更新地址
    public static String apkDirName = appDirName + "/apk"; // 存放APK文件夹
    public static String inviteUrl = ""; // 分享用的邀请链接

    /**
     * Holds a relative path until saveLogoToFile turns it into an absolute one.
     */
    public static String logoPath = ""; // Logo路径

    private static MyApp instance;
    private LoginResponseData userModel;
    ImageLoader imageLoader = null;
    /**
     * Weak references let finished activities be collected, even though this class only adds
     * entries and never removes them.
     */
    public List<WeakReference<Activity>> activityStack = new LinkedList<WeakReference<Activity>>();

    /**
     * Returns the object stored by onCreate; when none is stored yet it makes a new one and keeps
     * it.
     */
    public static MyApp getInstance() {
        if (instance == null) {
            instance = new MyApp();
        }
        return instance;
    }

    /**
     * Reads through the static instance, so it relies on onCreate having stored it first.
     */
    public static void loadVersionInfo() {
        PackageManager pm = instance.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(instance.getPackageName(), 0);
            versionCode = pi.versionCode;
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first because loadVersionInfo and getUserModel read the static instance.
        instance = this;
        // 注册全局的应用程序引用
        HostActivity.getInstance().init(this);
        // 讯飞语音初始化
        StringBuffer param = new StringBuffer();
        param.append("appid=YOUR_APP_ID");
        SpeechUtility.createUtility(MyApp.this, param.toString());

        // 初始化网络请求
        com.e.a.a.a_2.a()
                .a("testDebug")
                .c()
                .a(20000L, TimeUnit.MILLISECONDS);

        // 创建应用文件夹
        File appDir = new File(Environment.getExternalStorageDirectory(), appDirName);
        // mkdir creates a single level, which is why the app folder is made before the image, icon
        // and log folders inside it.
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        // 创建用于存放下载图片的文件夹
        File imageDir = new File(Environment.getExternalStorageDirectory(), imageDirName);
        if (!imageDir.exists()) {
            imageDir.mkdir();
        }
        imageDirPath = imageDir.getPath();

        // 创建用于存放图标的文件夹
        File iconDir = new File(Environment.getExternalStorageDirectory(), iconDirName);
        if (!iconDir.exists()) {
            iconDir.mkdir();
        }

        // 创建用于存放日志的文件夹
        File logDir = new File(Environment.getExternalStorageDirectory(), logDirName);
        if (!logDir.exists()) {
            logDir.mkdir();
        }
        logDirPath = logDir.getPath();

        // 获取屏幕信息
        WindowManager wm = (WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();

        // 获取设备号
        try {
            // Any exception here is caught and ignored, and a null id is skipped, so deviceId then
            // keeps its prior value.
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            if (telephonyManager.getDeviceId() != null) {
                deviceId = telephonyManager.getDeviceId(); // 获取设备号
            }
        } catch (Exception e) {

        }

        loadVersionInfo();

        // The relative logo path is set here and resolved against external storage by
        // saveLogoToFile on the next line.
        logoPath = iconDirName + "/logo.png";
        saveLogoToFile();

        // The loader is configured before its instance is kept in imageLoader, which displayImage
        // uses.
        initImageLoader(getApplicationContext());
        imageLoader = ImageLoader.getInstance();

    }

    /**
     * Setting the target density to the resource's own density keeps decodeResource from scaling
     * to the screen density, so the bitmap keeps the drawable's stored pixel size.
     */
    private Bitmap loadBitmap(Resources res, int id) {
        TypedValue value = new TypedValue();
        res.getValue(id, value, true);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inTargetDensity = value.density;
        return BitmapFactory.decodeResource(res, id, opts);
    }

    /**
     * Each registered activity is later finished by exitApp or finishActivitiesExceptLogin.
     */
    public void registerActivity(Activity activity) {
        activityStack.add(new WeakReference<Activity>(activity));
    }

    public void initImageLoader(Context context) {
        // The image disk cache goes in the folder StorageUtils resolves for imageDirName, with no
        // limit on its size.
        File cacheDir = StorageUtils.getOwnCacheDirectory(getApplicationContext(), imageDirName);
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).diskCache(new UnlimitedDiskCache(cacheDir))
                .build();

        ImageLoader.getInstance().init(config);
    }

    public void setUserModel(LoginResponseData userModel) {
        this.userModel = userModel;
    }

    /**
     * URLs that are null or under 10 characters count as absent: for example "a.png" (5
     * characters) shows the local drawable imageId, while a full http URL goes to the image loader
     * with imageId passed to the display options.
     */
    public void displayImage(String url, ImageView view, int imageId) {
        if (url == null || url.length() < 10) {
            view.setImageDrawable(getResources().getDrawable(imageId));
        } else {
            imageLoader.displayImage(url, view, DisplayOptionsUtils.getInstance().getOptions(imageId));
        }
    }

    /**
     * Null entries and cleared references are skipped; System.exit then ends the process right
     * after the finish calls are issued.
     */
    public void exitApp() {
        for (WeakReference<Activity> item : activityStack) {
            if (item == null)
                continue;

            Activity act = item.get();
            if (act != null) {
                act.finish();
            }
        }

        System.exit(0);
    }

    /**
     * 结束除登陆外所有的Activity
     */
    public void finishActivitiesExceptLogin() {
        // Any LoginActivity is left running while every other live activity is finished; the list
        // itself is not trimmed.
        for (WeakReference<Activity> item : activityStack) {
            if (item == null)
                continue;

            Activity act = item.get();
            if (act != null && !(act instanceof LoginActivity)) {
                act.finish();
            }
        }
    }

    /**
     * 保存图标文件
     */
    public void saveLogoToFile() {
        // Resolves the relative logoPath against external storage and stores the absolute path
        // back into logoPath before writing.
        File file = new File(Environment.getExternalStorageDirectory(), logoPath);
        logoPath = file.getPath();

        try {
            Bitmap picture = loadBitmap(getResources(), R.drawable.logo);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 100 does not change the output; the bytes
            // are built in memory and then written to the file in one call.
            picture.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] photoByte = baos.toByteArray();
            FileOutputStream out = new FileOutputStream(file);
            out.write(photoByte);
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public LoginResponseData getUserModel() {
        // Once loaded, the user stays cached in the field; until then it is parsed with Gson from
        // the JSON string saved under the "usermodel" preference key.
        if (userModel == null) {
            userModel = new com.google.gson.Gson().fromJson((String) PreferenceUtils
                    .get(instance, "usermodel", ""), LoginResponseData.class);
        }
        return userModel;
    }

}
