/*
 * Clears and measures three storage locations: the app's internal cache directory, its external
 * cache directory when external storage is mounted, and a "golf" directory at the root of external
 * storage. clearCache and getCacheSize walk the same three places, so a location added to one
 * should be added to the other or the reported size will not match what gets deleted.
 * deleteRecursively and calculateSize both recurse depth-first through directory trees, and
 * formatSize turns the byte total into a short label.
 */
package app.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtil {
    /**
     * Each location is removed together with the directory itself, and the boolean results of
     * deleteRecursively are not checked here.
     */
    public static  void clearCache(Context context) {
        deleteRecursively(context.getCacheDir());              // /data/data/包名/cache
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursively(context.getExternalCacheDir());  // /sdcard/Android/data/包名/cache
        }
        String    golfPath  = Environment.getExternalStorageDirectory().getPath()+"/golf";
        File  golfDir   =   new File(golfPath);
        if(golfDir.exists())
            deleteRecursively(golfDir);
    }

    /**
     * Children are deleted before their parent because File.delete only removes empty directories;
     * the first child that fails stops the walk and returns false, leaving later siblings in
     * place. A plain file skips the loop and is deleted directly, and null returns false.
     */
    public static boolean deleteRecursively(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteRecursively(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return dir != null && dir.delete();
    }

    /**
     * If anything throws, for example listFiles returning null for a missing or unreadable path,
     * the stack trace is printed and the bytes counted so far are returned, so the caller gets a
     * partial total rather than an exception.
     */
    public static long calculateSize(File directory) throws Exception {
        long dirSize = 0;
        try {
            File[] files = directory.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    dirSize += calculateSize(files[i]);
                } else {
                    dirSize += files[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return dirSize;
        }
        return dirSize;
    }

    /**
     * Rounds half-up to whole units, stepping by 1024: 1536 bytes gives 1.5 KB, which becomes
     * "2KB"; anything under 1024 bytes gives "0KB".
     */
    public static String formatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0KB";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";

    }


    /**
     * The long total is widened to double for formatSize.
     */
    public static String getCacheSize(Context context) throws Exception {
        long cacheSize = calculateSize(context.getCacheDir()); // 内部缓存

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += calculateSize(context.getExternalCacheDir()); // 外部缓存
        }

        String    golfPath  = Environment.getExternalStorageDirectory().getPath()+"/golf";
        File  golfDir   =   new File(golfPath);
        if(golfDir.exists()) {
            cacheSize += calculateSize(golfDir);
        }

        return formatSize(cacheSize);
    }
}
