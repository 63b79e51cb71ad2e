// Stand-in for the ad service's error.
package com.google.android.gms.ads;

/**
 * Unlike the real AdError, this stub holds no code, message or domain.
 */
public class AdError {
}
