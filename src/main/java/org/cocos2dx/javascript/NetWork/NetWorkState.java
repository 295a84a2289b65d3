/*
 * Enumerates the network states the app tells apart; nothing here detects them.
 */
package org.cocos2dx.javascript.NetWork;

/**
 * 定义一个枚举类型，表示当前的网络状态是Wi-Fi连接、手机自带网络还是无网络
 */
public enum  NetWorkState {
    WIFI,GPRS,NONE
}
