// Plain stand-in of the IM SDK class com.netease.nimlib.v2.team.query.PageToken: only the members the first commit's files call.
package com.netease.nimlib.v2.team.query;

/** A page token: a local list offset (written as its number) or, any other text, a token the server gave. */
public class PageToken {
    private final int offset;
    private final String cloudToken;

    public PageToken(int offset) {
        this(offset, null);
    }

    private PageToken(int offset, String cloudToken) {
        this.offset = offset;
        this.cloudToken = cloudToken;
    }

    public String encode() {
        return cloudToken != null ? cloudToken : String.valueOf(offset);
    }

    public String getCloudToken() {
        return cloudToken;
    }

    public int getOffset() {
        return offset;
    }

    public boolean isCloudToken() {
        return cloudToken != null;
    }

    public static PageToken parse(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        try {
            int offset = Integer.parseInt(token);
            return offset < 0 ? null : new PageToken(offset);
        } catch (NumberFormatException e) {
            return new PageToken(0, token);
        }
    }
}
