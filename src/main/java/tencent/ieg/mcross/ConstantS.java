/*
 * Key names for the app_config.properties asset that PropertyFileUtil reads.
 */
package tencent.ieg.mcross;

/**
 * 常量类
 */
public class ConstantS {
	/** 读取app配置文件信息 */
	public static final String APP_CONFIGURATION_FILE = "app_config.properties";
	/** 测试环境参数名 */
	public static final String APP_TEST_ENVIRONMENT = "app_test_env";
	/** 正式环境参数名 */
	public static final String APP_FORMAL_ENVIRONMENT = "app_formal_env";
	/**
	 * Key whose value, compared with APP_TEST_ENVIRONMENT, selects HttpHelper's upload URL.
	 */
	public static final String APP_ENVIRONMENT = "app_env";
	public static final String APP_ID="app_id";
	public static final String APP_KEY="app_key";
}
