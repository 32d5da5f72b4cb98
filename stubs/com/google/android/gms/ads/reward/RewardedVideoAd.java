// Stand-in for the ads SDK's RewardedVideoAd (the SDK is not served here): only its type is used.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
}
