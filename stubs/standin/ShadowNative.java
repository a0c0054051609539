/*
 * Records each engine call it gets in calls, and stores the last value for each method name in
 * values, where no-argument calls store null, so runs can read them back. IsReleaseMode and
 * IsThirdPartyLogOn are not recorded and always answer 1 and 0. reset() clears both collections.
 */
package standin;

import com.tencent.feiji.Native;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game engine's native library behind com.tencent.feiji.Native. It renders
 * nothing: it records each value and call it receives so that a run can read them back.
 */
@Implements(Native.class)
public class ShadowNative {
	/** Each setter's last value, by method name. */
	public static final Map<String, Object> values = new HashMap<>();
	/** Every call in order, as "Name" or "Name:value". */
	public static final List<String> calls = new ArrayList<>();

	private static synchronized void record(String name, Object value) {
		values.put(name, value);
		calls.add(value == null ? name : name + ":" + value);
	}

	public static synchronized void reset() {
		values.clear();
		calls.clear();
	}

	@Implementation public static void SetVersionCode(int nVersion) { record("SetVersionCode", nVersion); }
	@Implementation public static void SetAppVersion(String sAppVersion) { record("SetAppVersion", sAppVersion); }
	@Implementation public static void SetWritablePath(String sPath) { record("SetWritablePath", sPath); }
	@Implementation public static void SetFileTotoal(int nTotoal) { record("SetFileTotoal", nTotoal); }
	@Implementation public static void SetHardwareModel(String sModel) { record("SetHardwareModel", sModel); }
	@Implementation public static void SetSystemReleaseVersion(String sVersion) { record("SetSystemReleaseVersion", sVersion); }
	@Implementation public static void SetSystemVersion(String sVersion) { record("SetSystemVersion", sVersion); }
	@Implementation public static void SetNetworkState(int nState) { record("SetNetworkState", nState); }
	@Implementation public static void SetAvailRam(int nAvailRam) { record("SetAvailRam", nAvailRam); }
	@Implementation public static void setPandoraCallBack(String url) { record("setPandoraCallBack", url); }
	@Implementation public static void SetActivityCreate() { record("SetActivityCreate", null); }
	@Implementation public static void NotifyStart() { record("NotifyStart", null); }
	@Implementation public static void NotifyRun(int nCode) { record("NotifyRun", nCode); }
	@Implementation public static void NotifyFail() { record("NotifyFail", null); }
	@Implementation public static void NotifySucc() { record("NotifySucc", null); }
	@Implementation public static int IsReleaseMode() { return 1; }
	@Implementation public static int IsThirdPartyLogOn() { return 0; }
	@Implementation public static void OnScreenChanged(boolean bIsLand) { record("OnScreenChanged", bIsLand); }
	@Implementation public static void OnPause() { record("OnPause", null); }
	@Implementation public static void OnResume() { record("OnResume", null); }
	@Implementation public static int fireBrowserWillOpen(String url) { record("fireBrowserWillOpen", url); return 0; }
	@Implementation public static int fireBrowserEventMessage(int nType, String url) { record("fireBrowserEventMessage", nType + "," + url); return 0; }
}
