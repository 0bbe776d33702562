/*
 * Emphasis delimiter processor for runs of asterisks, using the shared character-based pairing
 * rules.
 */
package emphasis;

/**
 * 处理加着重号 *
 */
public final class AsteriskProcessor extends CharDelimiterProcessor {

    public AsteriskProcessor() {
        super('*');
    }

}
