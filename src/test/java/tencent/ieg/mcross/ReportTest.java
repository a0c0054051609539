/*
 * Checks the reports the SDK posts to the report server as PushInterface.report protobufs. The
 * reports are read back from LocalServer's request log, and pending reports are counted in
 * UploadLog's SQLite table. One test checks the init report's fields after login. Another checks
 * which URL HttpHelper chooses for each app_env setting. The last lets report posts fail, so
 * reports pile up in the table, and then checks that restarting UploadLog sends them and empties
 * it.
 */
package tencent.ieg.mcross;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.tplay.ActiveManager;
import com.tencent.tplay.SdkSession;
import com.tencent.tplay.model.Report;
import com.tencent.tplay.report.ReportEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import ralronix.PushInterface;
import testing.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

	@Before
	public void grantPhoneState() {
		// The init test below requires a non-empty phone id in the report.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
	}

	private static PushInterface.report lastReport(LocalServer server, long type) throws Exception {
		// Walks the log from newest to oldest, so it gives the latest report of that type, or null
		// when none of the report posts has it.
		for (int i = server.requests.size() - 1; i >= 0; i--) {
			LocalServer.Request r = server.requests.get(i);
			if (r.uri.equals("/tplay_report/")) {
				PushInterface.report report = PushInterface.report.parseFrom(r.body);
				if (report.uintType == type) {
					return report;
				}
			}
		}
		return null;
	}

	@Test
	public void setParametersReportsTheInitWithTheUsersFields() throws Exception {
		try (SdkSession s = new SdkSession(SdkSession.SWITCH_ON)) {
			long before = System.currentTimeMillis() / 1000;
			s.login("player-one", "token-one");
			// login waits only for the activity list; the type-6 init report may arrive later, so
			// it is polled for separately.
			LocalServer.await(() -> lastReport(s.server, 6) != null);
			PushInterface.report report = lastReport(s.server, 6);
			assertEquals("application/octet-stream", s.server.first("/tplay_report/").headers.getFirst("Content-type"));
			assertEquals("player-one", new String(report.strOpenId, "UTF-8"));
			assertEquals(SdkSession.APP_ID, new String(report.strAppid, "UTF-8"));
			assertEquals(ActiveManager.SDKVERSION, new String(report.strSdkversion, "UTF-8"));
			assertTrue(report.strPhoneid.length > 0);
			assertEquals(3, report.uintModule);
			assertEquals(1, report.uintOstype);
			assertEquals(0, report.uintActId);
			// Both bounds are in whole seconds; taking before prior to login means a timestamp
			// taken during login still passes.
			assertTrue(report.uintTimestamp >= before && report.uintTimestamp <= System.currentTimeMillis() / 1000);
		}
	}

	@Test
	public void theTestEnvironmentSettingSendsToTheTestUrlElseTheFormalOne() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		try (LocalServer server = new LocalServer().answer("/tplay_report/", new byte[0])
				.answer("/adCrossServer2/Report", new byte[0])) {
			// The bare application context carries no app_config.properties, so this first request
			// goes to the default report path.
			new HttpHelper(app).executeRequest(new byte[] { 1 });
			new HttpHelper(withConfig(app, "app_env=app_test_env\n")).executeRequest(new byte[] { 2 });
			new HttpHelper(withConfig(app, "app_env=app_formal_env\n")).executeRequest(new byte[] { 3 });
			assertArrayEquals(new byte[] { 1 }, server.first("/tplay_report/").body);
			assertArrayEquals(new byte[] { 2 }, server.first("/adCrossServer2/Report").body);
			// first() would give back request 1 for /tplay_report/, so the formal-env request is
			// checked by its position, the third, instead.
			assertArrayEquals(new byte[] { 3 }, server.requests.get(2).body);
			assertEquals("/tplay_report/", server.requests.get(2).uri);
		}
	}

	/** A context whose assets hold app_config.properties with the given text. */
	private static Context withConfig(Context base, String properties) throws Exception {
		// The temp file is laid out as an APK that holds only assets/<config file>, so an
		// AssetManager pointed at it serves just that file.
		File apk = File.createTempFile("config", ".apk");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
			zip.putNextEntry(new ZipEntry("assets/" + ConstantS.APP_CONFIGURATION_FILE));
			zip.write(properties.getBytes("UTF-8"));
		}
		// Both the AssetManager constructor and addAssetPath are reached by reflection because the
		// test cannot call them directly.
		AssetManager assets = AssetManager.class.getConstructor().newInstance();
		AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getPath());
		Resources resources = new Resources(assets, base.getResources().getDisplayMetrics(), base.getResources().getConfiguration());
		// Only getResources is replaced; every other Context call goes through to base.
		return new ContextWrapper(base) {
			@Override
			public Resources getResources() {
				return resources;
			}
		};
	}

	@Test
	public void aReportThatCannotBeSentIsKeptAndSentWhenUploadLogStartsAgain() throws Exception {
		try (SdkSession s = new SdkSession(SdkSession.SWITCH_ON)) {
			s.login("player-one", "token-one");
			// Removing the answer makes every report post get a 404, so reports that cannot be
			// sent are left in UploadLog's table.
			s.server.answer("/tplay_report/", null);
			Report jump = new Report();
			jump.typeShangbao = 3;
			jump.jumpType = 1;
			jump.jumpUrl = "http://static-host.example/feiji/battle";
			ReportEvent.upload(s.game.get(), jump);
			Report claim = new Report();
			claim.typeShangbao = 2;
			claim.actId = 1001;
			ReportEvent.upload(s.game.get(), claim);
			// The count reaches 2 only once both the jump report (type 3) and the claim report
			// (type 2) have failed and been stored.
			LocalServer.await(() -> keptReports() == 2);

			s.server.answer("/tplay_report/", new byte[0]);
			// Requests after this index are the ones sent once the server accepts reports again.
			int down = s.server.requests.size();
			UploadLog.getInstance().init(s.game.get());
			LocalServer.await(() -> keptReports() == 0);
			PushInterface.report sent = lastReport(s.server, 3);
			assertEquals("http://static-host.example/feiji/battle", new String(sent.strJumpUrl, "UTF-8"));
			assertEquals(1, sent.uintJumpType);
			List<Long> resent = new ArrayList<>();
			for (LocalServer.Request r : s.server.requests.subList(down, s.server.requests.size())) {
				// Requests to other paths map to -1, so only the report types that were sent again
				// are matched.
				resent.add(r.uri.equals("/tplay_report/") ? PushInterface.report.parseFrom(r.body).uintType : -1);
			}
			assertTrue(resent.toString(), resent.contains(2L) && resent.contains(3L));
		}
	}

	private static int keptReports() {
		// Opens the same database and table names that UploadLog uses. The helper is closed in
		// finally after the cursor, so every poll from await opens and releases the database
		// again.
		DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication(), UploadLog.sDatabaseName);
		SQLiteDatabase db = helper.getReadableDatabase();
		try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + UploadLog.sTableName, null)) {
			c.moveToFirst();
			return c.getInt(0);
		} finally {
			helper.close();
		}
	}
}
