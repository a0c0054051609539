/*
 * Builds the protobuf report that ReportEvent uploads. A lazily created singleton reads a phone id
 * once from ActiveManager's activity context: the device id, or the Wi-Fi MAC when the device id
 * is empty. formReport copies one Report's fields into instance fields and looks up a non-loopback
 * IPv4 address. buildReport then combines those fields with user info from ActiveManager into a
 * PushInterface.report that has byte-string fields and a timestamp in seconds.
 */
package com.tencent.tplay.tool;

import ralronix.PushInterface;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.tplay.ActiveManager;
import com.tencent.tplay.model.Report;

import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/** 组装上报的数据 **/
public class FormatLog {
	
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed object.
     */
    private static volatile FormatLog instance = null;
	
    private long timeStamp = 0;
    private String clientIp = "";
    private int moduleId = 0;
    private int channelId = 0;
    private int typeShangbao = 0;
    private String jumpUrl = "";
    private String open_id = "";
    private String mMatId = "";
    private long actId = 0;
    private int mOs = 1;
    private int jumpType = 0;
    private String appId = "";
    private String sdkVersion = "";
	
	/**
	 * ActiveManager's activity context must be set before the first getInstance call; the phone id
	 * read here stays fixed for the life of the instance.
	 */
	public FormatLog() {
		mMatId = ((TelephonyManager) ActiveManager.getActivityContext().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		if(TextUtils.isEmpty(mMatId)) {
			WifiManager wifiMan = (WifiManager) ActiveManager.getActivityContext().getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifiMan.getConnectionInfo();
			mMatId = info.getMacAddress();
		}
		
		sdkVersion = ActiveManager.SDKVERSION; 		
	}

	public static FormatLog getInstance() {
		if (instance == null) {
	        synchronized (FormatLog.class) {
	        	if (instance == null) {
	        		instance = new FormatLog();
	        	}
	        }
		}
		return instance;
	}    
	
    /**
     * Returns the first non-loopback IPv4 address in interface enumeration order, or the text
     * "null" when there is none or enumeration fails; buildReport treats "null" as missing.
     */
    private String getHostIp() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> ipAddr = intf.getInetAddresses();
                while (ipAddr.hasMoreElements()) {
                    InetAddress inetAddress = ipAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        } catch (Exception e) {

        }
        return "null";
    }
    
    public synchronized PushInterface.report formReport(Report aditem) {
    	// A null item returns null and leaves the stored fields as they were.
    	if (aditem == null) {
    		return null;
    	}
		// These fields are instance state shared by all callers; synchronized keeps one call's
		// values from mixing with another's before buildReport reads them.
		jumpUrl = aditem.jumpUrl;
		clientIp = getHostIp();
		moduleId = aditem.moduleId;
		channelId = aditem.channelId;
		typeShangbao = aditem.typeShangbao;
		open_id = aditem.open_id;
		actId = aditem.actId;
		jumpType = aditem.jumpType;
		return buildReport();
	}    
    
    private PushInterface.report buildReport() {
        PushInterface.report report = new PushInterface.report();
        try {
        	
        	// userInfor must hold "appid" and "openid"; a missing key throws a
        	// NullPointerException that escapes, because only UnsupportedEncodingException is
        	// caught here.
        	report.strAppid = ActiveManager.userInfor.get("appid").getBytes("utf-8");
			report.strJumpUrl = jumpUrl.getBytes("utf-8");
        	report.strOpenId = ActiveManager.userInfor.get("openid").getBytes("utf-8");
        	report.strSdkversion= ActiveManager.SDKVERSION.getBytes("utf-8");
        	report.strPhoneid= mMatId.getBytes("utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
       
       report.uintActId = actId;        
       report.uintModule = moduleId;
       report.uintChannelId = channelId;
       report.uintOstype = 1;
       // The timestamp is whole seconds since the epoch; for example, 1,700,000,000,123 ms becomes
       // 1,700,000,000.
       report.uintTimestamp = System.currentTimeMillis() / 1000;
       report.uintType = typeShangbao;
       report.uintJumpType =  jumpType;
       // A missing address falls back to loopback, which ipToLong encodes as 2130706433.
       if (clientIp != null && !clientIp.equals("null")) {
		    report.uintClientip = ipToLong(clientIp);
		} else {
		    report.uintClientip = ipToLong("127.0.0.1");
		}
       
        return report;
    }
    
    private long ipToLong(String ipstr) {
        long[] ip = new long[4];
        String[] iparr = ipstr.split("\\.");
        if (iparr.length >= 4) {
            for (int i = 0; i < 4; i++) {
                try {
                	ip[i] = Long.parseLong(iparr[i]);
                } catch(Exception e) {
                	e.printStackTrace();
                    return 0;
                }
            }
            long value = 0;
            for (int i = 0; i < 4; i++) {
                value = value + (ip[i] << (24 - i * 8));
            }
            return value;
        } else{
            return 0;
        }
    }
}
