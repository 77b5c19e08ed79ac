/*
 * Mirrors each log call to logcat and, unless disableLogFile was called, appends a timestamped
 * line to calllog/<package>.log under the app's files directory. init opens that file in append
 * mode, first moving it to a .log.old copy when it is over the size limit. release writes an end
 * banner and closes the file. While no writer exists, writeFile holds lines in an in-memory buffer
 * and retries init, which needs the Context from a first init(Context) call; before that the
 * retries throw inside init's catch and the lines stay buffered.
 */
package com.dream.call;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/*
 * Dream Device App Log Wrapper.
 */
public class Log {
	/**
	 * 50 MiB, i.e. 52,428,800 bytes; a longer file is rotated on the next init.
	 */
	private static long FILE_MAX_LENGTH = 1024 * 1024 * 50;
	private static String FILE_NAME;
	private static int BUFFER_SIZE = 4096;
	private static boolean mIsSaveFile = true;

	private static SimpleDateFormat sdf = new SimpleDateFormat(
			"MM-dd HH:mm:ss.SSSZ");
	private static FileWriter sWriter = null;
	private static StringBuffer sb = new StringBuffer(BUFFER_SIZE);
	/**
	 * Counts file writes between size checks in writeFile.
	 */
	private static int sHasWriteNum = 0;

	private static Context mContext = null;

	/**
	 * The file copy appends "exception:" plus only the cause's message, with no separator, so msg
	 * "open" with no cause is stored as "openexception:".
	 */
	public static void d(String tag, String msg, Throwable tr) {
		android.util.Log.d(tag, msg, tr);
		if (mIsSaveFile) {
			Log.writeFile(
							tag,
							msg + "exception:"
									+ (tr == null || tr.getCause() == null ? ""
											: tr.getCause().getMessage()));
		}
	}

	/**
	 * Stops later file writes; a writer that is already open is left open.
	 */
	public static void disableLogFile() {
		mIsSaveFile = false;
	}

	public static void e(String tag, String msg, Throwable tr) {
		if (mIsSaveFile) {
			Log.writeFile(
							tag,
							msg + "exception:"
									+ (tr == null || tr.getCause() == null ? ""
											: tr.getCause().getMessage()));
		}
		android.util.Log.e(tag, msg, tr);
	}

	private static String getSdcardPath(Context context) {
		String path = context.getFilesDir().getAbsolutePath();
		android.util.Log.i("Log", "getFilesDir ="+path);
		return path;
	}

	public static String getStackTraceString(Throwable tr) {
		return android.util.Log.getStackTraceString(tr);
	}

	public static void i(String tag, String msg, Throwable tr) {
		if (mIsSaveFile) {
			Log.writeFile(
							tag,
							msg + "exception:"
									+ (tr == null || tr.getCause() == null ? ""
											: tr.getCause().getMessage()));
		}
		android.util.Log.i(tag, msg, tr);
	}

	public static synchronized void init(Context context) {
		if (mIsSaveFile) {
			try {
				mContext = context;
				String sdcardPath = getSdcardPath(context);
				FILE_NAME = sdcardPath + "/calllog/"
						+ context.getPackageName() + ".log";
				File file = new File(FILE_NAME);
				// Rotation keeps one previous file: an existing .log.old is deleted before the
				// current file is renamed to it.
				if (file.isFile() && file.length() > FILE_MAX_LENGTH) {
					File oldFile = new File(sdcardPath + "/calllog/"
							+ context.getPackageName() + ".log.old");
					if (oldFile.exists()) {
						oldFile.delete();
					}
					file.renameTo(oldFile);
				}
				if (!file.exists()) {
					file.getParentFile().mkdirs();
					file.createNewFile();
				}
				sWriter = new FileWriter(file, true);
				sWriter.write("---------start log "
						+ context.getPackageName() + "--------\r\n");
				sWriter.flush();
			} catch (Throwable tr) {
				tr.printStackTrace();
				try {
					sWriter.close();
					sWriter = null;
				} catch (Throwable exp) {
					exp.printStackTrace();
				}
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
		} catch (Throwable tr) {
			tr.printStackTrace();
		}
	}

	public static void v(String tag, String msg, Throwable tr) {
		if (mIsSaveFile) {
			Log.writeFile(
					tag,
					msg + "exception:"
							+ (tr == null || tr.getCause() == null ? ""
									: tr.getCause().getMessage()));
		}
		android.util.Log.v(tag, msg, tr);
	}

	public static void w(String tag, String msg) {
		android.util.Log.w(tag, msg);
		if (mIsSaveFile) {
			Log.writeFile(tag, msg);
		}
	}

	private static void writeFile(String tag, String msg) {
		if (!TextUtils.isEmpty(msg)) {
			Date date = new Date(System.currentTimeMillis());
			String logStr = sdf.format(date) + "(" + android.os.Process.myPid()
					+ ") " + tag + " " + msg + "\r\n";

			// 写入器不可用时先缓存，待重新初始化后一并写入
			if (sWriter == null) {
				sb.append(logStr);
				Log.init(mContext);
			}

			try {
				// The counter is compared before it increments, so the size check runs on the
				// 10,002nd write after each reset; if the file has passed the limit it is closed
				// and reopened, which rotates it.
				if ((sHasWriteNum++) > 10000) {
					sHasWriteNum = 0;
					File file = null;
					synchronized (Log.class) {
						file = new File(FILE_NAME);
					}
					if ((file != null) && (file.isFile())
							&& (file.length() > FILE_MAX_LENGTH)) {
						Log.release();
						Log.init(mContext);
					}
				}
			} catch (Throwable tr) {
				tr.printStackTrace();
				Log.release();
				Log.init(mContext);
			}

			// Buffered text already ends with logStr, so only one of the two is written and the
			// line is not stored twice.
			if (sWriter != null) {
				try {
					if (sb.length() > 0) {
						sWriter.write(sb.toString());
						sb = new StringBuffer(BUFFER_SIZE);
					} else {
						sWriter.write(logStr);
					}
					sWriter.flush();
				} catch (Throwable tr) {
					tr.printStackTrace();
					Log.init(mContext);
				}
			}
		}
	}

	public static void w(String tag, String msg, Throwable tr) {
		if (mIsSaveFile) {
			Log.writeFile(
					tag,
					msg + "exception:"
							+ (tr == null || tr.getCause() == null ? ""
									: tr.getCause().getMessage()));
		}
		android.util.Log.w(tag, msg, tr);
	}

	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
		if (mIsSaveFile) {
			Log.writeFile(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		android.util.Log.e(tag, msg);
		if (mIsSaveFile) {
			Log.writeFile(tag, msg);
		}
	}

	public static void i(String tag, String msg) {
		android.util.Log.i(tag, msg);
		if (mIsSaveFile) {
			Log.writeFile(tag, msg);
		}
	}

	public static void v(String tag, String msg) {
		android.util.Log.v(tag, msg);
		if (mIsSaveFile) {
			Log.writeFile(tag, msg);
		}
	}
}
