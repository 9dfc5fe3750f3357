/*
 * Returns the current process name, computed once and cached in a static field. From API 28 it
 * asks Application directly; before that it reads the first line of /proc/<pid>/cmdline, caching
 * the pid as well.
 */
package app.util;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import com.google.android.gms.common.util.IOUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class ProcessNameUtil {
    private static String processName;
    private static int cachedPid;

    public static String getProcessName() {
        // When the read fails the cache stays null, so the next call tries again.
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
            } else {
                int pid = cachedPid;
                if (pid == 0)
                    cachedPid = pid = android.os.Process.myPid();
                BufferedReader reader = null;
                String procName = null;
                if (pid > 0) {
                    // Older releases: read the name from /proc/<pid>/cmdline
                    try {
                        String procFileName = "/proc/" + pid + "/cmdline";
                        // Disk reads are allowed only while opening the file, and the previous
                        // policy is restored even if opening throws.
                        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
                        try {
                            reader = new BufferedReader(new FileReader(procFileName));
                        } finally {
                            StrictMode.setThreadPolicy(threadPolicy);
                        }
                        String line = reader.readLine();
                        com.google.android.gms.common.internal.Preconditions.checkNotNull(line);
                        // String.trim removes characters up to U+0020 from both ends, which also
                        // drops NUL separators from cmdline.
                        procName = line.trim();
                    } catch (IOException ignored) {
                    } finally {
                        IOUtils.closeQuietly(reader);
                    }
                }
                processName = procName;
            }
        }
        return processName;
    }
}
