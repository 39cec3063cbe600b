/*
 * Mutable record holding a code, name, label and timestamp, exposed both as public fields and
 * through getters and setters; name and label start empty and timestamp starts at zero.
 */
package app.core;

public class RecordHolder {

    public int code;
    public String name = "";
    public String label = "";
    public long timestamp = 0;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
