// Stand-in for Google Mobile Ads (play-services-ads, not served here): OnUserEarnedRewardListener (type only); no rewarded ad is shown, so it is never called.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onUserEarnedReward(RewardItem), so no lambda can implement it.
 */
public interface OnUserEarnedRewardListener {
}
