// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.team.constant.TeamTypeEnum (not served): a value stored as its number.
package com.netease.nimlib.sdk.team.constant;

public final class TeamTypeEnum {
    private final int value;

    private TeamTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Each call builds a new object for any number, so two results for one number are equal but
     * not identical; the SDK's TeamTypeEnum is an enum with shared constants.
     */
    public static TeamTypeEnum typeOfValue(int value) {
        return new TeamTypeEnum(value);
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TeamTypeEnum && (((TeamTypeEnum) o).value == value);
    }

    @Override
    public int hashCode() {
        return value;
    }
}
