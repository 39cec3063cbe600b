/*
 * Reads and writes single values in the private SharedPreferences file "config"; every method
 * opens that same file, so keys are shared across all of them. Writes use apply, which updates the
 * in-memory values at once and saves to disk in the background, so a read right after a put
 * already sees the new value.
 */
package app.common;

import android.content.Context;

public class PrefsUtil {

    public  static void   putInt(Context context,String key,int value){
        context.getSharedPreferences("config", Context.MODE_PRIVATE)
                .edit()
                .putInt(key, value)
                .apply();
    }
    public   static  void   putBoolean(Context context,String key,boolean value){
        context.getSharedPreferences("config", Context.MODE_PRIVATE)
                .edit()
                .putBoolean(key, value)
                .apply();
    }
    public   static  void   putString(Context context,String key,String value){
        context.getSharedPreferences("config", Context.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .apply();
    }
    /**
     * Reading a key that was stored with a different type, such as one written by putInt, throws
     * ClassCastException, so each key must keep one type.
     */
    public   static  String getString(Context context,String key,String defaultVal){
        return context.getSharedPreferences("config", Context.MODE_PRIVATE)
                .getString(key, defaultVal);
    }


    public   static  boolean getBoolean(Context context,String key,boolean defaultVal){
       return context.getSharedPreferences("config", Context.MODE_PRIVATE)
               .getBoolean(key, defaultVal);
    }
}
