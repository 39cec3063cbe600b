/*
 * Shows one short toast at a time by cancelling the previous one, kept in a static field, before
 * creating the next on the application context.
 */
package app.common;

import android.widget.Toast;

import com.quabetro.qtmaster.MyApp;

public class ToastUtil {

    public static Toast toast=null;
    public  static   void    showToast(String  text){
             if(toast!=null)
                  toast.cancel();
            toast=   android.widget.Toast.makeText(MyApp.getInstance(),text,android.widget.Toast.LENGTH_SHORT);
            toast.show();
    }
}
