/*
 * Exercises the log collector with external storage mounted under Robolectric. It covers crash and
 * cycle-file uploads over HTTP, single log lines sent over TCP as length-prefixed frames, rotation
 * between the two cycle files, the daily normal log, and a frame built and read back through the
 * report utilities. Each test gets a fresh MainActivity from start(), and stop() tears it down and
 * runs init again with zeros and empty strings, replacing whatever the test configured. LogServer
 * accepts one frame per connection on a background thread and records the decoded commands, which
 * find() then searches.
 */
package com.tencent.pandora.logcollect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;

import com.tencent.feiji.MainActivity;
import com.tencent.pandora.logcollect.crash.NormalLogCollect;
import com.tencent.pandora.logcollect.util.SDKLogReportModel;
import com.tencent.pandora.logcollect.util.SDKLogReportParser;
import com.tencent.pandora.logcollect.util.SDKNumberUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ralronix.PushInterface;
import testing.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class LogCollectTest {
	private ActivityController<MainActivity> game;
	private File sd;

	@Before
	public void start() {
		// The mounted state is set before the directory is resolved; sd is where the tests drop
		// and inspect crashLog.txt, the cycle files and the normal log.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		sd = Environment.getExternalStorageDirectory();
		game = Robolectric.buildActivity(MainActivity.class).setup();
	}

	@After
	public void stop() {
		game.pause().stop().destroy();
		// Re-initialising after destroy replaces the arguments a test passed with 0, 2 and empty
		// strings before the next test begins.
		ExceptionalLogCollect.init(RuntimeEnvironment.getApplication(), 0, 2, "", "", "", "", "");
	}

	/** The log server on broker.example:5692: reads frames, fails the first failFirst connections. */
	private static class LogServer implements AutoCloseable {
		/**
		 * Filled by the accept thread and read by the test thread, so a copy-on-write list lets
		 * find() iterate while frames arrive.
		 */
		final List<PushInterface.CmdBase> frames = new CopyOnWriteArrayList<>();
		final ServerSocket socket;
		/**
		 * Only the server thread increments it; volatile keeps the count visible to other threads.
		 */
		volatile int connections;

		LogServer(int failFirst) throws Exception {
			// The port is bound before the constructor returns, so the collector can connect as
			// soon as the object exists.
			socket = new ServerSocket(5692, 50, InetAddress.getByName("127.0.0.1"));
			Thread t = new Thread(() -> {
				// Each connection carries exactly one frame: a 4-byte length read by readInt, then
				// exactly that many bytes; try-with-resources closes the socket after the
				// exchange.
				while (!socket.isClosed()) {
					try (Socket c = socket.accept()) {
						DataInputStream in = new DataInputStream(c.getInputStream());
						byte[] frame = new byte[in.readInt()];
						in.readFully(frame);
						// With failFirst = 1, the first connection makes connections 1, which is
						// <= 1, so its frame is read but dropped without a reply. The second
						// connection makes it 2, and that frame is recorded and answered.
						if (++connections <= failFirst) {
							continue;
						}
						frames.add(PushInterface.CmdBase.parseFrom(frame));
						PushInterface.CmdBase answer = new PushInterface.CmdBase();
						answer.cmdId = PushInterface.SDK_LOG_REPORT;
						answer.body = new byte[] { 8, 0 }; // CmdBaseResp with ret 0 written out
						// The reply uses the same framing as the request: a 4-byte length from
						// writeInt followed by the encoded command.
						byte[] bytes = answer.toByteArray(answer);
						DataOutputStream out = new DataOutputStream(c.getOutputStream());
						out.writeInt(bytes.length);
						out.write(bytes);
						out.flush();
					} catch (Exception e) {
						// closed
					}
				}
			});
			// As a daemon the thread cannot keep the JVM alive; close() ends the loop by closing
			// the socket, which makes accept throw.
			t.setDaemon(true);
			t.start();
		}

		/**
		 * Decodes each recorded body as a log report in arrival order and returns the first whose
		 * respara text matches, after asserting its command id and type. It returns null when no
		 * frame has matched yet, so callers can poll it.
		 */
		PushInterface.SDKLogReport find(String respara) throws Exception {
			for (PushInterface.CmdBase frame : frames) {
				PushInterface.SDKLogReport r = PushInterface.SDKLogReport.parseFrom(frame.body);
				if (new String(r.strRespara, "UTF-8").equals(respara)) {
					assertEquals(PushInterface.SDK_LOG_REPORT, frame.cmdId);
					assertEquals(1, frame.type);
					return r;
				}
			}
			return null;
		}

		@Override
		public void close() throws Exception {
			socket.close();
		}
	}

	@Test
	public void initUploadsAKeptCrashLogAndTheCycleFiles() throws Exception {
		// A kept crash log and one cycle file exist before init, so two uploads are expected: one
		// with isCrash=1 and one with isCrash=0.
		Files.write(new File(sd, "crashLog.txt").toPath(), "crash stack".getBytes());
		Files.write(new File(sd, "writeLogA.txt").toPath(), "line a".getBytes());
		try (LocalServer server = new LocalServer().answer("/control/Common/UploadTxt.php", "ok".getBytes())) {
			ExceptionalLogCollect.init(game.get(), 1, 2, "1.0.7", "player-one", "1.2.3.4", "", "app-7");
			LocalServer.await(() -> server.requests.size() == 2);
			// The query string carries appid, openid and platid, taken from the init arguments.
			LocalServer.Request crash = server.first("/control/Common/UploadTxt.php?appid=app-7&openid=player-one&platid=1&isCrash=1");
			String body = new String(crash.body, "UTF-8");
			// The multipart filename shows the crash log was sent as uploadCrash.txt.
			assertTrue(body, body.contains("name=\"log_file\"; filename=\"uploadCrash.txt\""));
			assertTrue(body.contains("crash stack"));
			String cycle = new String(server.first("/control/Common/UploadTxt.php?appid=app-7&openid=player-one&platid=1&isCrash=0").body, "UTF-8");
			assertTrue(cycle, cycle.contains("line a"));
			// After the uploads, both renamed upload files must disappear from storage.
			LocalServer.await(() -> !new File(sd, "uploadCrash.txt").exists() && !new File(sd, "uploadLogA.txt").exists());
		}
	}

	@Test
	public void withoutNetworkInitOnlyWarns() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) game.get().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, init must only show the warning toast, and after a short wait
		// the crash log must still be on storage.
		shadowOf(cm).setActiveNetworkInfo(null);
		Files.write(new File(sd, "crashLog.txt").toPath(), "crash stack".getBytes());
		ExceptionalLogCollect.init(game.get(), 1, 2, "1.0.7", "player-one", "1.2.3.4", "", "app-7");
		assertEquals("网络不可用,请检查网络", ShadowToast.getTextOfLatestToast());
		Thread.sleep(300);
		assertTrue(new File(sd, "crashLog.txt").exists());
	}

	@Test
	public void aLogLineIsKeptAndWithTheTcpSwitchOnReachesTheLogServer() throws Exception {
		try (LogServer server = new LogServer(0)) {
			ExceptionalLogCollect.init(game.get(), 1, 2, "1.0.7", "player-one", "1.2.3.4", "", "app-7");
			// Level and report type are passed as longs. The report read back must show level 2
			// from init, type 3 from this call, and a serial time within 60 seconds of now in
			// seconds.
			ExceptionalLogCollect.sendLogData(3L, 0L, "on click of get awards button");
			LocalServer.await(() -> server.find("on click of get awards button") != null);
			PushInterface.SDKLogReport line = server.find("on click of get awards button");
			assertEquals(2, line.uintLogLevel);
			assertEquals("1.0.7", new String(line.strSdkVersion, "UTF-8"));
			assertEquals("player-one", new String(line.strOpenid, "UTF-8"));
			assertEquals("1.2.3.4", new String(line.strUserip, "UTF-8"));
			assertEquals(3, line.uintReportType);
			assertTrue(new String(line.strHardwareOs, "UTF-8").startsWith("Android "));
			assertTrue(Math.abs(line.uintSerialtime - System.currentTimeMillis() / 1000) < 60);

			// A Throwable is accepted too; its kept line must name the calling source file and
			// method, joined by ---.
			ExceptionalLogCollect.sendLogData(2L, -1L, new IllegalStateException("broken"));
			String cycle = "";
			// The entries may sit in either cycle file, so both are read and concatenated, with a
			// missing file counted as empty.
			for (String name : new String[] { "writeLogA.txt", "writeLogB.txt" }) {
				File f = new File(sd, name);
				cycle += f.exists() ? new String(Files.readAllBytes(f.toPath()), "UTF-8") : "";
			}
			assertTrue(cycle, cycle.contains("\"strRespara\":\"on click of get awards button\""));
			assertTrue(cycle, cycle.contains("LogCollectTest.java---aLogLineIsKeptAndWithTheTcpSwitchOnReachesTheLogServer"));
		}
	}

	@Test
	public void aFailedSendIsRetriedOnce() throws Exception {
		// failFirst = 1 drops the first connection without a reply; the line must still arrive
		// within 20 seconds, polled every 200 ms.
		try (LogServer server = new LogServer(1)) {
			ExceptionalLogCollect.init(game.get(), 1, 2, "1.0.7", "player-one", "1.2.3.4", "", "app-7");
			ExceptionalLogCollect.sendLogData(1L, 0L, "retried line");
			long end = System.currentTimeMillis() + 20000;
			while (server.find("retried line") == null && System.currentTimeMillis() < end) {
				Thread.sleep(200);
			}
			assertTrue(server.find("retried line") != null);
		}
	}

	@Test
	public void theCycleSwitchesToTheOtherEmptiedFileAtItsLimit() throws Exception {
		// B starts with stale text that must be cleared once writing switches to it.
		ExceptionalLogCollect.init(game.get(), 0, 2, "1.0.7", "player-one", "1.2.3.4", "", "app-7");
		File a = new File(sd, "writeLogA.txt");
		File b = new File(sd, "writeLogB.txt");
		Files.write(b.toPath(), "old".getBytes());
		// Each send adds at least 100 KB to A, so A passes 512 KB after about six sends; 12 tries
		// bound the loop.
		String big = new String(new char[100 * 1024]).replace('\0', 'x');
		boolean switched = false;
		for (int i = 0; i < 12 && !switched; i++) {
			long before = a.length();
			ExceptionalLogCollect.sendLogData(1L, 0L, big);
			// A send that leaves A's length unchanged went to B instead. At that point A must hold
			// at least 512 KB, and B must hold only the new entry: longer than the text itself but
			// shorter than two copies.
			switched = a.length() == before;
			if (switched) {
				assertTrue(before >= 512 * 1024);
				String now = new String(Files.readAllBytes(b.toPath()), "UTF-8");
				assertFalse("the other file was emptied first", now.startsWith("old"));
				assertTrue(now.length() > big.length() && now.length() < 2 * big.length());
			}
		}
		assertTrue(switched);
	}

	@Test
	public void normalLogAppendsToTheDaysFileAndDeletesItAtTwoMegabytes() throws Exception {
		// getFileName yields a leading separator and a name of normal, eight digits and .log,
		// appended to the storage root.
		File day = new File(sd.getAbsolutePath() + NormalLogCollect.getFileName());
		assertTrue(day.getName().matches("normal\\d{8}\\.log"));
		NormalLogCollect.writeFile("first");
		NormalLogCollect.writeFile("second");
		// Each write appends its text plus CRLF.
		assertEquals("first\r\nsecond\r\n", new String(Files.readAllBytes(day.toPath()), "UTF-8"));
		try (RandomAccessFile raf = new RandomAccessFile(day, "rw")) {
			// Padding the file to exactly 2 MB reaches the limit: the next write deletes the file
			// instead of appending, and the write after that starts a new file holding only its
			// own line.
			raf.setLength(2 * 1024 * 1024);
		}
		NormalLogCollect.writeFile("dropped");
		assertFalse(day.exists());
		NormalLogCollect.writeFile("third");
		assertEquals("third\r\n", new String(Files.readAllBytes(day.toPath()), "UTF-8"));
	}

	@Test
	public void aLogFrameDecodesBackToItsCmdBaseAndReport() throws Exception {
		SDKLogReportModel model = new SDKLogReportModel(2, "1.0.7", "player-one", "1.2.3.4", 3, -1, "text");
		byte[] frame = new SDKLogReportParser(1L, "1.1.1.1".getBytes("UTF-8"), 7L, 6L).builder(model);
		// builder writes a 4-byte length prefix before the encoded command, so the prefix equals
		// the total length minus 4.
		assertEquals(frame.length - 4, SDKNumberUtil.byte4ToInt(frame, 0));
		PushInterface.CmdBase cmd = SDKNumberUtil.getReceivedCmdBase(new ByteArrayInputStream(frame));
		assertEquals(1, cmd.seqId);
		assertEquals(7, cmd.processId);
		assertEquals(6, cmd.modId);
		assertEquals("1.1.1.1", new String(cmd.fromIp, "UTF-8"));
		PushInterface.SDKLogReport report = PushInterface.SDKLogReport.parseFrom(cmd.body);
		assertEquals(-1, report.uintToreturncode);
		assertEquals("text", new String(report.strRespara, "UTF-8"));

		// Returning at most 2 bytes per read checks that getReceivedCmdBase keeps reading until
		// the whole frame has arrived.
		InputStream twoBytesAtATime = new ByteArrayInputStream(frame) {
			@Override
			public synchronized int read(byte[] b, int off, int len) {
				return super.read(b, off, Math.min(len, 2));
			}
		};
		assertEquals(7, SDKNumberUtil.getReceivedCmdBase(twoBytesAtATime).processId);
	}
}
