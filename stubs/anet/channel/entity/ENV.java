package anet.channel.entity;

/**
 * Stand-in for Taobao anet networking (not served, comes with Umeng push): ENV, the server
 * environment the channel talks to.
 */
public enum ENV {
    ONLINE,
    PREPARE,
    TEST
}
