/*
 * Stand-in for the ad SDK's loaded-ad data, which AdManager only receives.
 */
package com.uniadsdk.bx;

public class LoadAdData {
}
