/*
 * Emphasis delimiter processor for runs of underscores, reusing the character-based pairing rules.
 */
package emphasis;

/**
 * 处理加着重号 _
 */
public final class UnderscoreProcessor extends CharDelimiterProcessor {

    public UnderscoreProcessor() {
        super('_');
    }

}
