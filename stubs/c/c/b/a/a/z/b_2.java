// Ads SDK stand-in: its NativeAd and NativeAd.OnNativeAdLoadedListener.
package c.c.b.a.a.z;

public abstract class b_2 {
    public interface c_2 {
    }
}
