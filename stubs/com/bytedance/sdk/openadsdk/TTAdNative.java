// Stand-in for the Pangle ad SDK (not served here): SplashAd only holds this type.
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {
}
