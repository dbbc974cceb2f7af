/*
 * Gathers device details into arrays: CPU lines from /proc/cpuinfo, external storage totals in
 * MiB, and the kernel version plus Build fields. Each method keeps its default values when reading
 * fails or storage is not mounted.
 */
package app.device2;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import app.common.CommonUtils;

public final class SystemInfo {
    public static String[] getCpuInfo() {
        String[] strings = new String[]{"",""};
        FileReader fr = null;
        BufferedReader br = null;
        try {
            fr= new FileReader("/proc/cpuinfo");
            br = new BufferedReader(fr, 8192);
            // Tokens from index 2 onward are joined, each followed by a space; for "processor : 0"
            // this gives "0 ".
            String[] arr= br.readLine().split("\\s+");
            for(int i=2;i<arr.length;i++){
                strings[0]=strings[0]+arr[i]+" ";
            };
            arr = br.readLine().split("\\s+");
            // Only the third token of the second line is kept.
            strings[1]=strings[1]+arr[2];
        } catch (IOException e) {
        }
        finally {
            CommonUtils.closeQuietly(br);
            CommonUtils.closeQuietly(fr);
        }
        return strings;
    }
    public static long[] getStorageSizes(){
        long[] info_i=new long[2];
        // When storage is not mounted, both sizes stay 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            long availableBlocks = stat.getAvailableBlocks();
            // Bytes are divided down to MiB and truncated, so 1,000,000 blocks of 4096 bytes give
            // 3906.
            info_i[0] = totalBlocks * blockSize / 1024L / 1024L;
            info_i[1] = availableBlocks * blockSize / 1024L / 1024L;
        }
        return info_i;
    }
    public static String[] getDeviceInfo(){
        // The defaults are the literal string "null", and they are kept if /proc/version cannot be
        // read.
        String[] info_s=new String[]{"null","null","null","null"};
        FileReader fr = null;
        BufferedReader br = null;
        try {
            fr= new FileReader("/proc/version");
            br = new BufferedReader(fr, 8192);
            String[] arr= br.readLine().split("\\s+");
            // For "Linux version 4.14.0 ...", the third token is 4.14.0.
            info_s[0]=arr[2];
        } catch (IOException e) {
        }
        finally {
            CommonUtils.closeQuietly(br);
            CommonUtils.closeQuietly(fr);
        }
        info_s[1]= Build.VERSION.RELEASE;
        info_s[2]= Build.MODEL;
        info_s[3]= Build.DISPLAY;
        return info_s;
    }
}
