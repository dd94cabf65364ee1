package com.lanvibex.networklib.type;

/**
 * The kinds of connection an observer can ask for; AUTO takes every change.
 */
public enum NetType {
    AUTO,
    WIFI,
    CMNET,
    CMWAP,
    NONE
}
