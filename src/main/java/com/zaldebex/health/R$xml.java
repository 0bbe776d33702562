/*
 * Holds ids of four XML resources; Resources.getXml returns an XmlResourceParser over one of them,
 * which the caller closes.
 */
package com.zaldebex.health;

public final class R$xml {
    public static final int backup_rules = 2132148224;
    public static final int data_extraction_rules = 2132148226;
    public static final int network_security_config = 2132148228;
    public static final int provider_paths = 2132148229;
    private R$xml() {}
}
