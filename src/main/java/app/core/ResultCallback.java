/*
 * Callback that receives an integer code, a result string and a message.
 */
package app.core;

public interface ResultCallback {
    void onResult(int code, String result, String message);
}
