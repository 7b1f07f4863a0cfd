// Stand-in for the ad SDK's AdRequest, which no registry serves here; an ad service is not rebuilt.
package com.google.ads;

/**
 * Holds no settings here, unlike the SDK's AdRequest, which carries targeting and test options.
 */
public class AdRequest {
}
