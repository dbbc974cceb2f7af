/*
 * Finds the current process name by trying three sources in order and stopping at the first
 * non-empty result: Application.getProcessName on Android P and later, a reflective call to
 * ActivityThread.currentProcessName, then /proc/<pid>/cmdline. The result is cached in the static
 * processName field and returned directly on later calls. A null or empty result makes the next
 * call retry every step.
 */
package com.bytedance.apm.common.utility;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.apm.common.utility.reflect.ReflectException;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import reflection.Reflector;

import app.speed.predictor.CommonUtils;

public final class ProcessNameUtils {
    public static String processName;

    public static String getProcessName(){
        String name = null;
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        // Failures here are only logged, so the next source still gets its turn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            try {
                name = Application.getProcessName();
            }catch (Throwable throwable){
                throwable.printStackTrace();
            }
        }
        processName = name;
        if (!TextUtils.isEmpty(processName)){
            return processName;
        }

        try {
            Class<?> activityThread;
            try {
                activityThread = Class.forName("android.app.ActivityThread");
            } catch (Exception e) {
                // Caught by the outer catch, which moves on to the /proc fallback.
                throw new ReflectException(e);
            }
            processName = (String) new Reflector(activityThread).call("currentProcessName").value;
        }catch (Throwable e){
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(processName)){
            return processName;
        }

        // Last resort: read the name from /proc/<pid>/cmdline
        name = null;
        BufferedReader cmdReader = null;
        try {
            cmdReader = new BufferedReader(
                    new InputStreamReader(
                            new FileInputStream("/proc/" + android.os.Process.myPid()
                                    + "/cmdline"), "iso-8859-1"));
            int c;
            StringBuilder processName = new StringBuilder();
            // cmdline holds NUL-separated arguments, so the loop stops at the first NUL (read
            // returns 0) or at end of file (-1), keeping only the name. iso-8859-1 maps each byte
            // to one char.
            while ((c = cmdReader.read()) > 0) {
                processName.append((char) c);
            }

            name = processName.toString();
        }catch (Throwable throwable){

        }finally {

            CommonUtils.closeQuietly(cmdReader);
            // The local StringBuilder is out of scope here, so this sets the static field, which
            // is null if reading failed.
            processName = name;
        }
        return processName;
    }
}
