/*
 * Holds one experiment setting that picks an asymmetric and a symmetric type pair, together with a
 * retry interval and a retry TTL. It moves that setting between JSON, an Android Parcel, Java
 * serialization and an "asym_sym" string. Callers build it from JSON with fromJson, from a Parcel
 * through CREATOR, or from the string form through the four-argument constructor, then read it
 * back through isEffective and getTypeKey. The setting only counts once it is enabled and the
 * current time has passed retryTTL; until then getTypeKey yields an empty key.
 */
package com.netease.nimlib.abtest.ab15;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.netease.nimlib.log.core.logger.NimLogger;
import com.netease.nimlib.util.TimeUtils;
import com.netease.nimlib.push.packet.asymmetric.AsymmetricType;
import com.netease.nimlib.push.packet.symmetry.SymmetryType;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 数据模型，实验类型
 */
public class AB15TestConfig implements Parcelable, Serializable {

    /**
     * Rebuilds instances through the Parcel constructor, so the read order in readFromParcel
     * decides which value lands in which field.
     */
    public static final Creator<AB15TestConfig> CREATOR = new Creator<AB15TestConfig>() {
        public AB15TestConfig createFromParcel(Parcel source) {
            return new AB15TestConfig(source);
        }

        public AB15TestConfig[] newArray(int size) {
            return new AB15TestConfig[size];
        }
    };

    private boolean enabled;
    private int asymmetricType;
    private int symmetryType;
    private long retryInterval;
    /**
     * Compared directly with the current time in milliseconds in isEffective, so it acts as an
     * absolute point in time, not a duration.
     */
    private long retryTTL;

    public AB15TestConfig() {
        enabled = false;
        asymmetricType = 0;
        symmetryType = 0;
        retryInterval = 0;
        retryTTL = 0;
    }

    public boolean isEffective() {
        // With enabled true and retryTTL 1000, any current time above 1000 makes the config
        // effective; a retryTTL of 0 makes it effective as soon as it is enabled.
        return enabled && TimeUtils.currentTimeMillis() > retryTTL;
    }

    public AsymmetricType getAsymmetricType() {
        return AsymmetricType.value(asymmetricType);
    }

    public SymmetryType getSymmetryType() {
        return SymmetryType.value(symmetryType);
    }

    public long getRetryInterval() {
        return retryInterval;
    }

    /**
     * Builds the same "asym_sym" form that the four-argument constructor parses, e.g. types 2 and
     * 1 give "2_1"; the empty string stands for no effective config.
     */
    public String getTypeKey() {
        if (!isEffective()) {
            return "";
        }
        return asymmetricType + "_" + symmetryType;
    }


    /**
     * Missing keys fall back to false or 0 through the opt getters. A failure is logged and leaves
     * the remaining fields at their defaults, so the method returns a config rather than null.
     */
    public static AB15TestConfig fromJson(String json) {
        AB15TestConfig config = new AB15TestConfig();
        try {
            JSONObject jsonObject = new JSONObject(json);
            config.setEnabled(jsonObject.optBoolean("enabled"));
            config.setAsymmetricType(jsonObject.optInt("asymmetricType"));
            config.setSymmetryType(jsonObject.optInt("symmetryType"));
            config.setRetryInterval(jsonObject.optLong("retryInterval"));
            config.setRetryTTL(jsonObject.optLong("retryTTL"));
        } catch (Throwable e) {
            NimLogger.e("AB15Test", "AB15Test fromJson error,json = " + json, e);
        }

        return config;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("enabled", enabled);
            jsonObject.put("asymmetricType", asymmetricType);
            jsonObject.put("symmetryType", symmetryType);
            jsonObject.put("retryInterval", retryInterval);
            jsonObject.put("retryTTL", retryTTL);
        } catch (Throwable e) {
            NimLogger.e("AB15Test", "AB15Test toJson error", e);
        }

        return jsonObject;
    }

    /**
     * Compares all five fields, the same set hashed in hashCode, so equal configs hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AB15TestConfig)) return false;
        AB15TestConfig config = (AB15TestConfig) o;
        return this.enabled == config.enabled
                && this.asymmetricType == config.asymmetricType
                && this.symmetryType == config.symmetryType
                && this.retryInterval == config.retryInterval
                && this.retryTTL == config.retryTTL;
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, asymmetricType, symmetryType, retryInterval, retryTTL);
    }

    @Override
    public String toString() {
        return "AB15Test{" +
                "enabled=" + enabled +
                ", asymmetricType=" + asymmetricType +
                ", symmetryType=" + symmetryType +
                ", retryInterval=" + retryInterval +
                ", retryTTL=" + retryTTL +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes in as one byte. The write order here must match the read order in
        // readFromParcel, or fields are mixed up when the parcel is read back.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.asymmetricType);
        dest.writeInt(this.symmetryType);
        dest.writeLong(this.retryInterval);
        dest.writeLong(this.retryTTL);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSymmetryType(int symmetryType) {
        this.symmetryType = symmetryType;
    }

    public void setAsymmetricType(int asymmetricType) {
        this.asymmetricType = asymmetricType;
    }

    public void setRetryTTL(long retryTTL) {
        this.retryTTL = retryTTL;
    }

    public void setRetryInterval(long retryInterval) {
        this.retryInterval = retryInterval;
    }

    public void readFromParcel(Parcel source) {
        this.enabled = source.readByte() != 0;
        this.asymmetricType = source.readInt();
        this.symmetryType = source.readInt();
        this.retryInterval = source.readLong();
        this.retryTTL = source.readLong();
    }

    /**
     * Resets every field first, then fills them from the parcel in write order.
     */
    public AB15TestConfig(Parcel in) {
        this.enabled = false;
        this.asymmetricType = 0;
        this.symmetryType = 0;
        this.retryInterval = 0;
        this.retryTTL = 0;
        this.readFromParcel(in);
    }

    /**
     * Parses asymSym as "asym_sym", e.g. "2_1" sets the types to 2 and 1. An empty string, or
     * parts that are not integers, disables the config. A string that does not split into exactly
     * two parts, such as "2" or "2_1_3", keeps enabled as passed but leaves both types at 0.
     */
    public AB15TestConfig(boolean enabled,String  asymSym,long retryInterval,long retryTTL) {
        this.enabled = false;
        this.asymmetricType = 0;
        this.symmetryType = 0;
        this.retryInterval = 0;
        this.retryTTL = 0;

        this.enabled = enabled;
        if (!TextUtils.isEmpty(asymSym)) {
            try {
                String[] split = asymSym.split("_");
                if (split.length == 2) {
                    asymmetricType = Integer.parseInt(split[0]);
                    symmetryType = Integer.parseInt(split[1]);
                }
            }catch(Exception e) {
                NimLogger.e("AB15Test", "AB15Test asymSym error", e);
                this.enabled = false;
            }

        } else {
            this.enabled = false;
        }

        // The retry values are stored whether or not asymSym parsed.
        this.retryInterval = retryInterval;
        this.retryTTL = retryTTL;
    }
}
