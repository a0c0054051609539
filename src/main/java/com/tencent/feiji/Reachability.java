/*
 * Classifies the device's current network as none, Wi-Fi, mobile or other by querying
 * ConnectivityManager on each call, and lets callers register receivers for connectivity-change
 * broadcasts through the held Context. The constructor must run first, since every method reads
 * the manager, context and filter it sets; no network state is cached between calls.
 */
package com.tencent.feiji;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class Reachability 
{
	public enum NetworkState{NS_NOTREACHABLE, NS_REACHVIAWIFI, NS_REACHVIAWWAN, NS_REACHVIAUNK};
	
	protected ConnectivityManager mManager = null; 
	protected Context mContext = null;
	protected IntentFilter mIntentFilter = null;
	
	public Reachability(Context context) 
	{
		mIntentFilter = new IntentFilter();
		mContext = context;
		mManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Only connectivity-change broadcasts pass this filter, so added receivers hear nothing
		// else.
		mIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
	}
	
	public void AddReceiver(BroadcastReceiver receiver)
	{
		Log.i("java", "[reachability] add receiver: "+receiver.toString());
		mContext.registerReceiver(receiver, mIntentFilter);
	}
	
	/**
	 * Must get the same instance passed to AddReceiver; Android throws IllegalArgumentException
	 * for a receiver that is not registered.
	 */
	public void DelReceiver(BroadcastReceiver receiver)
	{
		Log.i("java", "[reachability] del receiver: "+receiver.toString());
		mContext.unregisterReceiver(receiver);
	}
	
	/**
	 * An unrecognised connected network counts as available.
	 */
	public boolean IsAvailable()
	{
		if (NetworkState.NS_NOTREACHABLE == GetState()) {
			return false;
		}
		
		return true;
	}

	public boolean IsWifi()
	{
		if (NetworkState.NS_REACHVIAWIFI == GetState()) {
			return true;
		}
		
		return false;
	}
	
    public NetworkState GetState()
    {
        NetworkState result = NetworkState.NS_NOTREACHABLE;
        NetworkInfo activeNetwork = mManager.getActiveNetworkInfo();  
        if (null == activeNetwork) {
        	Log.i("java", "[reachability] no available network.");
        	return result;
        }
        
        if (!activeNetwork.isAvailable()) {
        	Log.i("java", "[reachability] reach not available.");
        	return result;
        }
        
        // Wi-Fi is checked before mobile, so with both connected the result is NS_REACHVIAWIFI.
        NetworkInfo wifi = mManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (null != wifi && wifi.getState() == NetworkInfo.State.CONNECTED) {
        	Log.i("java", "[reachability] reach via wifi.");
        	return NetworkState.NS_REACHVIAWIFI;
        }
        NetworkInfo wwan = mManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (null != wwan && wwan.getState() == NetworkInfo.State.CONNECTED) {
        	Log.i("java", "[reachability] reach via wwan.");
        	return NetworkState.NS_REACHVIAWWAN;
        }
    	// Reached when the active network is available but neither Wi-Fi nor mobile reports
    	// CONNECTED.
    	Log.i("java", "[reachability] reach via unknown.");
        return NetworkState.NS_REACHVIAUNK;
    }
}
