package standin;

import android.util.Log;

import com.tencent.tpshell.TPShellApplication;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the shell's native library "tprt" behind TPShellApplication's native methods. It
 * decrypts and loads nothing: it records each call with its arguments, answers the report host
 * from the system property "tprt.crashReportHost" (a URL on this machine by default) and writes
 * log(msg) to the Android log.
 */
@Implements(TPShellApplication.class)
public class ShadowTPShellApplication extends ShadowApplication {
	/** Every call in order, as "name" or "name:arg,arg". */
	public static final List<String> calls = new ArrayList<>();

	private static synchronized void record(String name, Object... args) {
		StringBuilder sb = new StringBuilder(name);
		for (int i = 0; i < args.length; i++) {
			sb.append(i == 0 ? ":" : ",").append(args[i]);
		}
		calls.add(sb.toString());
	}

	@Implementation
	protected static int isX86() {
		String arch = System.getProperty("os.arch");
		return arch.contains("86") || arch.contains("amd64") ? 1 : 0;
	}

	@Implementation
	protected static int getGameId(String appId, String appKey) {
		record("getGameId", appId, appKey);
		return 0;
	}

	@Implementation
	protected static void nativeInstallNewClassLoader(ClassLoader shellClassLoader) {
		record("nativeInstallNewClassLoader");
	}

	@Implementation
	protected static void nativeRecoverOrignalApplication(String appClassName) {
		record("nativeRecoverOrignalApplication", appClassName);
	}

	@Implementation
	protected static String getCrashReportHost() {
		return System.getProperty("tprt.crashReportHost", "http://localhost/");
	}

	@Implementation
	protected static String getShellVersion() {
		return "stand-in";
	}

	@Implementation
	protected static int getEncType() {
		return 0;
	}

	@Implementation
	protected static int isBlockEncEnabled() {
		return 0;
	}

	@Implementation
	protected static int getEncBlockSize() {
		return 0;
	}

	@Implementation
	protected static int isAssertEnabled() {
		return 0;
	}

	@Implementation
	public static int log(String msg) {
		Log.i("tprt", msg);
		return 0;
	}

	@Implementation
	protected static int initialize2(String package_name, String base_path, String tp_base_path, String base_apk,
			String vm_lib_name, String process_name) {
		record("initialize2", package_name, base_path, tp_base_path, base_apk, vm_lib_name, process_name);
		return 0;
	}

	@Implementation
	protected static void release2() {
		record("release2");
	}
}
