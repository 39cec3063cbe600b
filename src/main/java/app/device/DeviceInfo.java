/*
 * Holds a device id together with the source id, name and key it was built with, a creation
 * timestamp and a checksum over those values. The constructor starts every string empty and both
 * longs at zero, so getters return null only if a setter stored null.
 */
package app.device;

public class DeviceInfo {

    public String deviceId;
    public String sourceId;
    public String sourceName;
    public String sourceKey;
    public long timestamp;
    /**
     * Has no getter; the value is only written through setChecksum.
     */
    public long checksum;

    public DeviceInfo() {
        sourceId = "";
        sourceName = "";
        sourceKey = "";
        deviceId = "";
        timestamp = 0;
        checksum = 0;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setChecksum(long checksum) {
        this.checksum = checksum;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public String getSourceId() {
        return this.sourceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getSourceKey() {
        return this.sourceKey;
    }

    public String getSourceName() {
        return this.sourceName;
    }
}
