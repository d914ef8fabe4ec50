/*
 * Finds the newest native-crash exit record that the system keeps for this app and parses its
 * tombstone trace into a text report shaped like the platform's native crash log. It saves that
 * report in the "mpas" preferences and then asks MAXY to send stored crashes. The "nct" key holds
 * the timestamp of the last stored native crash, so the same exit record is not stored twice. Both
 * entry points lead to reportCrash, and each of its returns is preceded by sendStoredCrash(true).
 */
package kr.co.lorsanix.mpas.data;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.InputStream;
import java.util.List;

import kr.co.lorsanix.mpas.MAXY;
import kr.co.lorsanix.mpas.l.Define;
import kr.co.lanratra.tools.protobuf.d.RegisterInfo;
import kr.co.lanratra.tools.protobuf.d.StackFrame;
import kr.co.lanratra.tools.protobuf.d.ThreadInfo;
import kr.co.lanratra.tools.protobuf.d.Tombstone;

public class CrashHelper {
    public static final String TAG = "MAXY_CrashHelper";

    /**
     * Runs the whole check on the calling thread, including the preference commit, so it blocks
     * until the report is stored.
     */
    public static void checkPreviousCrash(Context context) {
        reportCrash(context);
    }

    public static void reportCrash(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            if (MAXY.getInstance().debug()) {
                Log.d(TAG, "ActivityManager is null.");
            }
            MAXY.getInstance().sendStoredCrash(true);
            return;
        }

        // A pid of 0 and a maxNum of 0 ask for every recorded exit of this package. The platform
        // returns the list newest first.
        List<ApplicationExitInfo> historicalExitInfo = activityManager.getHistoricalProcessExitReasons(context.getPackageName(), 0, 0);
        if (historicalExitInfo.size() > 0) {
            ApplicationExitInfo latestExitInfo = null;
            // Because the list is newest first, the first REASON_CRASH_NATIVE entry is the most
            // recent native crash. Exits for other reasons are ignored.
            for (ApplicationExitInfo exitInfo : historicalExitInfo) {
                if (exitInfo.getReason() == ApplicationExitInfo.REASON_CRASH_NATIVE) {
                    latestExitInfo = exitInfo;
                    break;
                }
            }
            if (latestExitInfo != null) {
                if (MAXY.getInstance().debug()) {
                    Log.d(TAG, "Crash Time : " + latestExitInfo.getTimestamp());
                }
                SharedPreferences sharedPref = context.getSharedPreferences("mpas", Context.MODE_PRIVATE);
                long lastReportedCrashTime;
                // Reads and writes of "nct" lock on the Context object passed in, so only callers
                // that share that same instance are serialized.
                synchronized (context) {
                    lastReportedCrashTime = sharedPref != null ? sharedPref.getLong("nct", 0) : 0;
                }
                // Skip a crash that has already been stored
                if (lastReportedCrashTime == latestExitInfo.getTimestamp()) {
                    if (MAXY.getInstance().debug()) {
                        Log.d(TAG, "already processed data.");
                    }
                    MAXY.getInstance().sendStoredCrash(true);
                    return;
                }

                // Any exception from reading or parsing the trace, or from building the report,
                // goes to the catch below. In that case nothing is stored and "nct" keeps its old
                // value.
                try (InputStream inputStream = latestExitInfo.getTraceInputStream()) {
                    Tombstone tombstone = Tombstone.parseFrom(inputStream);
                    String mSegName;
                    try {
                        mSegName = tombstone.getProcessName();
                        // Keeps the suffix from the last dot onward, dot included. For example,
                        // "a.b.app" becomes ".app", and a name with no dot stays whole.
                        int idx = mSegName.lastIndexOf(".");
                        if (idx >= 0)
                            mSegName = mSegName.substring(idx);
                    } catch (Exception ex) {
                        mSegName = tombstone.getProcessName();
                    }
                    StringBuffer sbResult = new StringBuffer();
                    // The first line sums up the signal. The next line repeats it in the "Fatal
                    // signal" form, using the shortened name for both the thread and the process.
                    sbResult.append(String.format("signal %d (%s) : code %d (%s)", tombstone.getSignalInfo().getSignalNumber(), tombstone.getSignalInfo().getSignalName(),
                            tombstone.getSignalInfo().getErrorCode(), tombstone.getSignalInfo().getErrorDescription()));
                    sbResult.append("\n");
                    sbResult.append(String.format("Fatal signal %d (%s), code %d (%s) in tid %d (%s), pid %d (%s)",
                            tombstone.getSignalInfo().getSignalNumber(), tombstone.getSignalInfo().getSignalName(),
                            tombstone.getSignalInfo().getErrorCode(), tombstone.getSignalInfo().getErrorDescription(),
                            tombstone.getTid(), mSegName,
                            tombstone.getPid(), mSegName));
                    sbResult.append("\n");
                    sbResult.append("*** *** *** *** *** *** *** *** *** *** *** *** *** *** *** ***");
                    sbResult.append("\n");
                    sbResult.append("Build fingerprint: " + tombstone.getBuildIdentifier());
                    sbResult.append("\n");
                    sbResult.append("Revision: " + tombstone.getRevision());
                    sbResult.append("\n");
                    sbResult.append("Time: " + tombstone.getTime());
                    sbResult.append("\n");
                    sbResult.append(String.format("pid: %d, tid: %d, name: %s >>> %s <<<", tombstone.getPid(), tombstone.getTid(), mSegName, tombstone.getProcessName()));
                    sbResult.append("\n");
                    sbResult.append("Abort Message: '" + tombstone.getAbortMessage() + "'");
                    sbResult.append("\n");
                    // Of all threads, only the one whose tid matches the crashing tid is printed:
                    // first its registers, then its backtrace.
                    if (tombstone.getThreadsCount() > 0) {
                        for (int ndxThread = 0; ndxThread < tombstone.getThreadsCount(); ndxThread++) {
                            ThreadInfo threadInfo = tombstone.getThreads(ndxThread);
                            if (threadInfo.getThreadDetail().getTid() == tombstone.getTid()) {
                                boolean isLine = false;
                                // With registers x0 to x7 at indices 0 to 7, lines break before
                                // index 4, giving two rows of four. Index 0 never gets a leading
                                // break. The %-3s pads each name to three characters, and %016x
                                // prints the value as 16 zero-padded hex digits.
                                for (int ndxRegisters = 0; ndxRegisters < threadInfo.getThreadDetail().getRegistersCount(); ndxRegisters++) {
                                    RegisterInfo registerInfo = threadInfo.getThreadDetail().getRegisters(ndxRegisters);
                                    // Break the line before special registers and after every four registers
                                    if (registerInfo.getName().equals("lr") || registerInfo.getName().equals("sp") || registerInfo.getName().equals("pc") || registerInfo.getName().equals("pst")) {
                                        isLine = true;
                                    } else {
                                        if (ndxRegisters != 0) {
                                            if ((ndxRegisters % 4) == 0) {
                                                isLine = true;
                                            }
                                        }
                                    }
                                    if (isLine) {
                                        sbResult.append("\n");
                                        isLine = false;
                                    }
                                    sbResult.append(String.format("    %-3s %016x", registerInfo.getName(), registerInfo.getValue()));
                                }
                                // Ends the last register row so that "backtrace:" starts on its
                                // own line.
                                sbResult.append("\n");
                                if (threadInfo.getThreadDetail().getStackTraceCount() > 0) {
                                    sbResult.append("backtrace:");
                                    sbResult.append("\n");
                                    for (int ndxStack = 0; ndxStack < threadInfo.getThreadDetail().getStackTraceCount(); ndxStack++) {
                                        StackFrame stackFrame = threadInfo.getThreadDetail().getStackTrace(ndxStack);
                                        // The frame index is two digits ("#03"). The pc and the
                                        // offset are printed in decimal, not hex. The BuildId
                                        // suffix is added only when the frame carries a file hash.
                                        sbResult.append(String.format("      #%02d pc %d %s (%s+%d)", ndxStack, stackFrame.getPc(), stackFrame.getLibraryName(), stackFrame.getFunctionName(), stackFrame.getOffset()));
                                        if (stackFrame.hasFileHash()) {
                                            sbResult.append(String.format("(BuildId: %s)", stackFrame.getFileHash()));
                                        }
                                        sbResult.append("\n");
                                    }
                                }
                            }
                        }
                    }
                    if (MAXY.getInstance().debug()) {
                        Log.d(TAG, "Result : \n" + sbResult);
                    }

                    // Re-fetches the same "mpas" preferences. This is the object that the write
                    // below goes through.
                    SharedPreferences resultPref = context.getSharedPreferences("mpas", Context.MODE_PRIVATE);
                    synchronized (context) {
                        SharedPreferences.Editor editor = resultPref.edit();
                        // The record has five comma-separated fields: the native-crash type, an
                        // empty field, the report, 0, and the crash timestamp. Commas in the
                        // report become "^" and newlines become "|", so the record stays one line
                        // with exactly five fields. Key "c" holds only one record, so any earlier
                        // value is replaced.
                        editor.putString("c", String.format("%d,%s,%s,%d,%d", Define.MAXY_G_Native_Crash, "", sbResult.toString().replaceAll(",", "^").replaceAll("\n", "|"), 0, latestExitInfo.getTimestamp()));
                        editor.putLong("nct", latestExitInfo.getTimestamp());
                        // commit writes synchronously. The report and its "nct" marker are saved
                        // in the same commit.
                        editor.commit();
                    }
                } catch (Exception ex) {
                    // This logs regardless of the debug flag. Since "nct" was not updated, the
                    // next call will try the same exit record again.
                    Log.d(TAG, "Error reading stack trace", ex);
                }
            }
        }
        // Reached both when no native crash is on record and after a report was stored or failed
        // to store.
        MAXY.getInstance().sendStoredCrash(true);
    }


    /**
     * Returns at once and runs the check on a new unnamed thread. Any exception, on either thread,
     * is dropped silently, and nothing orders this call against other calls.
     */
    public static void checkPreviousCrashAsync(final Context context) {
        try {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        CrashHelper.checkPreviousCrash(context);
                    } catch (Exception ex) {

                    }
                }
            }).start();
        } catch (Exception ex) {

        }
    }


}
