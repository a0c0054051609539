/*
 * Short-connection task that sends one log report over TCP to a fixed broker and port. run checks
 * the network, encodes the model into a binary packet with SDKLogReportParser, appends the model's
 * JSON to the local cycle file, and then calls runInThread, retrying once after ten seconds if it
 * fails. runInThread opens a socket, writes the packet, reads one reply through SDKNumberUtil, and
 * succeeds only when the reply body parses to a CmdBaseResp whose ret is 0. The packet stays in a
 * field so both attempts send the same bytes.
 */
package com.tencent.pandora.logcollect.Upload;

import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.tencent.pandora.logcollect.util.CBaseParser;
import com.tencent.pandora.logcollect.util.FileHelper;
import com.tencent.pandora.logcollect.util.SDKLogReportModel;
import com.tencent.pandora.logcollect.util.SDKLogReportParser;
import com.tencent.tplay.ActiveManager;
import com.tencent.tplay.network.NetWorkUtil;
import com.tencent.pandora.logcollect.util.SDKNumberUtil;
import com.tencent.pandora.logcollect.util.TaskInfo;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.net.UnknownHostException;

import ralronix.PushInterface;

public class TCPLogManagerTask extends TaskInfo {
	
	private static final String broker = "broker.example";
	private static final int  port = 5692;

	private byte[]	sendContent = null;
	/**
	 * Counts attempts: starting at 1 with the loop limit of 2, run makes at most two attempts.
	 */
	private	int	retries = 1;
	public Message msg;
	private SDKLogReportModel mSDKLogReportModel;
	public TCPLogManagerTask(SDKLogReportModel srm)
	{
		super();
		// Sets the type field inherited from TaskInfo to short-connect.
		taskType = TASK_TYPE_SHORT_CONNECT;
		mSDKLogReportModel=srm;
	}
	
	public void run()
	{
		// The network check uses the activity context from ActiveManager, not the context saved by
		// the collector.
		if(NetWorkUtil.getInstance().isNetworkConnected(ActiveManager.getActivityContext())){
			//build the packet and also keep the log in the local cycle file
			if(mSDKLogReportModel!=null){
				CBaseParser parser=null;
				try {
					parser = new SDKLogReportParser(1L, "10.0.0.108".getBytes("UTF-8"), 1L, 6L);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				sendContent = parser.builder(mSDKLogReportModel);
				String json=JSON.toJSONString(mSDKLogReportModel);
				FileHelper.setToCycle(json);	

			}
				// Also runs when the model is null; sendContent then stays null, so runInThread
				// returns false and the retry still waits.
				boolean	ret = runInThread();
				while(!ret && retries < 2)
				{
					retries++;
					try {
						// The ten-second wait blocks whichever thread runs this task.
						Thread.sleep(10*1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					ret = runInThread();
				}
			}
	}

	private boolean runInThread()
	{
		Socket 			mSocket = null;
		DataOutputStream  out = null;
		InputStream    		inStream = null;
		try 
		{
			mSocket = new Socket(broker, port);
			if (mSocket.isConnected() && !mSocket.isClosed())
			{
				//发送包
				if(sendContent != null)
				{	
				out = new DataOutputStream(mSocket.getOutputStream());
				out.write(sendContent);
				out.flush();
				//接受响应
				inStream = mSocket.getInputStream();
				// Reads one command from the stream; only its body is examined.
				PushInterface.CmdBase info = SDKNumberUtil.getReceivedCmdBase(inStream);
				
				//包解析
				if(info != null)
				{
					if(info.body != null)
					{
						// A null reply, a null body and an empty body each count as failure.
						if(info.body.length != 0)
						{	
							PushInterface.CmdBaseResp retInfo = PushInterface.CmdBaseResp.parseFrom(info.body);
							long	ret = retInfo.ret;
							// Only ret 0 is success; any other code, e.g. 1, makes run wait and
							// retry.
							if(ret == 0)
							{
								return true;
							}
							return false;
						}
						return false;
					}
					return false;
				}
				return false;
				}
				return false;
			}
			return false;
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch(Exception e)
		{
			e.printStackTrace();
		}catch (OutOfMemoryError e) {
			e.printStackTrace();
		}finally{
  			// Executes on every path, including the returns inside the try, so streams and socket
  			// are closed after each attempt.
  			try
 			{
  				if(out != null)
  				{
  					out.close();
  				}
  				if(inStream != null)
  				{
  					inStream.close();
  				}
  				if(mSocket != null)
  				{
  				mSocket.close();
  				}
  			} catch (IOException e) 
  			{
  				e.printStackTrace();
  			} 
  		}		
		// Reached only after a caught exception or error, since each normal path returns inside
		// the try.
		return false;
	}
	
	
}
