/*
 * Holds one shared listener, built once when the class loads; the private constructor keeps the
 * class from being instantiated.
 */
package rewards;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Reward listeners of the rewarded ads; the app grants nothing on a reward.
 */
public final class RewardListeners {
    public static final OnUserEarnedRewardListener ON_REWARD = new OnUserEarnedRewardListener() {
    };

    private RewardListeners() {
    }
}
