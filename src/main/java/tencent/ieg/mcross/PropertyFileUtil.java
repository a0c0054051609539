/*
 * Reads one key from the optional app_config.properties asset, returning null when the file, the
 * key or the read is missing or fails.
 */
package tencent.ieg.mcross;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * @Description 读取配置文件
 */
public class PropertyFileUtil {
	/**
	 * @param context
	 * @param keyName
	 * @return 读取到的参数值
	 */
	public static String readProperties(Context context, String keyName) {
		Properties p = new Properties();
		InputStream in=null;
		try {
			//判断配置文件是否存在，有可能不存在文件
			String fileList[]=context.getResources().getAssets().list("");
			if (fileList!=null&&fileList.length>0) {
				for (int i = 0; i < fileList.length; i++) {
					if (ConstantS.APP_CONFIGURATION_FILE.equals(fileList[i])) {
						in =context.getResources().getAssets().open(ConstantS.APP_CONFIGURATION_FILE);
					}
				}
			}
			if (in==null) {
				return null;
			}
			p.load(in);
			// Null when the key is not present.
			return p.getProperty(keyName);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// The stream is closed on every path, including the early return.
			try {
				if (in != null) {
					in.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
