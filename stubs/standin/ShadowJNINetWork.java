/*
 * Records every call in calls as "name" or "name:argument" and answers asynchronously: replies are
 * JSON posted to JNINetWork.dataCallBack from one background thread, so callers must wait for them
 * to arrive. activities.json next to the class provides the app id, accounts and activities. A
 * login works only while connected and with a matching app id and account. Later requests are
 * refused with -9999 when not connected, or -8888 when the open id is not the logged-in one.
 * Claims switch that account's flow to show_type 2 until reset().
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.tplay.jni.JNINetWork;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the native library "pandora" behind JNINetWork, playing the activity server as
 * well. It answers every call the way the library does, from its own thread through
 * JNINetWork.dataCallBack, working from the activity data file activities.json beside it and
 * from the request it gets: accounts are checked against the file, a claimed flow stays claimed,
 * and kickOut() stands for the server's decision to throw the logged-in account out.
 */
@Implements(JNINetWork.class)
public class ShadowJNINetWork {
	private static final ExecutorService server = Executors.newSingleThreadExecutor();
	private static final JSONObject data = load();
	/** "openid/actId/flowId" of every flow claimed since the last reset(). */
	private static final Set<String> claimed = new HashSet<>();
	/** Every call in order, as "name" or "name:argument". */
	public static final List<String> calls = new ArrayList<>();
	private static boolean connected;
	private static boolean exitCallback;
	private static String loggedIn;
	private static int serial;

	private static JSONObject load() {
		try (InputStream in = ShadowJNINetWork.class.getResourceAsStream("activities.json")) {
			return JSON.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
		} catch (Exception e) {
			throw new IllegalStateException("activities.json beside the stand-in is missing", e);
		}
	}

	/** Forgets connections, logins and claims, as a fresh server would. */
	public static synchronized void reset() {
		claimed.clear();
		calls.clear();
		connected = false;
		exitCallback = false;
		loggedIn = null;
	}

	private static synchronized void record(String name, String arg) {
		calls.add(arg == null ? name : name + ":" + arg);
	}

	private static void reply(final int flag, final JSONObject body) {
		final String text = body.toJSONString();
		server.execute(() -> JNINetWork.dataCallBack(text, flag));
	}

	private static JSONObject answer(String ret, String msg) {
		JSONObject o = new JSONObject();
		o.put("ret", ret);
		o.put("msg", msg);
		return o;
	}

	@Implementation
	public static synchronized int initTcpConnection() {
		record("initTcpConnection", null);
		connected = true;
		reply(JNINetWork.INITTCPCON, answer("0", "connected"));
		return 0;
	}

	@Implementation
	public static synchronized int CloseSocket() {
		record("CloseSocket", null);
		connected = false;
		loggedIn = null;
		return 0;
	}

	@Implementation
	public static synchronized boolean isConnect() {
		return connected;
	}

	@Implementation
	public static synchronized boolean InitAutoExitCallback() {
		record("InitAutoExitCallback", null);
		exitCallback = true;
		return true;
	}

	@Implementation
	public static synchronized void initPushDataCallback() {
		record("initPushDataCallback", null);
	}

	@Implementation
	public static synchronized void sendLoginData(String loginData) {
		record("sendLoginData", loginData);
		JSONObject req = JSON.parseObject(loginData);
		String openId = req.getString("open_id");
		if (!connected) {
			reply(JNINetWork.SENDLOGIN, answer("-9999", "not connected"));
		} else if (!data.getString("app_id").equals(req.getString("app_id")) || !knownAccount(openId, req.getString("access_token"))) {
			reply(JNINetWork.SENDLOGIN, answer("-8888", "account refused"));
		} else {
			loggedIn = openId;
			reply(JNINetWork.SENDLOGIN, answer("0", "logged in"));
		}
	}

	private static boolean knownAccount(String openId, String token) {
		for (Object a : data.getJSONArray("accounts")) {
			JSONObject account = (JSONObject) a;
			if (account.getString("open_id").equals(openId) && account.getString("access_token").equals(token)) {
				return true;
			}
		}
		return false;
	}

	/** Refuses a request on behalf of openId unless it is connected and logged in; true if refused. */
	private static boolean refused(int flag, String openId) {
		String ret = !connected ? "-9999" : openId != null && openId.equals(loggedIn) ? null : "-8888";
		if (ret != null) {
			reply(flag, answer(ret, "refused"));
		}
		return ret != null;
	}

	private static String key(String openId, JSONObject act, JSONObject flow) {
		return openId + "/" + act.getString("act_id") + "/" + flow.getString("flow_id");
	}

	@Implementation
	public static synchronized void getActList(String dataList) {
		record("getActList", dataList);
		String openId = JSON.parseObject(dataList).getString("open_id");
		if (refused(JNINetWork.GETACTLIST, openId)) {
			return;
		}
		JSONArray acts = userActs(openId);
		int claimable = 0;
		for (Object a : acts) {
			claimable += flow((JSONObject) a).getIntValue("show_type") == 1 ? 1 : 0;
		}
		JSONObject list = answer("0", "ok");
		list.put("open_id", openId);
		list.put("act_num", String.valueOf(claimable));
		list.put("md5val", md5(acts.toJSONString()));
		list.put("msg_timestamp", String.valueOf(System.currentTimeMillis() / 1000));
		list.put("msg_control", data.getJSONObject("msg_control"));
		list.put("chan", data.getJSONArray("chan"));
		list.put("act_info", acts);
		reply(JNINetWork.GETACTLIST, list);
	}

	/** The activities as openId sees them: a flow it claimed shows as claimed (2). */
	private static JSONArray userActs(String openId) {
		JSONArray acts = JSON.parseArray(data.getJSONArray("act_info").toJSONString());
		for (Object a : acts) {
			JSONObject act = (JSONObject) a;
			JSONObject flow = flow(act);
			if (claimed.contains(key(openId, act, flow))) {
				flow.put("show_type", 2);
				flow.put("can_get", "0");
			}
		}
		return acts;
	}

	private static JSONObject flow(JSONObject act) {
		return act.getJSONArray("flow_list").getJSONObject(0);
	}

	private static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@Implementation
	public static synchronized void attendAct(String dataList) {
		record("attendAct", dataList);
		JSONObject req = JSON.parseObject(dataList);
		String openId = req.getString("openid");
		if (refused(JNINetWork.ATTENDACT, openId)) {
			return;
		}
		String actId = req.getString("iActivityId");
		JSONObject rsp = answer("0", "ok");
		for (Object a : userActs(openId)) {
			JSONObject act = (JSONObject) a;
			JSONObject flow = flow(act);
			if (!act.getString("act_id").equals(actId) || !flow.getString("flow_id").equals(req.getString("iFlowId"))) {
				continue;
			}
			rsp.put("flowRet_iRet", "0");
			int showType = flow.getIntValue("show_type");
			if (showType == 1) {
				grant(rsp, openId, act, flow);
			} else {
				rsp.put("modRet_iRet", "600");
				rsp.put("modRet_sMsg", showType == 2 ? "您已经领取过该奖励" : "您还未满足领取条件");
			}
			reply(JNINetWork.ATTENDACT, rsp);
			return;
		}
		rsp.put("flowRet_iRet", "100");
		rsp.put("flowRet_sMsg", "活动不存在");
		reply(JNINetWork.ATTENDACT, rsp);
	}

	private static void grant(JSONObject rsp, String openId, JSONObject act, JSONObject flow) {
		claimed.add(key(openId, act, flow));
		rsp.put("modRet_iRet", "0");
		rsp.put("modRet_sMsg", "领取成功");
		rsp.put("modRet_iActivityId", act.getString("act_id"));
		rsp.put("flowRet_sLogSerialNum", "AMS-FEIJI-" + System.currentTimeMillis() / 1000 + "-" + (++serial) + "-"
				+ act.getString("act_id") + "-" + flow.getString("flow_id"));
	}

	@Implementation
	public static synchronized void attendActAll(String dataList) {
		record("attendActAll", dataList);
		String openId = JSON.parseObject(dataList).getString("openid");
		if (refused(JNINetWork.ATTENDALLACT, openId)) {
			return;
		}
		JSONObject rsp = answer("-9995", "nothing to claim");
		for (Object a : userActs(openId)) {
			JSONObject act = (JSONObject) a;
			if (flow(act).getIntValue("show_type") == 1) {
				grant(rsp, openId, act, flow(act));
				rsp.put("ret", "0");
				rsp.put("msg", "ok");
			}
		}
		reply(JNINetWork.ATTENDALLACT, rsp);
	}

	@Implementation
	public static synchronized void sendSDKLogReport(String tplayActiveList) {
		record("sendSDKLogReport", tplayActiveList);
	}

	/**
	 * The server throws the logged-in account out: the client hears it through its exit callback
	 * (flag 9), as a server push. Returns false when nobody is logged in or no callback is set.
	 */
	public static synchronized boolean kickOut() {
		if (loggedIn == null || !exitCallback) {
			return false;
		}
		loggedIn = null;
		reply(JNINetWork.SETEXITCALLBACK, answer("-8888", "kicked out"));
		return true;
	}
}
