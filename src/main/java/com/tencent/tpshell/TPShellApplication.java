/*
 * Runs app startup in native code: it loads a native library when the class loads, then runs
 * doOnCreate once, from attachBaseContext when the manifest has the provider tag and from onCreate
 * otherwise. doOnCreate finds the current process name and prepares a crash folder, reporting any
 * stored crash info. It then passes package, files dir, native library dir, APK path, VM library
 * name and process name to initialize2, hands the manifest's application class name to native
 * code, and calls release2. In the main process, when online, about one run in a hundred also
 * posts device and performance data. The asset-extraction, CRC, chmod and folder-deletion helpers
 * operate on app-private files.
 */
package com.tencent.tpshell;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

public class TPShellApplication extends Application {
	/**
	 * Only the presence of this meta-data key is checked, never its value; initHasProvider uses it
	 * to pick the startup hook.
	 */
	private static final String PROVIDER_KEY = "TP_PROVIDER_TAG";
	/**
	 * Meta-data key holding the application class name; a value with no dot gets the package name
	 * prefixed.
	 */
	private static final String APP_KEY = "APPLICATION_CLASS_NAME";
	private static final boolean ENABLE_REPORT = true;
	private static final boolean m_UseRemoteProgressBar = false;

	private final String TMP_FILE_PREFIX = "tpshell";
	private final String TMP_FILE_SUFFIX = ".tptmp";
	
	private static final int REPORT_RATE = 100; //performance info is reported about once in REPORT_RATE runs
	
	private int shellDuriation = 0;
	
	private String process_name;
	
	private boolean hasProvider = true;

	static {
		// Runs before any instance exists, so every native method below is bound before
		// attachBaseContext first calls one.
		System.loadLibrary("tprt");
	}

	public TPShellApplication() {
		super();
	}

	@Override
	protected void attachBaseContext(Context base) {
		// The base context must be attached first, because initHasProvider and doOnCreate need the
		// package manager and files dir.
		super.attachBaseContext(base);
		
		// Exactly one of attachBaseContext and onCreate runs doOnCreate, since onCreate later
		// tests the same flag with the opposite sense.
		initHasProvider();
		if (hasProvider) {
			doOnCreate();
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();

		if (!hasProvider) {
			doOnCreate();
		}
	}
	
	protected void doOnCreate() {
		// Can be null when the pid is not in the running list; isMainProcess then returns false
		// and both reports are skipped.
		process_name = getProcessName(android.os.Process.myPid());
		Log.d("TssSDK", "process_name: " + process_name);
		
		PerformanceHandler perHandler = new PerformanceHandler();
		
		setExceptionHandler();
		
		String root_path = getFilesDir().getAbsolutePath();
		String base_apk = getApplicationInfo().sourceDir;
		String package_name = getPackageName();
		
		// Native setup must come before the class name is handed to native code and before
		// release2 runs.
		initialize2(package_name, root_path, nativeLibraryDir(), base_apk, DeviceInfo.vmLibName(), process_name);
		
		String originalAppClassName = getOriginalApplicationClassName();

		if (originalAppClassName != null) {
			// By now dotless names already carry the package prefix; buildClassName keeps
			// "com.x.App" as is, turns ".App" into "pkg.App", and returns null for "Com.x.App",
			// which skips recovery.
			originalAppClassName = buildClassName(package_name, originalAppClassName);
		}
		
		log("originalAppClassName:" + originalAppClassName);
		
		try {
			if (originalAppClassName != null) {
				recoverOrignalApplication(originalAppClassName);
			}
		} catch (Exception ex) {
			log("XX" + ex.toString());
			return;
		}

		//clean environment
		release2();
		
		if (ENABLE_REPORT && isMainProcess()) {
			// Only this call exists, so dex_opt is always reported as 0.
			reportPerformanceInfo(perHandler, false);
		}
		
		log("done");
	}
	
	protected boolean isMainProcess() {
		// The main process is named after the package; secondary processes such as "pkg:remote" do
		// not match, and a null process_name gives false.
		return getApplicationInfo().packageName.equals(process_name);
	}

	private boolean shouldReport() {
		SecureRandom sr = new SecureRandom();
		// nextInt(100) yields 0..99, so only a draw of 0 (about 1% of runs) reports.
		int r = sr.nextInt(REPORT_RATE);
		if (r != 0) {
			return false;
		}
		
		return true;
	}
	
	private void reportPerformanceInfo(PerformanceHandler perHandler, boolean bDexOpt) {
		// The network check comes first, so the random draw happens only when a network is
		// available.
		if (isNetworkAvailable(this) && shouldReport()) {
			PerformanceHandler.PerformanceData parameters = generatePerformanceParameters();
			parameters.dex_opt = bDexOpt ? 1 : 0;
			// The endpoint is the host string from native code with the script name appended.
			perHandler.report(getCrashReportHost() + "performance_info.py", parameters);
		}
	}
	
	private PerformanceHandler.PerformanceData generatePerformanceParameters() {
		PerformanceHandler.PerformanceData parameters = new PerformanceHandler.PerformanceData();
		parameters.imei = getDeviceId_2();
		parameters.device_model = DeviceInfo.getDeviceModel();
		parameters.sys_ver = DeviceInfo.getSystemVersion();
		parameters.vm_name = DeviceInfo.vmName();
		parameters.cpu_arch = DeviceInfo.getCpuArch();
		parameters.package_name = getApplicationInfo().packageName;
		parameters.shell_ver = getShellVersion();
		parameters.enc_type = getEncType();
		parameters.enable_block_enc = isBlockEncEnabled();
		parameters.enc_block_size = getEncBlockSize();
		parameters.enable_assert = isAssertEnabled();
		
		return parameters;
	}
	
	private void setExceptionHandler() {
		// getDir normally creates the directory; the mkdir is a fallback.
		File f = this.getDir("breakpad", Context.MODE_PRIVATE);
		if (!f.exists()) {
			f.mkdir();
		}

		ExceptionHandler eh = new ExceptionHandler(this, f,
				nativeLibraryDir(), getDeviceId_2());
		// Sends only when reporting is on, the device is online, the handler has stored crash info
		// and this is the main process.
		if (ENABLE_REPORT && isNetworkAvailable(this)
				&& eh.hasExcptionInfo() && isMainProcess()) {
			String crashInfo = generateCrashParameters();
			// NO_WRAP keeps the encoded parameters free of line breaks in the query string.
			eh.reportException(this, getCrashReportHost() + "crash_info.py?"
					+ Base64.encodeToString(crashInfo.getBytes(), Base64.NO_WRAP));
		}
	}
	
	private String generateCrashParameters() {
		// Seven key=value pairs joined by '&', e.g. "imei=000000&device_model=...".
		return String.format("%s&%s&%s&%s&%s&%s&%s",
				"imei=" + getDeviceId_2(),
				"device_model=" + DeviceInfo.getDeviceModel(),
				"sys_ver=" + DeviceInfo.getSystemVersion(),
				"vm_name=" + DeviceInfo.vmName(),
				"cpu_arch=" + DeviceInfo.getCpuArch(),
				"package_name=" + getApplicationInfo().packageName,
				"shell_ver=" + getShellVersion());
	}
	
	/* Read meta-data in AndroidManifest.xml to get the original application class name */
	private String getOriginalApplicationClassName() {
		String appClassName = null;

		try {
			// A NameNotFoundException is printed and the method returns null, as it does when the
			// key is absent.
			ApplicationInfo ai = this.getPackageManager()
					.getApplicationInfo(this.getPackageName(),
							PackageManager.GET_META_DATA);

			Bundle bundle = ai.metaData;

			if (bundle != null && bundle.containsKey(APP_KEY)) {

				appClassName = bundle.getString(APP_KEY);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// A bare name such as "App" becomes "<package>.App"; dotted names, including ones starting
		// with '.', are left for buildClassName.
		if (appClassName != null && appClassName.indexOf(".") == -1) {
			appClassName = getPackageName() + "." + appClassName;
		}

		return appClassName;
	}
	
	private void installNewClassLoader(ClassLoader shellClassLoader) throws Exception {
		nativeInstallNewClassLoader(shellClassLoader);
	}

	private void recoverOrignalApplication(String appClassName) throws Exception {
		if (appClassName != null) {
			nativeRecoverOrignalApplication(appClassName);
		}
	}

	private File extractAsset2TmpFile(Context c, String source)
			throws IOException {

		String root_path = getFilesDir().getAbsolutePath();

		// A uniquely named temp file in the files dir, so a half-written copy never replaces the
		// target.
		File dest = File.createTempFile(TMP_FILE_PREFIX, TMP_FILE_SUFFIX, new File(root_path));

		AssetManager assetManager = c.getAssets();
		FileOutputStream fos = new FileOutputStream(dest);
		InputStream is = assetManager.open(source);
		byte[] buffer = new byte[4096];
		int count = 0;
		// Copies in 4096-byte chunks until read returns -1; zero-length reads are skipped but do
		// not end the loop.
		do {
			count = is.read(buffer);
			if (count > 0) {
				fos.write(buffer, 0, count);
			}
		} while (count != -1);
		is.close();
		fos.close();

		return dest;
	}

	private String extractAsset(Context c, String source, String suffix)
			throws  IOException, InterruptedException {

		File dest = extractAsset2TmpFile(c, source);

		String root_path = getFilesDir().getAbsolutePath();
		String destPath = root_path + File.separator + source;

		File destFile = new File(destPath);
		// Target missing: move the temp file into place; present: replace it only when CRC32
		// differs, otherwise drop the temp copy.
		if (!destFile.exists()) {
			dest.renameTo(destFile);
			chmod(destFile);
		} else {
			// check CRC32
			if (getFileCRC32(dest) != getFileCRC32(destFile)) {
				destFile.delete();
				dest.renameTo(destFile);
				chmod(destFile);
			} else {
				dest.delete();
			}
		}
		// The path is returned whether or not the rename succeeded; e.g. source "a.bin" gives
		// "<filesDir>/a.bin".
		return destPath;
	}

	private static long getFileCRC32(File file) throws IOException {
	    CRC32 crc32 = new CRC32();
	    FileInputStream fis = new FileInputStream(file);
	    CheckedInputStream cis = new CheckedInputStream(fis, crc32);
	    byte[] buffer = new byte[4096];
	     // The empty loop only drains the stream; CheckedInputStream updates the CRC32 as bytes
	     // pass through.
	     while (cis.read(buffer) != -1) {
	    }
	    cis.close();
	    // CRC32 is 32 bits, returned in the low bits of a long.
	    return crc32.getValue();
	}
	
	private String nativeLibraryDir() {
		final ApplicationInfo appInfo = getApplicationInfo();

		/* get library path */
		String tp_path = null;
		
		// On Gingerbread and later the path is read from ApplicationInfo's nativeLibraryDir field
		// via EasyJNI.getFieldObject; a failure leaves null, which is passed on to initialize2 and
		// the exception handler.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			try {
				tp_path = (String) EasyJNI.getFieldObject(
						"android.content.pm.ApplicationInfo", appInfo,
						"nativeLibraryDir");
			} catch (Exception e) {
				e.printStackTrace();
				log("!!!" + e.toString());
			}
			
			log("!@#DFDFd:" + tp_path);
		} else {
			// Older releases fall back to "<dataDir>/lib".
			tp_path = appInfo.dataDir + File.separator + "lib";
		}

		return tp_path;
	}

	private void chmod(File file) {
		// setExecutable is looked up by reflection; every failure is ignored and the file stays as
		// it is.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			try {
				Class<?> fileClass = Class.forName("java.io.File");
				Method setExecutable = fileClass.getDeclaredMethod(
						"setExecutable", new Class[] { boolean.class });
				setExecutable.invoke(file, true);
			} catch (ClassNotFoundException e) {
			} catch (NoSuchMethodException e) {
			} catch (IllegalArgumentException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		} else {
			Process p = null;
			try {
				// Before Gingerbread a shell chmod 755 is run and waited for; errors are ignored.
				p = Runtime.getRuntime().exec(
						"chmod 755 " + file.getAbsolutePath());
				p.waitFor();
			} catch (IOException e) {
			} catch (InterruptedException e) {
			}
		}
	}

	private String getProcessName(int pid) {
		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		if (processes == null) {
			return null;
		}
		// Returns the name of the first entry whose pid matches, or null if the list is null or
		// has no match.
		for (ActivityManager.RunningAppProcessInfo rai : processes) {
			if (rai.pid == pid) {
				return rai.processName;
			}
		}

		return null;
	}

	private static boolean isNetworkAvailable(Context context) {
		boolean result = false;
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo networkinfo = cm.getActiveNetworkInfo();
			// True only when an active network exists and reports itself available.
			if (networkinfo == null || !networkinfo.isAvailable())
				result = false;
			else
				result = true;
		} else {
			result = false;
		}
		return result;
	}

	public static void deleteFolder(File folder) {
		// Depth first: contents are removed before the folder, because deleting a non-empty
		// directory fails; failures are not reported.
		File[] files = folder.listFiles();
		if (files != null) {
			for (File f : files) {
				if (f.isDirectory()) {
					deleteFolder(f);
				} else {
					f.delete();
				}
			}
		}
		folder.delete();
	}

	/**
	 * checkPermission
	 * 
	 * Remark: method "checkSelfPermission" is looked up and invoked by reflection
	 * 
	 * @param context
	 * @param permission
	 * @return boolean
	 */
	private static boolean checkPermission(Context context, String permission) {
		boolean result = false;

		// Below Android M permissions are granted at install, so true is returned without
		// checking.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			Method method = null;
			// Takes the first public method named checkSelfPermission on the context's runtime
			// class.
			for (Method m : context.getClass().getMethods()) {
				if (m.getName().equals("checkSelfPermission")) {
					method = m;
					break;
				}
			}
			if (method != null) {
				try {
					Object rest = method.invoke(context, permission);
					// Granted only for an Integer result equal to PERMISSION_GRANTED; anything
					// thrown by the invoke gives false.
					if (rest instanceof Integer && (Integer) rest == PackageManager.PERMISSION_GRANTED) {
						result = true;
					} else {
						result = false;
					}

				} catch (Throwable e) {
					result = false;
				}
			}
		} else {
			result = true;
		}
		return result;
	}

	/* Check whether the manifest meta-data contains the provider tag */
	private void initHasProvider() {
		// Cleared first so a missing package, null metadata or absent key all leave it false.
		hasProvider = false;
		try {
			ApplicationInfo metaInfo = getPackageManager().getApplicationInfo(
					getPackageName(),
					PackageManager.GET_META_DATA);
			if (metaInfo == null) {
				return;
			}
			
			Bundle bundle = metaInfo.metaData;
			if (bundle == null || !bundle.containsKey(PROVIDER_KEY)) {
				return;
			} else {
				hasProvider = true;
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
	}
	
	/*
	 * DeviceId 未获取到时需要填充默认值 000000
	 */
	public String getDeviceId_2() {
		String fId = "000000";

		// Without READ_PHONE_STATE no device id is read, and "000000" is returned.
		if (checkPermission(this, "android.permission.READ_PHONE_STATE")) {
			TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
			String imeiid = tm.getDeviceId();
			if (null == imeiid) {
				imeiid = "000000";
			}

			fId = imeiid;
		}

		return fId;
	}
	
	private static String buildClassName(String base, String sub) {
		// Both parts are required; an empty sub also throws, from charAt(0).
		if (base == null || sub == null) {
			throw new NullPointerException();
		}

		char first = sub.charAt(0);

		if (first == '.') {
			sub = base + sub;
			return sub.intern();
		}

		if (sub.indexOf('.') < 0) {
			StringBuilder stringBuilder = new StringBuilder(base);
			stringBuilder.append('.');
			stringBuilder.append(sub);
			return stringBuilder.toString().intern();
		}

		// Can we find package in the string ?
		if (first >= 'a' && first <= 'z') {
			return sub.intern();
		}

		return null;
	}

	/**
	 * Implemented in the library loaded in the static block.
	 */
	private static native int isX86();
	private static native int getGameId(String appId, String appKey);
	private static native void nativeInstallNewClassLoader(ClassLoader shellClassLoader);
	private static native void nativeRecoverOrignalApplication(String appClassName);
	private static native String getCrashReportHost();
	private static native String getShellVersion();
	private static native int getEncType();
    private static native int isBlockEncEnabled();
    private static native int getEncBlockSize();
    private static native int isAssertEnabled();
    public static native int log(String msg);
    
    private static native int initialize2(String package_name, String base_path, String tp_base_path, String base_apk, String vm_lib_name, String process_name);
    private static native void release2();
}
