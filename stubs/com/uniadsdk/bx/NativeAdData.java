/*
 * Stand-in for the ad SDK's native-ad data, which AdManager only receives.
 */
package com.uniadsdk.bx;

public class NativeAdData {
}
