// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.team.constant.TeamMemberType (not served): a value stored as its number.
package com.netease.nimlib.sdk.team.constant;

public final class TeamMemberType {
    private final int value;

    private TeamMemberType(int value) {
        this.value = value;
    }

    /**
     * Each call builds a new object for any number, so two results for one number are equal but
     * not identical; the SDK's TeamMemberType is an enum with shared constants.
     */
    public static TeamMemberType typeOfValue(int value) {
        return new TeamMemberType(value);
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TeamMemberType && (((TeamMemberType) o).value == value);
    }

    @Override
    public int hashCode() {
        return value;
    }
}
