/*
 * Message posted on the default EventBus; toString prints both fields.
 */
package app.base;

public class BaseEvent {

    public  Integer messageId;
    public  String messageString;

    @Override
    public java.lang.String toString() {
        return "BaseEvenBus{" +
                "messageId=" + messageId +
                ", messageString='" + messageString + '\'' +
                '}';
    }
}
