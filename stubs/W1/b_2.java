// Stand-in for the Mobile Ads InterstitialAdLoadCallback: b failed to load, d loaded.
package W1;

public abstract class b_2 {
    public abstract void b(K1.m_2 loadAdError);

    public abstract void d(Object interstitialAd);
}
