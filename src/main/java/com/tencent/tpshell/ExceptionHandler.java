/*
 * Installs itself as the default uncaught-exception handler when it is constructed. On a crash it
 * writes a file into the given folder holding the package, imei, native library folder, thread
 * name and stack trace, then passes the crash on to the earlier handler. Later, hasExcptionInfo
 * reports whether any such files exist, and reportException sends them through
 * PerformanceHandler.post, deleting each one the server accepts.
 */
package com.tencent.tpshell;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;

/**
 * Records an uncaught exception as a file in the breakpad folder, so that the next start can
 * report it.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {
	private static final String SUFFIX = ".crash";
	private final File mDir;
	private final String mInfo;
	private final Thread.UncaughtExceptionHandler mPrevious;

	public ExceptionHandler(Context context, File breakpadDir, String nativeLibDir, String imei) {
		mDir = breakpadDir;
		mInfo = "package=" + context.getPackageName() + "\nimei=" + imei + "\nnative_lib_dir=" + nativeLibDir + "\n";
		Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		// Taking an earlier instance's own predecessor stops a second handler from chaining to the
		// first, so each crash is written once and forwarded once.
		mPrevious = previous instanceof ExceptionHandler ? ((ExceptionHandler) previous).mPrevious : previous;
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		try {
			StringWriter trace = new StringWriter();
			ex.printStackTrace(new PrintWriter(trace));
			// The millisecond name gives each crash its own file, and the suffix is what
			// crashFiles matches.
			FileOutputStream out = new FileOutputStream(new File(mDir, System.currentTimeMillis() + SUFFIX));
			out.write((mInfo + "thread=" + thread.getName() + "\n" + trace).getBytes("UTF-8"));
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Forwarding happens after the write, so the file exists before the earlier handler runs
		// and possibly ends the process.
		if (mPrevious != null) {
			mPrevious.uncaughtException(thread, ex);
		}
	}

	public boolean hasExcptionInfo() {
		return crashFiles().length > 0;
	}

	/** Posts each recorded crash to url on a thread of its own, deleting those the server took. */
	public void reportException(Context context, final String url) {
		new Thread("tpshell-crash-report") {
			@Override
			public void run() {
				for (File f : crashFiles()) {
					try {
						// A file stays for a later call if the server does not answer 2xx or the
						// send throws.
						if (PerformanceHandler.post(url, Files.readAllBytes(f.toPath()))) {
							f.delete();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}.start();
	}

	private File[] crashFiles() {
		File[] files = mDir.listFiles((dir, name) -> name.endsWith(SUFFIX));
		// listFiles returns null when the folder is missing or unreadable, and turning that into
		// an empty array spares callers a null check.
		return files == null ? new File[0] : files;
	}
}
