/*
 * Mirrors each message to Android logcat and, while file logging is on, appends a timestamped line
 * to <files dir>/calllog/<package>.log. init opens that file for appending, rotating it first when
 * it exceeds 50 MiB, and release writes an end marker and closes it. writeFile calls init itself
 * whenever no writer is open, so file output needs init to have received a Context at least once;
 * lines written before then wait in a shared buffer.
 */
package com.dream.calljar.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Log {

    private static Context mContext;
	/**
	 * Makes init and every later writeFile call return early; a writer that is already open stays
	 * open until release.
	 */
	public static void disableLogFile() {
		mIsSaveFile = false;
	}

	public static void i(String tag, String msg) {
		android.util.Log.i(tag, msg);
		if (mIsSaveFile)
			writeFile(tag, msg);
	}

	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
		if (mIsSaveFile)
			writeFile(tag, msg);
	}

	public static void w(String tag, String msg) {
		android.util.Log.w(tag, msg);
		if (mIsSaveFile)
			writeFile(tag, msg);
	}

	public static void e(String tag, String msg) {
		android.util.Log.e(tag, msg);
		if (mIsSaveFile)
			writeFile(tag, msg);
	}

	public static void v(String tag, String msg) {
		android.util.Log.v(tag, msg);
		if (mIsSaveFile)
			writeFile(tag, msg);
	}

	/**
	 * In the Throwable overloads the file line gets "exception:" appended directly after msg, then
	 * the message of tr's cause only, or nothing when tr or its cause is null; the stack trace
	 * goes only to logcat.
	 */
	public static void i(String tag, String msg, Throwable tr) {
		if (mIsSaveFile)
			writeFile(tag, msg + "exception:" + ((tr == null|| tr.getCause()==null)?"":tr.getCause().getMessage()));
		android.util.Log.i(tag, msg, tr);
	}

	public static void d(String tag, String msg, Throwable tr) {
		android.util.Log.d(tag, msg, tr);
		if (mIsSaveFile)
			writeFile(tag, msg + "exception:" + ((tr == null|| tr.getCause()==null)?"":tr.getCause().getMessage()));
	}

	public static void w(String tag, String msg, Throwable tr) {
		if (mIsSaveFile)
			writeFile(tag, msg + "exception:" + ((tr == null|| tr.getCause()==null)?"":tr.getCause().getMessage()));
		android.util.Log.w(tag, msg, tr);
	}

	public static void e(String tag, String msg, Throwable tr) {
		if (mIsSaveFile)
			writeFile(tag, msg + "exception:" + ((tr == null|| tr.getCause()==null)?"":tr.getCause().getMessage()));
		android.util.Log.e(tag, msg, tr);
	}

	public static void v(String tag, String msg, Throwable tr) {
		if (mIsSaveFile)
			writeFile(tag, msg + "exception:" + ((tr == null|| tr.getCause()==null)?"":tr.getCause().getMessage()));
		android.util.Log.v(tag, msg, tr);
	}

	public static String getStackTraceString(Throwable tr) {
		return android.util.Log.getStackTraceString(tr);
	}

	private static boolean mIsSaveFile = true;

	private static FileWriter sWriter = null;
	private static String FILE_NAME = null;

	private static int BUFFER_SIZE = 4 * 1024;
	private static long FILE_MAX_LENGTH = 50 * 1024 * 1024;
	private static SimpleDateFormat sdf = new SimpleDateFormat(
			"MM-dd HH:mm:ss.SSSZ");

	private static int sHasWriteNum = 0;
	private static StringBuffer sb = new StringBuffer(BUFFER_SIZE);

	/**
	 * Despite its name, this returns the app's internal files directory and reports it to logcat.
	 */
	private static String getSdcardPath(Context context) {
		String path = context.getFilesDir().getAbsolutePath();
		android.util.Log.i("Log", "getFilesDir =" + path);
		return path;

	}

	public static synchronized void init(Context context) {
		if (!mIsSaveFile)
			return;

        mContext =context;

		try {

			String sdcardPath = getSdcardPath(context);
			FILE_NAME = sdcardPath + "/calllog/" + context.getPackageName()
					+ ".log";
			File file = new File(FILE_NAME);

			// Only one old copy is kept: an existing .log.old is deleted before the current log is
			// renamed to it, and a new empty file is then created below.
			if (file.isFile() && file.length() > FILE_MAX_LENGTH) {
				File fileOld = new File(sdcardPath + "/calllog/"
						+ context.getPackageName() + ".log.old");
				if (fileOld.exists())
					fileOld.delete();
				file.renameTo(fileOld);
			}

			if (!file.exists()) {
				file.getParentFile().mkdirs();
				file.createNewFile();
			}
			sWriter = new FileWriter(file, true);
			sWriter.write("---------start log " + context.getPackageName()
					+ "--------\r\n");
			sWriter.flush();
		} catch (Throwable e) {
			e.printStackTrace();
			try {
				sWriter.close();
				sWriter = null;
			} catch (Throwable e1) {
				e1.printStackTrace();
			}

		}
	}

	public static synchronized void release() {
		try {
			if (sWriter != null) {
				sWriter.write("---------end log--------\r\n");
				sWriter.flush();
				sWriter.close();
				sWriter = null;
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds one line as "<time>(<pid>) <tag> <msg>\r\n"; null or empty messages are dropped.
	 */
	private static void writeFile(String tag, String msg) {
		if (TextUtils.isEmpty(msg))
			return;

		Date nowDate = new Date(System.currentTimeMillis());

		StringBuilder sbBuilder = new StringBuilder();

		sbBuilder.append(sdf.format(nowDate)).append("(")
				.append(android.os.Process.myPid()).append(") ").append(tag)
				.append(" ").append(msg).append("\r\n");

		// With no open writer the line is queued in sb and init is retried; if that succeeds, the
		// queued text, including this line, is written below in one piece.
		if (sWriter == null) {
			sb.append(sbBuilder.toString());
			init(mContext);
		}

		try {
			// Because of the post-increment, the size check runs on the 10,002nd call since start
			// or the last reset; an oversized file is then rotated by release followed by init.
			if (sHasWriteNum++ > 10 * 1000) {
				sHasWriteNum = 0;
				File file = null;
				synchronized (Log.class) {
					file = new File(FILE_NAME);
				}
				if (file.isFile() && file.length() > FILE_MAX_LENGTH) {
					release();
					init(mContext);
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
			release();
			init(mContext);
		}

		if (sWriter != null) {
			try {
				// A non-empty sb is written in place of sbBuilder because the line queued above is
				// already in it; sb is replaced only after the write succeeds.
				if (sb.length() > 0) {
					sWriter.write(sb.toString());
					sb = new StringBuffer(BUFFER_SIZE);
				} else {
					sWriter.write(sbBuilder.toString());
				}
				sWriter.flush();
			} catch (Throwable e) {
				e.printStackTrace();

				init(mContext);
			}
		}

	}
}
