// Stand-in for the ads SDK (no network, serves no real ads): its NativeAd and NativeAd.OnNativeAdLoadedListener.
package c.c.b.a.a.z;

public abstract class b_2 {
    public interface c_2 {
    }
}
